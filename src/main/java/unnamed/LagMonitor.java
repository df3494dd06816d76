package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm.util.g;

import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class LagMonitor {

    // ------------------------------------------------------------------
    // Static helper: build base sample JSON
    // ------------------------------------------------------------------
    private static JSONObject buildSampleJson(@NonNull LagSample sample) throws JSONException {
        JSONObject json = new JSONObject();
        long duration = sample.uptimeEnd - sample.uptimeStart;

        try {
            String[] parts = sample.statLine.split(SEP2);
            json.put(StringDecoder.decode(""), sample.statLine);
            json.put(StringDecoder.decode(""), parts[4]);
            json.put(StringDecoder.decode(""), parts[6]);
        } catch (Exception e) {
            LogUtil.printError(e, StringDecoder.decode(""));
        }

        json.put(StringDecoder.decode(""), sample.wallStart);
        json.put(StringDecoder.decode(""), sample.wallStart);
        json.put(StringDecoder.decode(""), FeatureFlags.isMainProcess());
        json.put(StringDecoder.decode(""), FeatureFlags.getProcessName());
        json.put(StringDecoder.decode(""), duration);
        json.put(StringDecoder.decode(""), sample.topActivity);

        return json;
    }

    private static final String SEP2 = " ";

    public volatile boolean collectStacks = false;
    public long lagThreshold = 2500L;
    public long stackThreshold = 5000L;
    public LooperWatcher looperWatcher;
    public LagSample sample;

    private final StringBuilder stackBuilder = new StringBuilder(1200);
    private final StringBuilder diffBuilder = new StringBuilder(1200);

    public final Runnable stackCollector = new Runnable() {
        @Override
        public final void run() {
            StackTraceElement[] trace;
            int i = 0;
            if (LagMonitor.this.sample == null) {
                return;
            }
            try {
                trace = Looper.getMainLooper().getThread().getStackTrace();
                if (trace[0].getClassName().startsWith(LagMonitor.this.className)) {
                    return;
                }
                LagMonitor.this.sample.startTime = System.currentTimeMillis();
                LagMonitor.this.sample.mainStack = trace;
                if (FeatureFlags.isBackgroundOrPaused()) {
                    StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
                    sb.append(LagMonitor.this.lagThreshold);
                    sb.append(StringDecoder.decode(""));
                    Exception exc = new TimeoutException(sb.toString());
                    exc.setStackTrace(trace);
                    ErrorLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), exc);
                }
                LagMonitor.this.stackBuilder.setLength(0);
                for (StackTraceElement elem : trace) {
                    i++;
                    LagMonitor.this.stackBuilder.append(StringDecoder.decode("")).append(elem.getClassName())
                            .append(StringDecoder.decode("")).append(elem.getMethodName())
                            .append(StringDecoder.decode("")).append(elem.getFileName())
                            .append(StringDecoder.decode("")).append(elem.getLineNumber())
                            .append(StringDecoder.decode(""));
                    if (i > 40) break;
                }
                LagMonitor.this.sample.stackText = LagMonitor.this.stackBuilder.toString();
            } catch (Throwable t) {
                ErrorReporter.instance.getReporter().report(t, StringDecoder.decode(""));
            }
        }
    };

    /**
     * Builds and dispatches the reports for a copied sample on a worker thread.
     */
    private void reportSample(boolean bforeground, final LagSample sample) {
        final boolean forground = bforeground;
        final LagSample pending = sample;
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                boolean systemTopActivity;
                if (pending == null) {
                    return;
                }
                if (pending.uptimeEnd == -1) {
                    pending.uptimeEnd = SystemClock.uptimeMillis();
                }


                if (pending.uptimeEnd - pending.uptimeStart > LagMonitor.this.stackThreshold && !pending.stackCaptured) {
                    pending.memoryJson = LagMonitor.getMemoryJson();
                    pending.snapshot = SnapshotProvider.getInstance().getSnapshot();
                    pending.stackCaptured = true;
                    systemTopActivity = true;
                } else {
                    systemTopActivity = false;
                }

                try {
                    // --- Report 1: the sampled stack ---
                    JSONObject report1 = LagMonitor.toReportJson(pending);
                    report1.put(StringDecoder.decode(""), pending.stackText);
                    report1.put(StringDecoder.decode(""), StringDecoder.decode(""));

                    JSONObject perf = AppContext.getInstance().getCommonJson();
                    perf.put(StringDecoder.decode(""), FeatureFlags.formatTime(pending.wallStart));
                    perf.put(StringDecoder.decode(""), String.valueOf(forground));
                    report1.put(StringDecoder.decode(""), perf);

                    if (TextUtils.isEmpty(pending.stackText)) {
                        if (FeatureFlags.isBackgroundOrPaused()) {
                            DebugLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    } else {
                        if (FeatureFlags.isBackgroundOrPaused()) {
                            DebugLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), report1));
                    }

                    // --- Report 2: comparison of the two captured stacks ---
                    if (!pending.stackCaptured || !LagMonitor.this.collectStacks) return;

                    JSONObject report2 = LagMonitor.toReportJson(pending);

                    if (pending.mainStack != null && pending.laterStack != null) {
                        int done = pending.mainStack.length;
                        int remaining = pending.laterStack.length;
                        int common = 0;

                        // Count frames shared by both stacks, starting from the bottom
                        for (int i = 0; i < Math.min(done, remaining); i++) {
                            if (pending.mainStack[done - i - 1].equals(pending.laterStack[remaining - i - 1])) {
                                common++;
                                continue;
                            }
                            if (LagMonitor.isSameFrame(pending.mainStack[done - i - 1], pending.laterStack[remaining - i - 1])) {
                                common++;
                            }
                            break;
                        }

                        if (common == 0) {
                            perf.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else if (common == done && common == remaining) {
                            perf.put(StringDecoder.decode(""), StringDecoder.decode(""));
                        } else {
                            perf.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            LagMonitor.this.diffBuilder.setLength(0);
                            for (int j = 0; j <= done - common; j++) {
                                LagMonitor.this.diffBuilder.append(StringDecoder.decode(""))
                                        .append(pending.mainStack[j].getClassName()).append(StringDecoder.decode(""))
                                        .append(pending.mainStack[j].getMethodName()).append(StringDecoder.decode(""))
                                        .append(pending.mainStack[j].getFileName()).append(StringDecoder.decode(""))
                                        .append(pending.mainStack[j].getLineNumber()).append(StringDecoder.decode(""));
                            }
                            report2.put(StringDecoder.decode(""), LagMonitor.this.diffBuilder.toString());

                            LagMonitor.this.diffBuilder.setLength(0);
                            for (int j = 0; j <= remaining - common; j++) {
                                LagMonitor.this.diffBuilder.append(StringDecoder.decode(""))
                                        .append(pending.laterStack[j].getClassName()).append(StringDecoder.decode(""))
                                        .append(pending.laterStack[j].getMethodName()).append(StringDecoder.decode(""))
                                        .append(pending.laterStack[j].getFileName()).append(StringDecoder.decode(""))
                                        .append(pending.laterStack[j].getLineNumber()).append(StringDecoder.decode(""));
                            }
                            report2.put(StringDecoder.decode(""), LagMonitor.this.diffBuilder.toString());
                        }

                        // Frames shared by both stacks
                        LagMonitor.this.diffBuilder.setLength(0);
                        int lines = 0;
                        while (common > 0) {
                            LagMonitor.this.diffBuilder.append(StringDecoder.decode(""))
                                    .append(pending.mainStack[done - common].getClassName()).append(StringDecoder.decode(""))
                                    .append(pending.mainStack[done - common].getMethodName()).append(StringDecoder.decode(""))
                                    .append(pending.mainStack[done - common].getFileName()).append(StringDecoder.decode(""))
                                    .append(pending.mainStack[done - common].getLineNumber()).append(StringDecoder.decode(""));
                            if (lines > 40) break;
                            lines++;
                            common--;
                        }
                        if (LagMonitor.this.diffBuilder.length() == 0) {
                            report2.put(StringDecoder.decode(""), pending.stackText);
                        } else {
                            report2.put(StringDecoder.decode(""), LagMonitor.this.diffBuilder.toString());
                        }
                    }

                    report2.put(StringDecoder.decode(""), pending.endTime - pending.startTime);
                    report2.put(StringDecoder.decode(""), perf);
                    report2.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    report2.put(StringDecoder.decode(""), pending.sceneName);
                    report2.put(StringDecoder.decode(""), pending.snapshot);
                    report2.put(StringDecoder.decode(""), pending.memoryJson);
                    g.juejin(report2, pending.extras);
                    report2.put(StringDecoder.decode(""), systemTopActivity);

                    if (TextUtils.isEmpty(report2.optString(StringDecoder.decode("")))) {
                        if (FeatureFlags.isBackgroundOrPaused()) {
                            DebugLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    } else {
                        if (FeatureFlags.isBackgroundOrPaused()) {
                            DebugLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                        EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), report2));
                    }

                } catch (Exception e) { /* swallow */ }
            }
        });
    }

    public final void setLagThreshold(long threshold) {
        if (threshold < 70) {
            threshold = 2500;
        }
        this.lagThreshold = threshold;
        adjustStackThreshold();
    }

    /**
     * Ends the current sample and reports a copy of it if it ran longer than lagThreshold.
     */
    public final void checkLag(boolean bforeground) {
        try {
            if (looperWatcher.isStarted() && this.sample != null && this.sample.uptimeStart >= 0
                && this.sample.uptimeEnd == -1) {
                this.sample.uptimeEnd = SystemClock.uptimeMillis();
                looperWatcher.addTask(this.stackCollector);
                looperWatcher.addTask(this.snapshotCollector);

                if (this.sample.uptimeEnd - this.sample.uptimeStart > this.lagThreshold) {
                    fillTopActivity(this.sample);
                    this.sample.wallStart = System.currentTimeMillis();
                    reportSample(bforeground, this.sample.copy());
                }
            }
        } catch (Exception e) { /* swallow */ }
    }

    public final void adjustStackThreshold() {
        if (this.stackThreshold < this.lagThreshold) {
            this.stackThreshold = this.lagThreshold + 50;
        }
    }

    // ------------------------------------------------------------------
    // Static helpers
    // ------------------------------------------------------------------

    public static boolean isSameFrame(StackTraceElement a, StackTraceElement b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.getClassName().equals(b.getClassName())
                && equalsNullSafe(a.getMethodName(), b.getMethodName())
                && equalsNullSafe(a.getFileName(), b.getFileName());
    }

    private static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    private static void fillTopActivity(LagSample sample) {
        String processName = ProcessUtil.getName();
        if (TextUtils.isEmpty(processName)) {
            sample.topActivity = ActivityLifeObserver.getInstance().getTopActivityClassName();
        } else {
            sample.topActivity = processName + StringDecoder.decode("")
                    + ActivityLifeObserver.getInstance().getTopActivityClassName();
        }
    }

    private static JSONObject buildMemoryJson() {
        try {
            JSONObject json = new JSONObject();
            Context context = FeatureFlags.getAppContext();
            if (context != null) {
                ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(""));
                ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(info);
                json.put(StringDecoder.decode(""), info.availMem);
                json.put(StringDecoder.decode(""), info.lowMemory);
                json.put(StringDecoder.decode(""), info.threshold);
                json.put(StringDecoder.decode(""), MemoryUtil.toJson(info));
            }
            Runtime rt = Runtime.getRuntime();
            json.put(StringDecoder.decode(""), rt.maxMemory());
            json.put(StringDecoder.decode(""), rt.freeMemory());
            json.put(StringDecoder.decode(""), rt.totalMemory());
            return json;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isCollectStacks(LagMonitor monitor) {
        return monitor.collectStacks;
    }

    public static JSONObject toReportJson(LagSample sample) throws JSONException {
        return buildSampleJson(sample);
    }

    public static long getLagThreshold(LagMonitor monitor) {
        return monitor.lagThreshold;
    }

    public static LagSample getSample(LagMonitor monitor) {
        return monitor.sample;
    }

    public static StringBuilder getDiffBuilder(LagMonitor monitor) {
        return monitor.diffBuilder;
    }

    public static JSONObject getMemoryJson() {
        return buildMemoryJson();
    }

    public static long getStackThreshold(LagMonitor monitor) {
        return monitor.stackThreshold;
    }

    private final String className = LagMonitor.class.getName();

    public static StringBuilder getStackBuilder(LagMonitor monitor) {
        return monitor.stackBuilder;
    }

    public static String getClassName(LagMonitor monitor) {
        return monitor.className;
    }

    public final Runnable snapshotCollector = new Runnable() {
        @Override
        public final void run() {
            try {
                StackTraceElement[] trace;
                if (LagMonitor.this.sample == null) {
                    return;
                }
                trace = Looper.getMainLooper().getThread().getStackTrace();
                if (trace[0].getClassName().startsWith(LagMonitor.this.className)) {
                    return;
                }
                LagMonitor.this.sample.endTime = System.currentTimeMillis();
                LagMonitor.this.sample.laterStack = trace;
                LagMonitor.this.sample.snapshot = SnapshotProvider.getInstance().getSnapshot();
                LagMonitor.this.sample.memoryJson = LagMonitor.getMemoryJson();
                LagMonitor.this.sample.stackCaptured = true;
            } catch (Throwable th) {
                ErrorReporter.instance.getReporter().report(th, StringDecoder.decode(""));
            }
        }
    };

}
