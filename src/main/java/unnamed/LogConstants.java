package unnamed;

/** The log tag of the event pipeline. */
public final class LogConstants {
    public static final String TAG = StringDecoder.decode("");
}
