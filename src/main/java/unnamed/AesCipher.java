package unnamed;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    public static final String KEY = StringDecoder.decode("");

    private static final int KEY_SIZE = 256;
    private static final String TRANSFORMATION = StringDecoder.decode("");
    private static final String ALGORITHM = StringDecoder.decode("");
    private static final String SEPARATOR = StringDecoder.decode("");

    public static String encrypt(final String content) {
        try {
            return AesCipher.encryptWith(KEY, content);
        } catch (final Exception exception) {
            Logger.error(exception.getLocalizedMessage());
        }

        return "";
    }

    public static String decrypt(final String key, final String encryptedContentIV) throws Exception {
        final String[] encryptionParts = encryptedContentIV.split(SEPARATOR);

        final byte[] encryptedContent = HexUtils.decodeHex(encryptionParts[0]);
        final byte[] iv = HexUtils.decodeHex(encryptionParts[1]);

        final SecretKeySpec secretKey = new SecretKeySpec(HexUtils.decodeHex(key), ALGORITHM);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        final byte[] plainText = cipher.doFinal(encryptedContent);

        return new String(plainText);
    }

    public static String generateKey() throws NoSuchAlgorithmException {
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(ALGORITHM);
        keyGenerator.init(KEY_SIZE);

        final SecretKey secretKey = keyGenerator.generateKey();
        final byte[] keyBytes = secretKey.getEncoded();

        return HexUtils.encodeHex(keyBytes);
    }

    public static String encryptWith(final String key, final String content) throws Exception {
        final SecretKeySpec secretKey = new SecretKeySpec(HexUtils.decodeHex(key), ALGORITHM);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        final String iv = HexUtils.encodeHex(cipher.getIV());
        final String encryptedContent = HexUtils.encodeHex(cipher.doFinal(content.getBytes()));

        return encryptedContent + SEPARATOR + iv;
    }
}
