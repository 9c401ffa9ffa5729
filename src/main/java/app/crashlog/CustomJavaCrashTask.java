/*
 * Reports a caller-supplied string as a user-defined Java crash. run wraps the string in a
 * CrashEvent, assembles it as CUSTOM_JAVA and hands the assembled JSON to a ReportRunnable started
 * through w.
 */
package app.crashlog;

import app.crashcontext.CrashContextAssembly;
import app.crashevent.CrashEvent;
import app.crashsdk.CrashType;
import app.crashwriter.CrashWriter;
import app.report.ReportRunnable;

import com.bytedance.sdk.component.tf.u.w;

import java.util.UUID;

import org.json.JSONObject;

public final class CustomJavaCrashTask implements Comparable, Runnable {
    public final String payload;

    public CustomJavaCrashTask(String str) {
        this.payload = str;
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    @Override
    public final int compareTo(Object obj) {
        ((CustomJavaCrashTask) obj).getClass();
        // Every pair compares equal, so an ordered queue puts no order among these tasks; an
        // argument of any other type throws ClassCastException.
        return 0;
    }

    @Override
    public final void run() {
        // All failures are swallowed, including the exception for an uninitialized assembly, so
        // without an assembly run reports nothing.
        try {
            CrashEvent event = new CrashEvent();
            event.put("data", this.payload);
            event.put("userdefine", 1);

            CrashContextAssembly assembly = CrashContextAssembly.instance;
            if (assembly != null) {
                event = assembly.assemble(CrashType.CUSTOM_JAVA, event);
                CrashWriter writer = CrashWriter.getInstance();
                writer.getClass();
                JSONObject json = event.json;
                // An empty assembled event is dropped without starting a report.
                if (json != null && json.length() != 0) {
                    new w(new ReportRunnable(json, 5), "hreadExecutor").start();
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("CrashContextAssembly not init");
        } catch (Throwable unused) {
        }
    }
}
