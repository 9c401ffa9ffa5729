/*
 * Turns a Java throwable into a crash event and writes it to disk. recordCrash fills a CrashEvent
 * with the stack trace, an out-of-memory flag, process and device data and the stacks of other
 * live threads. It passes the event through CrashContextAssembly and writes the result as a JSON
 * file in the crash directory of CrashWriter's context. The context field must be set before
 * recordCrash runs, because it is read for package, process and system-service data.
 */
package app.crashlog;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import app.appinfo.AppInfoUtils;
import app.crashcontext.CrashContextAssembly;
import app.crashevent.CrashEvent;
import app.crashfile.CrashFileUtils;
import app.crashsdk.CrashSdk;
import app.crashsdk.CrashType;
import app.crashwriter.CrashWriter;
import app.log.ThrowableUtils;
import app.threadfilter.IgnoredThreads;
import app.util.RuntimeUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashReporter {
    public static CrashReporter instance;
    public Context context;

    /**
     * Lazily creates the one shared instance; its context stays null until a caller assigns it.
     */
    public static CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public String getAppInfo() {
        return AppInfoUtils.getAppInfo(this.context, null);
    }

    public void recordCrash(long crashTime, Thread crashThread, Throwable throwable) {
        String crashThreadName;
        HashSet hashSet;
        Context context = this.context;

        // Zero counts as unset, so crash_time then equals the recording time; otherwise crash_time
        // keeps the caller's value while timestamp is always taken now.
        if (crashTime == 0) {
            crashTime = System.currentTimeMillis();
        }

        CrashEvent event = new CrashEvent();
        event.put("isJava", 1);
        event.put("event_type", "java_crash");
        event.put("timestamp", System.currentTimeMillis());
        event.put("data", ThrowableUtils.stackTraceOf(throwable));

        // Walk a bounded part of the cause chain looking for an OutOfMemoryError
        boolean isOom = false;
        if (throwable != null) {
            Throwable cause = throwable;
            int depth = 0;
            // At most 22 throwables are checked, depth 0 through 21, because the OOM test runs
            // before the depth bound; the bound also ends a cause chain that loops. For example,
            // an OutOfMemoryError wrapped once in a RuntimeException is found at depth 1.
            while (true) {
                if (cause == null) {
                    break;
                } else if (cause instanceof OutOfMemoryError) {
                    isOom = true;
                    break;
                } else if (depth > 20) {
                    break;
                } else {
                    depth++;
                    try {
                        cause = cause.getCause();
                    } catch (Throwable unused) {
                        break;
                    }
                }
            }
        }

        event.put("isOOM", isOom);
        event.put("crash_time", crashTime);
        event.put("process_name", RuntimeUtils.processName());

        String processName = RuntimeUtils.processName();
        // Marks the crash as remote when the process name is null, contains a colon, or matches
        // neither the package name nor the application's process name; for example, a name ending
        // in ':push' is marked.
        if ((processName != null && processName.contains(":")) || ((processName == null || !processName.equals(context.getPackageName())) && (processName == null || !processName.equals(context.getApplicationInfo().processName)))) {
            event.put("remote_process", 1);
        }

        JSONObject eventJson = event.json;
        // Device, memory and activity details are best effort: any failure here is swallowed and
        // the event is still written without them. putActivityInfo runs even when the
        // ActivityManager is null.
        try {
            RuntimeUtils.putDeviceInfo(eventJson);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                RuntimeUtils.putMemoryInfo(eventJson, activityManager);
            }
            RuntimeUtils.putActivityInfo(eventJson, activityManager);
        } catch (Throwable unused2) {
        }

        if (crashThread == null) {
            crashThreadName = null;
        } else {
            crashThreadName = crashThread.getName();
        }
        if (crashThreadName != null) {
             event.put("crash_thread_name", crashThreadName);
        }

        JSONObject threadStacks;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            threadStacks = new JSONObject();
            if (allStackTraces != null) {
                // Counts every live thread, including those skipped below.
                threadStacks.put("thread_all_count", allStackTraces.size());

                JSONArray stackArray = new JSONArray();
                nextThread:
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadInfo = new JSONObject();
                    Thread stackThread = entry.getKey();
                    String name = stackThread.getName();
                    hashSet = IgnoredThreads.NAMES;
                    // Threads whose name equals an ignored name, or starts with one, are left out.
                    if (hashSet.contains(name)) {
                        continue;
                    }
                    for (String str : (HashSet<String>) hashSet) {
                        if (!TextUtils.isEmpty(name) && name.startsWith(str)) {
                            continue nextThread;
                        }
                    }
                    // The crashing thread is already reported on its own
                    if (crashThreadName != null && crashThreadName.equals(name)) {
                        // Matching is by name, so any other thread with the same name is left out
                        // too.
                        continue;
                    }

                    // Each entry reads name(id), and each frame below reads Class.method(line).
                    threadInfo.put("thread_name", stackThread.getName() + "(" + stackThread.getId() + ")");

                    StackTraceElement[] elements = entry.getValue();
                    if (elements != null) {
                        JSONArray frames = new JSONArray();
                        for (StackTraceElement element : elements) {
                            frames.put(element.getClassName() + "." + element.getMethodName() + "(" + element.getLineNumber() + ")");
                        }
                        threadInfo.put("thread_stack", frames);
                        // A thread whose stack array is empty is dropped; a thread whose array is
                        // null is kept without thread_stack.
                        if (frames.length() <= 0) {
                            continue;
                        }
                    }
                    stackArray.put(threadInfo);
                }
                threadStacks.put("thread_stacks", stackArray);
            } else {
                threadStacks = null;
            }
        } catch (Throwable unused3) {
            // Any failure while collecting stacks leaves all_thread_stacks null rather than ending
            // the report.
            threadStacks = null;
        }

        event.put("all_thread_stacks", threadStacks);

        // Uses the name of the thread running recordCrash, not the name of crashThread.
        CrashFileUtils.recordCrashType(this.context, "java", Thread.currentThread().getName());

        CrashContextAssembly assembly = CrashContextAssembly.instance;
        if (assembly == null) {
            // This exception escapes recordCrash, so nothing is written; CrashHandler catches it
            // and still forwards the crash.
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }

        CrashEvent assembled = assembly.assemble(CrashType.JAVA, event);

        CrashWriter twoSdkCrashWriter = CrashWriter.getInstance();
        JSONObject assembledJson = assembled.json;
        twoSdkCrashWriter.getClass();
        // An empty assembled event is not written, and write failures are swallowed. Each file
        // goes to CrashLogJava under the crash directory and is named java_ plus System.nanoTime
        // plus .npth.
        if (assembledJson != null && assembledJson.length() > 0) {
            try {
                CrashSdk.storage.prepare();
                Context writerContext = twoSdkCrashWriter.context;
                File file = new File(AppInfoUtils.getCrashDir(writerContext), "CrashLogJava");
                CrashFileUtils.writeJson(file, "java_" + System.nanoTime() + ".npth", assembledJson);
            } catch (Throwable unused4) {
            }
        }
    }
}
