package com.bytedance.sdk.dp.core;

/**
 * The state of the host's reward (luckycat) feature as the host reported it: on or off, and its extra value.
 */
public class LuckycatManager {
    private static final LuckycatManager INSTANCE = new LuckycatManager();
    private volatile boolean luckycatInfo;
    private volatile String luckycatExtra;

    public static LuckycatManager getInstance() {
        return INSTANCE;
    }

    public boolean getLuckycatInfo() {
        return luckycatInfo;
    }

    public void setLuckycatInfo(boolean info) {
        this.luckycatInfo = info;
    }

    public String getLuckycatExtra() {
        return luckycatExtra;
    }

    public void setLuckycatExtra(String extra) {
        this.luckycatExtra = extra;
    }
}
