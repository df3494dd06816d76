/*
 * Lazily created singleton that obtains a token through ConfigApi and caches it in SPUtils
 * together with its expiry, region and level. acquireToken registers a listener, loads the cached
 * values, and then either notifies at once or calls update(). update() retries once on code 1
 * before reporting failure. notifyListeners empties the listener list, so each registered listener
 * is called once per round.
 */
package com.bytedance.sdk.dp.proguard.bv;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse2;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class ConfigManager {
    private static volatile ConfigManager sInstance;
    private ArrayList<ConfigListener> listeners = new ArrayList<>();
    private String cachedToken;
    private long expireTime;
    private String region;
    private int level;
    /**
     * Counts retries within one acquisition; acquireToken resets it and update's failure handler
     * allows at most one.
     */
    private int retryCount = 0;
    private boolean fetching = false;
    private SPUtils spUtils = SpCache.getSpUtils();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    public void acquireToken(ConfigListener listener) {
        listeners.add(listener);
        retryCount = 0;

        String cachedToken = spUtils.getString(StringDecoder.huren(""), null);
        long cachedExpireTime = spUtils.getLong(StringDecoder.huren(""), 0);
        region = spUtils.getString(StringDecoder.huren(""));
        level = spUtils.getInt(StringDecoder.huren(""));
        String lastDeviceId = spUtils.getString(StringDecoder.huren(""));
        // The stored token is adopted into memory only while its expiry has not passed.
        if (!TextUtils.isEmpty(cachedToken) && cachedExpireTime >= System.currentTimeMillis()) {
            this.cachedToken = cachedToken;
            this.expireTime = cachedExpireTime;
        }
        // Refreshes when no token is stored or seven days or fewer remain before expiry. For
        // example, a token expiring in five days triggers update() even though it is still valid
        // and was adopted above.
        if (TextUtils.isEmpty(cachedToken) || cachedExpireTime - TimeUnit.DAYS.toMillis(7) <= System.currentTimeMillis()) {
            fetching = true;
            update();
        } else {
            // 判断下deviceId
            if (lastDeviceId == null || lastDeviceId.startsWith(StringDecoder.huren("")) || lastDeviceId.startsWith(StringDecoder.huren(""))) {
                fetching = true;
                update();
            } else {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                fetching = false;
                notifyListeners(true);
            }
        }
    }

    public boolean isFetching() {
        return fetching;
    }

    public String getToken() {
        // Falls back to the stored token when memory holds none, without checking its expiry.
        if (TextUtils.isEmpty(cachedToken)) {
            cachedToken = spUtils.getString(StringDecoder.huren(""), null);
        }
        return cachedToken;
    }

    public String getRegion() {
        return region;
    }

    public int getLevel() {
        return level;
    }

    public String describe() {
        return String.format(Locale.getDefault(), StringDecoder.huren(""), level, region);
    }

    public void update() {
        ConfigApi.requestConfig(new ResultCallback<ApiResponse2>() {
            @Override
            public void onSuccess(ApiResponse2 data) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                saveResponse(data);
                notifyListeners(true);
            }

            @Override
            public void onFailure(int code, String message, @Nullable ApiResponse2 data) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + message);
                // Only code 1 is retried, and only once: the first such failure sets retryCount to
                // 1 and calls update again, and any further failure notifies false.
                if (code == 1 && retryCount < 1) {
                    retryCount++;
                    update();
                } else {
                    notifyListeners(false);
                }
            }
        });
    }

    /**
     * Clears fetching before calling listeners and empties the list afterwards, so each listener
     * hears one result per round.
     */
    private void notifyListeners(boolean result) {
        fetching = false;
        for (ConfigListener listener : listeners) {
            listener.onResult(result);
        }
        listeners.clear();
    }

    public void saveResponse(ApiResponse2 response) {
        if (response == null) {
            return;
        }
        TokenInfo tokenInfo = response.getTokenInfo();
        cachedToken = tokenInfo.getToken();
        // expiresIn is treated as seconds: a value of 86,400 gives an expiry 86,400,000 ms after
        // now.
        expireTime = System.currentTimeMillis() + tokenInfo.getExpiresIn() * 1000;
        region = tokenInfo.getRegion();
        level = tokenInfo.getLevel();

        // All five values are persisted under fixed keys, including the response's extra data.
        spUtils.put(StringDecoder.huren(""), cachedToken);
        spUtils.put(StringDecoder.huren(""), expireTime);
        spUtils.put(StringDecoder.huren(""), region);
        spUtils.put(StringDecoder.huren(""), level);
        spUtils.put(StringDecoder.huren(""), response.getExtra());
    }
}
