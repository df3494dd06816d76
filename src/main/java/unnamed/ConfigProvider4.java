package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.memory.trigger.a;

import java.io.File;

/**
 * 一些基础配置信息和通用目录管理
 */

public final class ConfigProvider4 {
    private static volatile ConfigProvider4 instance;
    private final Context context;
    private final String dumpDir;

    // 缓存相关
    public final File cacheDir;
    private final File altCacheDir;

    public final File tempDir;
    public final File crashDir;
    public final File hprofDir;
    public final File reportDir;


    private ConfigProvider4(@NonNull Context context) {
        this.context = context;
        String triggerDumpDir = a.juejin().jueshi;
        if (!TextUtils.isEmpty(triggerDumpDir)) {
            dumpDir = new File(triggerDumpDir).getAbsolutePath();
        } else {
            dumpDir = Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("") + context.getPackageName();
        }

        String processName = FeatureFlags.getProcessName();
        if (processName != null) {
            cacheDir = new File(dumpDir + StringDecoder.decode(""), processName);
            altCacheDir = new File(dumpDir + StringDecoder.decode(""), processName);
        } else {
            cacheDir = new File(dumpDir + StringDecoder.decode(""), context.getPackageName());
            altCacheDir = new File(dumpDir + StringDecoder.decode(""), context.getPackageName());
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        if (!altCacheDir.exists()) {
            altCacheDir.mkdirs();
        }

        // tmp dir
        tempDir = new File(cacheDir, StringDecoder.decode(""));
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        crashDir = new File(cacheDir, StringDecoder.decode(""));
        hprofDir = new File(cacheDir, StringDecoder.decode(""));

        reportDir = new File(cacheDir, StringDecoder.decode(""));
        if (!reportDir.exists()) {
            reportDir.mkdirs();
        }

        // 清理 dir
        try {
            FileUtils.delete(new File(dumpDir, StringDecoder.decode("")));
        } catch (Exception ignored) {
        }
    }

    public static ConfigProvider4 getInstance() {
        if (instance == null) {
            synchronized (ConfigProvider4.class) {
                if (instance == null) {
                    instance = new ConfigProvider4(a.juejin().kaituozhe());
                }
            }
        }
        return instance;
    }

    public final boolean isCacheReady() {
        File mark = new File(cacheDir, StringDecoder.decode(""));
        return mark.exists();
    }

}
