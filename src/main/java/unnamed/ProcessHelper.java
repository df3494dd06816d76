package unnamed;

import android.app.Application;

/** Facts about the process. */
public final class ProcessHelper {

    private ProcessHelper() {
    }

    /** Closes nothing; tells the process's name. */
    public static final class NullCloser {
        private NullCloser() {
        }

        public static String getProcessName() {
            return Application.getProcessName();
        }
    }
}
