/*
 * Handles uncaught exceptions by rate-limiting them, asking the configured filter whether to
 * record each one, and handing accepted ones to the CrashReporter. Every processed throwable then
 * goes to the extra listeners and last to the previous default handler. lastCrashTime is the only
 * state carried from call to call.
 */
package app.crashlog;

import android.content.Context;
import android.os.SystemClock;

import app.crashsdk.CrashFilter;
import app.crashsdk.CrashSdk;
import app.log.ThrowableUtils;

import com.bytedance.sdk.component.utils.pl;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public CrashReporter crashRecorder;

    /**
     * A raw set whose elements notifyListeners casts to UncaughtExceptionHandler; a null set or a
     * null default handler ends forwarding silently.
     */
    public HashSet listeners;
    /**
     * Uptime in milliseconds of the last accepted crash. It starts at 0, so the first window is
     * measured from boot.
     */
    public long lastCrashTime;
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Each listener runs in its own try, so one failure does not stop the rest; the default
     * handler is called last, and its failure is swallowed as well.
     */
    public final void notifyListeners(Thread thread, Throwable th) {
        try {
            for (Thread.UncaughtExceptionHandler handler : (HashSet<Thread.UncaughtExceptionHandler>) listeners) {
                try {
                    handler.uncaughtException(thread, th);
                } catch (Throwable unused) {
                }
            }

            defaultHandler.uncaughtException(thread, th);

        } catch (Throwable unused) {
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Crashes arriving within 20 seconds of the last handled one are ignored
        if (SystemClock.uptimeMillis() - this.lastCrashTime < 20000) {
            // A dropped crash reaches neither the listeners nor the default handler.
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();

        try {
            // Stamped before the filter runs, so a filtered crash also opens a new 20-second
            // window.
            this.lastCrashTime = SystemClock.uptimeMillis();

            boolean handle = true;
            CrashFilter filter = (CrashFilter) CrashSdk.config.filter;
            if (filter != null) {
                try {
                    // If the filter throws, handle stays true and the crash is recorded.
                    handle = filter.shouldHandle(th, thread);
                } catch (Throwable unused) {
                }
            }
            if (!handle) {
                notifyListeners(thread, th);
                return;
            }

            for (Object callback : (CopyOnWriteArrayList) CrashSdk.config.callbacks) {
                try {
                    ThrowableUtils.stackTraceOf(th);
                } catch (Throwable unused2) {
                    Context context = CrashSdk.context;
                }
            }

            if (handle) {
                CrashReporter crashReporter = crashRecorder;
                if (crashReporter != null) {
                    // currentTimeMillis was taken on entry, so the recorded time is when the crash
                    // arrived, not when recording ran.
                    crashReporter.recordCrash(currentTimeMillis, thread, th);
                    pl.xj("crash_dispatcher", "end dispose ".concat(String.valueOf(th)));
                }
            }
        } catch (Throwable unused3) {
            try {
                Context context = CrashSdk.context;
            } finally {
                notifyListeners(thread, th);
            }
            return;
        }
        notifyListeners(thread, th);
    }
}
