package unnamed;

/** A reporter of the crash runtime (the app may set its own), and of dropped AppLog events. */
public class Reporter {

    /** Reports a count of events of an engine that were dropped, with the time and the reason's code. */
    public static void report(RemoteConfig config, long count, long time, int code) {
        android.util.Log.d("Reporter", count + " events dropped at " + time + ", code " + code);
    }
}
