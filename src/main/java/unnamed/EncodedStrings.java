package unnamed;

/** A helper for hidden strings: hands its argument back unchanged, as {@link StringDecoder} does. */
public final class EncodedStrings {

    private EncodedStrings() {
    }

    public static String decode(String text) {
        return StringDecoder.decode(text);
    }
}
