package unnamed;

import java.util.Arrays;
import java.util.List;

/** The log tag of the event pipeline and the record types sent as plain logs. */
public final class LogConstants {
    public static final String TAG = StringDecoder.decode("");
    public static final List<String> DEFAULT_TYPES = Arrays.asList(StringDecoder.decode(""));
}
