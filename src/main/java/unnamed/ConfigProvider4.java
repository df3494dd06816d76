package unnamed;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.memory.trigger.DumpTrigger;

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

    public final File workDir;
    public final File crashDir;
    public final File hprofDir;
    public final File uploadDir;
    public final File compressDir;
    public final File outputDir;
    public final File hprofFile;
    public final File dumpFile;
    public final File dumpInfoFile;


    private ConfigProvider4(@NonNull Context context) {
        this.context = context;
        String triggerDumpDir = DumpTrigger.getInstance().name;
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
        workDir = new File(cacheDir, StringDecoder.decode(""));
        if (!workDir.exists()) {
            workDir.mkdirs();
        }

        crashDir = new File(cacheDir, StringDecoder.decode(""));
        hprofDir = new File(cacheDir, StringDecoder.decode(""));

        uploadDir = new File(cacheDir, StringDecoder.decode(""));
        if (!uploadDir.exists()) {
            uploadDir.mkdirs();
        }
        compressDir = new File(cacheDir, StringDecoder.decode(""));
        outputDir = new File(cacheDir, StringDecoder.decode(""));
        compressDir.mkdirs();
        outputDir.mkdirs();
        hprofFile = new File(hprofDir, StringDecoder.decode(""));
        dumpFile = hprofFile;
        dumpInfoFile = new File(cacheDir, StringDecoder.decode(""));

        // 清理 dir
        try {
            FileCleaner.delete(new File(dumpDir, StringDecoder.decode("")));
        } catch (Exception ignored) {
        }
    }

    public static ConfigProvider4 getInstance() {
        if (instance == null) {
            synchronized (ConfigProvider4.class) {
                if (instance == null) {
                    instance = new ConfigProvider4(DumpTrigger.getInstance().requireContext());
                }
            }
        }
        return instance;
    }

    public final boolean isCacheReady() {
        File mark = new File(cacheDir, StringDecoder.decode(""));
        return mark.exists();
    }

    /** A heap as large as the process may grow fits on the dump's volume. */
    public final boolean canDump() {
        return cacheDir.canWrite() && cacheDir.getUsableSpace() > Runtime.getRuntime().maxMemory();
    }

}
