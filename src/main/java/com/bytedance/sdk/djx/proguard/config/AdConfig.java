package com.bytedance.sdk.djx.proguard.config;

import org.json.JSONObject;

/**
 * The SDK's ad and feed settings: after how many videos each feed ad comes, which further ad sources are on,
 * the prefetch of the first feed item and its timeouts. Defaults hold until the settings arrive.
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();
    private boolean adDisabled;
    private int firstInsert = 3;
    private int secondInsert = 5;
    private int thirdInsert = 4;
    private int secondSource = -1;
    private int thirdSource = -1;
    private int fourthSource = -1;
    private boolean prefetchDisabled;
    private long cacheMinutes = 30;
    private long mobileTimeout = 3000;
    private long timeout3g = 5000;
    private long timeout4g = 3000;
    private long wifiTimeout = 2000;
    private long defaultTimeout = 3000;
    private JSONObject sceneConfig = new JSONObject();

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAdDisabled() {
        return adDisabled;
    }

    public int getFirstInsert() {
        return firstInsert;
    }

    public int getSecondInsert() {
        return secondInsert;
    }

    public int getThirdInsert() {
        return thirdInsert;
    }

    public int getSecondSource() {
        return secondSource;
    }

    public int getThirdSource() {
        return thirdSource;
    }

    public int getFourthSource() {
        return fourthSource;
    }

    public boolean isPrefetchDisabled() {
        return prefetchDisabled;
    }

    public long getCacheMinutes() {
        return cacheMinutes;
    }

    public long getMobileTimeout() {
        return mobileTimeout;
    }

    public long get3gTimeout() {
        return timeout3g;
    }

    public long get4gTimeout() {
        return timeout4g;
    }

    public long getWifiTimeout() {
        return wifiTimeout;
    }

    public long getDefaultTimeout() {
        return defaultTimeout;
    }

    public int getMinFlingDistance() {
        return 25;
    }

    public int getMinFlingVelocity() {
        return 400;
    }

    public int getMinScrollDistance() {
        return 10;
    }

    /** Whether the feed moves on to the next video when one ends. */
    public boolean isAutoNextEnabled() {
        return true;
    }

    /** After how long the preloaded dramas take the feed's place when the feed is still loading. */
    public long getCacheInsertDelay() {
        return 3000L;
    }

    public String getSceneConfig(String key) {
        return sceneConfig.optString(key, null);
    }
}
