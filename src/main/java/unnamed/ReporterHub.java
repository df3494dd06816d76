package unnamed;

import android.util.Log;

import org.json.JSONObject;

/** Where the debug copies of the monitoring records go: the log, unless another reporter is set. */
public final class ReporterHub {
    public static final ReporterHub instance = new ReporterHub();
    private final Reporter reporter = (key, data) -> Log.d(LogConstants.TAG, key + " " + data);

    public interface Reporter {
        void report(String key, JSONObject data);
    }

    public Reporter getReporter() {
        return reporter;
    }
}
