package unnamed;

import android.os.Debug;

import com.apm.insight.CrashType;
import com.apm.insight.IOOMCallback;

import java.io.File;

/** On an OutOfMemoryError, writes the heap dump that the heap-dump chain takes up at the next start. */
public final class OomCallback implements IOOMCallback {
    @Override
    public void onCrash(CrashType type, Throwable throwable, Thread thread, long time) {
        try {
            File hprof = ConfigProvider4.getInstance().hprofFile;
            hprof.getParentFile().mkdirs();
            Debug.dumpHprofData(hprof.getAbsolutePath());
            MemoryDumpManager.getInstance().setLastHprofPath(hprof.getAbsolutePath());
        } catch (Throwable e) {
            Logger4.log(StringDecoder.decode("") + e);
        }
    }
}
