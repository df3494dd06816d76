package unnamed;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

/** Hex text of bytes; hands on to commons-codec's Hex. */
public final class HexUtils {
    private HexUtils() {
    }

    public static String encodeHex(byte[] data) {
        return Hex.encodeHexString(data);
    }

    public static byte[] decodeHex(String text) throws DecoderException {
        return Hex.decodeHex(text);
    }
}
