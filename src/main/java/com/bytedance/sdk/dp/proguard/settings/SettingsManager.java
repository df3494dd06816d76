package com.bytedance.sdk.dp.proguard.settings;

import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The draw feed's page settings (kept in the SDK's preferences): which controls a video page shows, its text
 * sizes (sp) and how far into a video (in percent) its top, bottom and interstitial ads show.
 */
public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    private final SPUtils sp = SpCache.getDefault();

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isLikeEnabled() {
        return sp.getBoolean("draw_like_enabled", true);
    }

    public boolean isCommentEnabled() {
        return sp.getBoolean("draw_comment_enabled", true);
    }

    public boolean isShareEnabled() {
        return sp.getBoolean("draw_share_enabled", true);
    }

    public boolean isMusicEnabled() {
        return sp.getBoolean("draw_music_enabled", true);
    }

    public boolean isAuthorPageEnabled() {
        return sp.getBoolean("draw_author_page_enabled", true);
    }

    public float getAuthorNameTextSize() {
        return sp.getInt("draw_author_name_text_size", 17);
    }

    public float getDescTextSize() {
        return sp.getInt("draw_desc_text_size", 15);
    }

    public float getMusicTextSize() {
        return sp.getInt("draw_music_text_size", 13);
    }

    public float getRingtoneTextSize() {
        return sp.getInt("draw_ringtone_text_size", 13);
    }

    public int getTopAdShowPercent() {
        return sp.getInt("draw_top_ad_percent", 30);
    }

    public int getBottomAdShowPercent() {
        return sp.getInt("draw_bottom_ad_percent", 50);
    }

    public int getInterstitialShowPercent() {
        return sp.getInt("draw_interstitial_percent", 70);
    }
}
