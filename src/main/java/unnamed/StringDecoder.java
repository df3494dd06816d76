package unnamed;

/**
 * The helper that the code calls for its hidden strings. No decoding is done here: each method hands
 * its argument back unchanged, so a key written in one place and read in another still matches.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String huren(String text) {
        return text;
    }

    public static String decrypt(String text) {
        return text;
    }

    public static String decodeString(String text) {
        return text;
    }
}
