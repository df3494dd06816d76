/*
 * Decrypts bytes with a key made from a string's default-charset bytes, and returns the plaintext
 * as a default-charset string, or null if building the key or the cipher, or decrypting, throws.
 */
package com.bytedance.android.monitor.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

public final class AesDecryptor {
    public static String decrypt(byte[] data, String key) {
        byte[] decrypted = new byte[0];
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            decrypted = cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
        return new String(decrypted);
    }
}
