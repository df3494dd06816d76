package unnamed;

import android.os.Debug;

/** Whether this runtime can write heap dumps. */
public final class DumpEnvironment {
    /** Throws when the runtime has no heap-dump call. */
    public static void check() throws NoSuchMethodException {
        Debug.class.getMethod("dumpHprofData", String.class);
    }
}
