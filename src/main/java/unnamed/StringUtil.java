package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Text helpers of the security reports. */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The text as a report payload: Base64 of its UTF-8 bytes. */
    public static String toPayload(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
