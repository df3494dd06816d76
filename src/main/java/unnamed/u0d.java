package unnamed;

/** A helper for hidden strings: hands its argument back unchanged, as {@link StringDecoder} does. */
public final class u0d {

    private u0d() {
    }

    public static String huren(String text) {
        return StringDecoder.huren(text);
    }
}
