package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** The transport encoding of order contents: Base64 of UTF-8 text. */
public final class Encoder {

    private Encoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
