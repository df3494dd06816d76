/*
 * Holds thirteen public static strings, each set by StringDecoder.decode while the class
 * initializes, for other code to read as keys and tags.
 */
package unnamed;

public final class EncodedKeys {
    /**
     * Fields are decoded in declaration order during static initialization. If decode throws,
     * class initialization fails and the first access to any field raises
     * ExceptionInInitializerError.
     */
    public static String encodedKey01 = StringDecoder.decode("");
    public static String encodedKey02 = StringDecoder.decode("");
    public static String encodedKey03 = StringDecoder.decode("");
    public static String encodedKey04 = StringDecoder.decode("");
    public static String encodedKey05 = StringDecoder.decode("");
    public static String encodedKey06 = StringDecoder.decode("");
    public static String encodedKey07 = StringDecoder.decode("");
    public static String encodedKey08 = StringDecoder.decode("");
    public static String encodedKey09 = StringDecoder.decode("");
    public static String encodedKey10 = StringDecoder.decode("");
    public static String encodedKey11 = StringDecoder.decode("");
    public static String logTag = StringDecoder.decode("");
    public static String MONITOR_TAG = StringDecoder.decode("");
}
