package unnamed;

import java.util.Arrays;
import java.util.List;

/** The log tag of the event pipeline and the record types it treats apart. */
public final class LogConstants {
    public static final String TAG = StringDecoder.decode("");
    public static final List<String> DEFAULT_TYPES = Arrays.asList(StringDecoder.decode(""));
    /** The record kinds that are stored without the channel check. */
    public static final List<String> IGNORED_EVENTS = Arrays.asList(StringDecoder.decode(""), StringDecoder.decode(""));
}
