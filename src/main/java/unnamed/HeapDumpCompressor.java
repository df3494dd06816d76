/*
 * Shrinks a heap dump and zips it under a fixed decoded name in the configured output directory,
 * unless a configured gate passes. It then reports timing and sizes and returns the zip. It sets
 * dump state 3 when the gate passes and 5 after compressing. Any exception is turned into an error
 * report and a null result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bytedance.memory.config.DumpConfig;
import com.bytedance.memory.trigger.DumpTrigger;

import java.io.File;

public final class HeapDumpCompressor {
    @WorkerThread
    public static File compress(@NonNull File file, @NonNull File tempFile) {
        File result = null;
        try {
            long start = System.currentTimeMillis();
            StateStore.reportEvent(StringDecoder.decode(""));
            DumpConfig.Gate gate = DumpTrigger.getInstance().getConfig().gate;
            File outPutFile = new File(ConfigProvider4.getInstance().outputDir, StringDecoder.decode(""));
            // The gate is consulted only when one is configured and the decoded feature flag is
            // off; in every other case compression runs.
            if (gate != null && !StateStore.isFeatureEnabled(StringDecoder.decode(""))) {
                if (gate.pass()) {
                    MemoryDumpManager.getInstance().setDumpState(3);
                } else {
                    // shrink the dump into tempFile, then zip it into outPutFile
                    new HprofShrinker().shrink(file, tempFile);
                    ZipUtils.zip(tempFile, outPutFile);
                    MemoryDumpManager.getInstance().setDumpState(5);
                }
            } else {
                new HprofShrinker().shrink(file, tempFile);
                ZipUtils.zip(tempFile, outPutFile);
                MemoryDumpManager.getInstance().setDumpState(5);

            }
            StateStore.reportEvent(StringDecoder.decode(""));
            // The elapsed milliseconds cover the config lookup, shrinking and zipping. Sizes are
            // reported in whole kilobytes by integer division, so 3000 bytes gives 2.
            long compressHprofTimes = System.currentTimeMillis() - start;
            StateStore.reportNumericEvent(StringDecoder.decode(""), compressHprofTimes);
            StateStore.reportNumericEvent(StringDecoder.decode(""), file.length() / 1024);
            StateStore.reportNumericEvent(StringDecoder.decode(""), outPutFile.length() / 1024);
            Logger4.info(StringDecoder.decode(""),
                    file.getPath(), file.length() / 1024, outPutFile.getPath(), outPutFile.length() / 1024, compressHprofTimes);

            // A file is returned only if the output exists and holds data. The gate-pass branch
            // writes nothing, so in that case the result depends on what is already at that path.
            if (outPutFile.exists() && outPutFile.length() > 0) {
                result = outPutFile;
            }
        } catch (Exception e) {
            ErrorReporter.report(e, StringDecoder.decode(""));
            e.printStackTrace();
        }

        return result;
    }
}
