/*
 * Encrypts data with AesCipher.KEY and saves it through EventStore into the store at filePath,
 * using customSecretKey only as the entry name. Calls run one at a time because the method is
 * static synchronized; any Throwable during encryption or saving is dropped.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 安全数据存储
 */
public final class SecureDataStore {

    /**
     * 同步存储加密数据到持久化存储
     * @param context 上下文
     * @param filePath 文件路径
     * @param customSecretKey 自定义密钥
     * @param data 待加密的数据
     */
    public static synchronized void store(Context context, String filePath, String customSecretKey, String data) {
        // An empty path or entry name, or a null context, returns before any encryption.
        if (StringUtil.isEmpty(filePath)
                || StringUtil.isEmpty(customSecretKey)) {
            return;
        }

        if (context == null) {
            return;
        }

        try {
            String secretKey = AesCipher.KEY;
            String encryptData = AesCipher.encryptWith(secretKey, data);
            Map<String, String> contentValues = new HashMap<>();
            contentValues.put(customSecretKey, encryptData);
            EventStore.saveAll(context, filePath, contentValues);
        } catch (Throwable ignored) {
        }
    }
}
