package com.bytedance.sdk.dp.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the reward (luck) feature runs on the page shown, and the parameters its ads are asked with.
 */
public class LuckState {
    private static final LuckState INSTANCE = new LuckState();
    private final Map<String, Object> luckParams = new HashMap<>();
    private boolean enabled;

    public static LuckState getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Map<String, Object> getLuckParams() {
        return enabled ? luckParams : null;
    }
}
