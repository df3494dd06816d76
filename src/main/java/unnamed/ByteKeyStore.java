/*
 * Reads two byte arrays kept as delimited decimal text in preferences, through one lazily created
 * shared instance. init binds a Context and opens the preference file. getFirstKey and
 * getSecondKey each read one entry and turn it into bytes with decodeBytes.
 */
package unnamed;

import android.content.Context;

public final class ByteKeyStore extends PreferenceStore {
    private static ByteKeyStore instance;

    // 将以分隔符拼接的数字字符串解析为字节数组
    private static byte[] decodeBytes(final String str) {
        byte[] result = null;
        try {
            // The separator comes from StringDecoder.decode. Each token is trimmed before
            // Byte.parseByte, so " 12" yields 12, while a non-number or a value outside -128..127
            // throws into the catch below.
            final String[] split = str.split(StringDecoder.decode(""));
            int length = 0;
            if (split.length > 0) { result = new byte[split.length]; length = split.length; }
            for (int i = 0; i < length; ++i) { result[i] = Byte.parseByte(split[i].trim()); }
        } catch (final Exception e) {
            DebugLog.infoPair(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
        // A null str fails at split before the array is allocated, so null is returned.
        return result;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ByteKeyStore getInstance() {
        if (ByteKeyStore.instance == null) {
            ByteKeyStore.instance = new ByteKeyStore();
        }
        return ByteKeyStore.instance;
    }

    public final synchronized void init(final Context context) {
        // Only the first Context is kept; later calls, even with another Context, change nothing.
        if (this.context == null) {
            this.context = context;
            this.openPreferences(context, StringDecoder.decode(""));
        }
    }

    public final byte[] getFirstKey() {
        final String value = this.readString(StringDecoder.decode(""), "");
        final byte[] keys = decodeBytes(value);
        // When decodeBytes gives null or an empty array, a fixed 16-byte default is returned
        // instead.
        return (keys != null && keys.length > 0) ? keys : new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    public final byte[] getSecondKey() {
        final String value = this.readString(StringDecoder.decode(""), "");
        final byte[] keys = decodeBytes(value);
        return (keys != null && keys.length > 0) ? keys : new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }
}
