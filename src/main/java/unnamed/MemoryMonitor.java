/*
 * Samples the process's memory and dispatches the readings as an EventRecord. applyConfig sets the
 * interval, threshold and related options from a JSON config, and getIntervalMillis turns the
 * interval into milliseconds. onStart records a VM memory baseline, and collect compares current
 * VM usage against it, flagging growth beyond the threshold. onActivityPaused cancels any pending
 * scheduled task.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.math.BigDecimal;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONException;
import org.json.JSONObject;

public class MemoryMonitor extends EventDispatcher2 {

    public static final String TAG = "yb0";

    /**
     * 配置
     */
    private MonitorConfig config;

    /**
     * 开启标志
     */
    private boolean flagEnabled = false;

    /**
     * 是否启用
     */
    private volatile boolean enabledMode = false;

    /**
     * 监控时间间隔
     */
    private long intervalSeconds = 120;

    /**
     * applyConfig keeps this at 30 seconds or more.
     */
    private long sampleSeconds = 30;

    /**
     * 定时任务ScheduledFuture
     */
    private ScheduledFuture<?> scheduledTask;

    /**
     * 启动时占用内存大小
     */
    private long startTicks;

    /**
     * Read with optDouble and no default, so it is NaN when the key is missing.
     */
    private double rawRatio;

    /**
     * 上报内存比例阈值
     */
    private double ratioThreshold;

    /**
     * Volatile; the first applyConfig call sets it to true, and every call still updates all
     * settings.
     */
    private volatile boolean configured;

    /**
     * cfg may be null; the type name is set to a decoded constant.
     */
    public MemoryMonitor(@Nullable MonitorConfig cfg) {
        config = cfg;
        typeName = StringDecoder.decode("");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        // Cancelling with mayInterruptIfRunning false lets a collect that is already running
        // finish; clearing the field makes a later pause do nothing.
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            scheduledTask.cancel(false);
            scheduledTask = null;
        }
    }

    /**
     * 配置
     *
     * @param configJson 配置JSON
     */
    @Override
    public final void applyConfig(JSONObject configJson) {
        // 采集间隔（秒），默认120
        long interval = configJson.optLong(StringDecoder.decode(""),
                120);
        // Zero or a negative value keeps the previous interval rather than the default; with no
        // earlier config, 0 leaves 120.
        if (interval > 0) {
            intervalSeconds = interval;
        }
        flagEnabled = configJson.optBoolean(StringDecoder.decode(""));
        enabledMode = configJson.optInt(StringDecoder.decode(""),
                0) == 1;
        rawRatio = configJson.optDouble(StringDecoder.decode(""));
        ratioThreshold = configJson.optDouble(StringDecoder.decode(""), 0.8);
        sampleSeconds = configJson.optLong(StringDecoder.decode(""), 30);
        // Floor of 30 seconds: a configured 10 becomes 30, while 45 stays 45.
        sampleSeconds = Math.max(30, sampleSeconds);
        if (configured) {
            return;
        }
        configured = true;
    }

    /**
     * Captures the baseline that collect divides by; until this runs, startTicks is 0.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // 记录启动时的内存基准，用于计算增长比例
        startTicks = SystemStats.currentVmMemory();
    }

    /**
     * 执行间隔（毫秒）
     */
    @Override
    public final long getIntervalMillis() {
        // Converts seconds to milliseconds: the default 120 gives 120000.
        return intervalSeconds * 1000;
    }

    /**
     * 数据收集调用
     */
    @Override
    public final void collect() {

        try {
            Debug.MemoryInfo memoryInfo = SystemStats.getMemoryInfo(android.os.Process.myPid(), FeatureFlags.getContext());
            // No event is produced when memory info is missing or dalvik PSS is not positive.
            if (memoryInfo == null) {
                return;
            }
            int dalvikPrivateDirty = 0;
            if (memoryInfo.dalvikPss <= 0) {
                return;
            }
            dalvikPrivateDirty = memoryInfo.dalvikPss;
            int isBackground = 0;
            // isBackground chooses between two decoded key names for each reading below.
            if (!ActivityLifeObserver.getInstance().isForeground()) {
                isBackground = 1;
            }

            int nativePrivateDirty = memoryInfo.nativePss;
            int totalPrivateDirty = memoryInfo.getTotalPss();
            JSONObject categoryJson = new JSONObject();
            // Debug.MemoryInfo PSS fields are in kilobytes, hence the multiplication by 1024
            // below; this Runtime heap figure is already in bytes.
            long vmLoadPss = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();

            double vmLoadRatio = 0;
            categoryJson.put(
                    StringDecoder.decode(isBackground != 0 ? ""
                            : "")
                    , dalvikPrivateDirty * 1024L);
            categoryJson.put(
                    StringDecoder.decode(isBackground != 0 ? ""
                            : "")
                    , nativePrivateDirty * 1024L);
            categoryJson.put(
                    StringDecoder.decode(isBackground != 0 ? ""
                            : "")
                    , totalPrivateDirty * 1024L);
            categoryJson.put(
                    StringDecoder.decode(isBackground != 0 ? ""
                            : "")
                    , vmLoadPss);


            // 检测到虚拟机使用内存增加比例
            if (vmLoadPss > 0) {
                BigDecimal dqYn = new BigDecimal(
                        Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
                BigDecimal qsYn = new BigDecimal(startTicks);

                // Runtime is read again here, so the ratio can differ slightly from vmLoadPss. The
                // result is rounded half up to four places: 60000000 / 40000000 gives 1.5000.
                vmLoadRatio = dqYn.divide(qsYn, 4, BigDecimal.ROUND_HALF_UP).doubleValue();
                categoryJson.put(StringDecoder.decode(isBackground != 0 ? ""
                        : ""), vmLoadRatio);
                // 增长率超过阈值时标记
                double mbRatio = ratioThreshold;
                // A threshold of 0.5 or less, or NaN, falls back to 0.8; because 1.5000 > 0.8, the
                // flag key is set to 1.
                if (!(mbRatio > 0.5)) {
                    mbRatio = 0.8;
                }
                if (vmLoadRatio > mbRatio) {
                    categoryJson.put(StringDecoder.decode(""), 1);
                }
            }

            // getMemoryStat needs API 23; a non-numeric value makes parseInt throw, and the catch
            // below then drops the whole sample.
            if (Build.VERSION.SDK_INT >= 23) {
                String vmSize = memoryInfo.getMemoryStat(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(vmSize)) {
                    categoryJson.put(
                            StringDecoder.decode(isBackground != 0 ? ""
                                    : "")
                            , Integer.parseInt(vmSize) * 1024L);
                }
            }

            categoryJson.put(
                    StringDecoder.decode(isBackground != 0 ? ""
                            : "")
                    , SystemStats.readMemoryKb() * 1024L);

            // 事件信息
            JSONObject data = DeviceProbe.getInstance().getBaseData(StringDecoder.decode(""));
            // The base data from DeviceProbe is extended with FeatureFlags values and the class
            // name of the top activity.
            data.put(StringDecoder.decode(""), FeatureFlags.getExtra());
            data.put(StringDecoder.decode(""), FeatureFlags.getStatus());
            data.put(StringDecoder.decode(""), ActivityLifeObserver.getInstance().getTopActivityClassName());
            //内存事件记录数据
            EventRecord event = new EventRecord(
                    StringDecoder.decode("")
                    , StringDecoder.decode("")
                    , ""
                    , categoryJson
                    , data
                    , null);
            EventDispatcher2.dispatch(event);
            if (FeatureFlags.isDebug()) {
                Logger7.log(
                        StringDecoder.decode("")
                        , StringDecoder.decode("")
                );
            }
        } catch (JSONException err) {
            // JSON errors and any other failure, including ArithmeticException when the baseline
            // is 0, are printed, and the sample is skipped without dispatch.
            err.printStackTrace();
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * 是否开启监控
     */
    @Override
    public final boolean isEnabled() {
        // Returns true whatever flags applyConfig has set.
        return true;
    }
}
