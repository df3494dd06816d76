/*
 * Immutable record of a key, a text value and a timestamp, all set once at construction.
 */
package unnamed;

import android.text.TextUtils;

public final class TimedEntry {
    private final String value;

    private final long timestamp;

    private final String key;

    public TimedEntry(String index, String text, long time) {
        this.key = index;
        this.value = text;
        this.timestamp = time;
    }

    /**
     * True for a null entry or for a null or zero-length key, so callers can test both cases with
     * one call.
     */
    public static boolean isKeyEmpty(TimedEntry entry) {
        return null == entry || TextUtils.isEmpty(entry.key);
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
