package unnamed;

/** A hidden text that the code holds in a field: the settings template. It stays hidden (empty). */
public final class EncodedStrings2 {
    public static String configJson = StringDecoder.decode("");
}
