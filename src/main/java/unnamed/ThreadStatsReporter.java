package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreadStatsReporter extends EventDispatcher2 {
    private static boolean started = false;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    private static int threadThreshold = 300;

    private static boolean statsEnabled = false;
    private static boolean extendedEnabled = false;
    private long intervalMillis = 10 * 60_000L;

    public ThreadStatsReporter() {
        typeName = StringDecoder.decode("");
    }

    private static JSONObject buildPayload(int fdCount, int activeCount, String threadNames) {
        JSONObject obj = new JSONObject();
        try {
            if (fdCount > 0)
                obj.put(StringDecoder.decode(""), fdCount);

            obj.put(StringDecoder.decode(""), activeCount);

            if (!TextUtils.isEmpty(null))
                obj.put(StringDecoder.decode(""), null);

            if (!TextUtils.isEmpty(threadNames))
                obj.put(StringDecoder.decode(""), threadNames);

            obj.put(StringDecoder.decode(""), FeatureFlags.isMainProcess());
            obj.put(StringDecoder.decode(""), CPU_COUNT);
            obj.put(StringDecoder.decode(""), FeatureFlags.getProcessName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /** 上报线程和文件描述符信息。 */
    private static int reportThreads() {
        int fdCount = 0;
        try {
            fdCount = new File(StringDecoder.decode("")).listFiles().length;
        } catch (Throwable ignored) {
        }

        // 如果FD获取失败则返回
        if (fdCount == 0)
            return 0;

        ThreadGroup root = Looper.getMainLooper().getThread().getThreadGroup();
        while (root.getParent() != null)
            root = root.getParent();

        int expected = root.activeCount();

        if (expected < threadThreshold || !started) {
            // 快速路径：线程数较低或尚未启动，发送基本信息
            try {
                JSONObject obj = buildPayload(fdCount, expected, null);
                EventDispatcher.getInstance().dispatch(
                    new EventRecord(StringDecoder.decode(""), obj)
                );
            } catch (Exception ignored) { }

            return (fdCount << 16) + expected;
        }

        // 后续路径：线程数较多，需要逐个枚举
        // 缓冲区为活动线程数的1.5倍
        int bufSize = expected + expected / 2;
        Thread[] buf = new Thread[bufSize];
        int actual = root.enumerate(buf);

        StringBuilder names = new StringBuilder();
        for (int i = 0; i < actual; i++) {
            String name = buf[i].getName();
            if (!TextUtils.isEmpty(name)) {
                names.append(name).append(StringDecoder.decode(""));
            }
        }

        try {
            JSONObject obj = buildPayload(fdCount, actual, names.toString());
            EventDispatcher.getInstance().dispatch(
                new EventRecord(StringDecoder.decode(""), obj)
            );
        } catch (Throwable ignored) { }

        return (fdCount << 16) + actual;
    }

    @Override
    public final void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public final void applyConfig(JSONObject cfg) {
        super.applyConfig(cfg);
        statsEnabled = cfg.optInt(StringDecoder.decode(""), 0) == 1;
        extendedEnabled = cfg.optInt(StringDecoder.decode(""), 0) == 1;
        threadThreshold = cfg.optInt(StringDecoder.decode(""), 300);
        intervalMillis = 60_000L * cfg.optLong(StringDecoder.decode(""), 10);
    }

    @Override
    public final long getIntervalMillis() {
        return intervalMillis;
    }

    @Override
    public final void collect() {
        super.collect();
        // 启动20分钟后才开始上报线程统计
        if (statsEnabled && extendedEnabled && System.currentTimeMillis() - FeatureFlags.getLaunchTime() > 1_200_000L) {
            reportThreads();
        }
    }

    @Override
    public final boolean isPeriodic() {
        return true;
    }
}
