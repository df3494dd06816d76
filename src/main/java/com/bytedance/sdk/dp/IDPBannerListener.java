package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * What a banner widget tells its host: its request (as a draw feed's listener) and the banner shown and clicked.
 * The draw feed that a click opens reports to it too.
 */
public abstract class IDPBannerListener extends IDPDrawListener {
    public void onDPClientShow(Map<String, Object> map) {
    }

    public void onDPClick(Map<String, Object> map) {
    }
}
