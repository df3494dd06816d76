package com.bytedance.sdk.dp.utils;

import com.bytedance.sdk.dp.core.DevInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;

/**
 * Request signing: a nonce per request and a SHA-1 signature over the sorted values that the server checks.
 */
public class SignUtils {
    public static final String SIGN_KEY = DevInfo.sSecureKey;
    private static final String SIGN_TYPE = "sha1";

    /** SHA-1 (hex) of the non-null values, sorted and joined. */
    public static String sign(String... values) {
        String[] copy = values == null ? new String[0] : values.clone();
        for (int i = 0; i < copy.length; i++) {
            copy[i] = copy[i] == null ? "" : copy[i];
        }
        Arrays.sort(copy);
        StringBuilder sb = new StringBuilder();
        for (String v : copy) {
            sb.append(v);
        }
        return hash(sb.toString());
    }

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A key of 16 hex characters derived from a seed. */
    public static String createKey(String seed) {
        return hash(seed).substring(0, 16);
    }

    /** A new random key of 16 hex characters. */
    public static String createKey() {
        return createKey(generateNonce());
    }

    /** The text encrypted with the key (EncryptUtils' AES), as Base64. */
    public static String encrypt(String text, String key) {
        return android.util.Base64.encodeToString(EncryptUtils.encrypt(text, key), android.util.Base64.NO_WRAP);
    }

    /** The text that {@link #encrypt} made with the same key; null when it does not decrypt. */
    public static String decrypt(String text, String key) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(Arrays.copyOf(hash, 16), "AES"),
                    new javax.crypto.spec.IvParameterSpec(Arrays.copyOfRange(hash, 16, 32)));
            byte[] plain = cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getSignType() {
        return SIGN_TYPE;
    }

    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String nonce() {
        return generateNonce();
    }

    public static String newNonce() {
        return generateNonce();
    }

    public static String createNonce() {
        return generateNonce();
    }

    public static String generateId() {
        return generateNonce();
    }

    public static String getNonce() {
        return generateNonce();
    }

    public static String createSalt() {
        return generateNonce();
    }

    public static String createSeed() {
        return generateNonce();
    }

    public static String getDeviceSignId() {
        return sign(DeviceUtils.getDeviceId(), SIGN_KEY);
    }

    public static String getHeaderValue() {
        return generateNonce();
    }

    public static String getHeaderSign() {
        return generateNonce();
    }

    public static String getSignHeader() {
        return generateNonce();
    }

    public static String clientHeader() {
        return generateNonce();
    }

    public static String getAuthHeader() {
        return generateNonce();
    }
}
