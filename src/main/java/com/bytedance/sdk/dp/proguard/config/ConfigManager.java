package com.bytedance.sdk.dp.proguard.config;

import com.bytedance.sdk.dp.proguard.bv.ConfigListener;
import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SpCache;

/**
 * The SDK's settings: what the feed's answers tell it (kept in its preferences), and the token/config state,
 * which bv.ConfigManager holds.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_RETRY_COUNT = "retry_count";
    private static final String KEY_RETRY_INTERVAL = "retry_interval";
    private static final String KEY_LOG_LEVEL = "log_level";
    private static final String KEY_FEATURE = "feature";
    private static final String PREFIX_CUSTOM = "custom_";
    private static final String KEY_AD_CACHE_MINUTES = "ad_cache_minutes";
    private static final String KEY_CUSTOM_VIDEO = "custom_video";
    private static final String KEY_CACHE = "cache_enabled";
    private static final String KEY_LOAD_MODE = "load_mode";
    private static final String KEY_AUTO_PLAY = "video_auto_play";
    private static final String KEY_DEBUG = "debug_enabled";
    private static final String KEY_AD_START_INDEX = "draw_ad_start_index";
    private static final String KEY_AD_MID_INDEX = "draw_ad_mid_index";
    private static final String KEY_AD_INTERVAL = "draw_ad_interval";
    private static final String KEY_MIN_SIZE = "draw_ad_min_size";
    private static final String KEY_MAX_SIZE = "draw_ad_max_size";
    private static final String KEY_AD_PRELOAD_OFF = "ad_preload_disabled";
    private static final String KEY_AD_LIST_OFF = "ad_list_disabled";
    private static final String KEY_AD_LIST_SPREAD = "ad_list_spread_hours";
    private static final String PREFIX_VIDEO_CACHE = "video_cache_bytes_";
    private static final String KEY_NEWS_TITLE_SIZE = "news_title_size";
    private static final String KEY_NEWS_SOURCE_SIZE = "news_source_size";
    private static final String KEY_NEWS_COMMENT_SIZE = "news_comment_size";
    private static final String KEY_NEWS_TITLE_COLOR = "news_title_color";
    private static final String KEY_NEWS_SOURCE_COLOR = "news_source_color";
    private static final String KEY_NEWS_COMMENT_COLOR = "news_comment_color";
    private static final String KEY_NEWS_STICK_COLOR = "news_stick_color";
    private static final String KEY_NEWS_RADIUS = "news_radius";
    private static final String KEY_TAB_SELECTED_COLOR = "tab_selected_color";
    private static final String KEY_TAB_INDICATOR_COLOR = "tab_indicator_color";
    private static final String KEY_LANDSCAPE = "landscape";
    private static final String KEY_NEWS_AD_FIRST = "news_ad_first";
    private static final String KEY_NEWS_AD_SECOND = "news_ad_second";
    private static final String KEY_NEWS_AD_INTERVAL = "news_ad_interval";
    private static final String KEY_GRID_AD_FIRST = "grid_ad_first";
    private static final String KEY_GRID_AD_SECOND = "grid_ad_second";
    private static final String KEY_GRID_AD_INTERVAL = "grid_ad_interval";
    private static final String KEY_CARD_AD_FIRST = "card_ad_first";
    private static final String KEY_CARD_AD_SECOND = "card_ad_second";
    private static final String KEY_CARD_AD_INTERVAL = "card_ad_interval";
    private static final String KEY_GRID_DESC_SIZE = "grid_desc_size";
    private static final String KEY_GRID_AUTHOR_SIZE = "grid_author_size";
    private static final String KEY_AD_REFRESH = "ad_refresh";
    private static final String KEY_AD_REFRESH_SECONDS = "ad_refresh_seconds";
    private static final String KEY_AD_FIRST_SECONDS = "ad_first_seconds";
    private static final String KEY_BANNER_FIRST_SECONDS = "draw_banner_first_seconds";
    private static final String KEY_BANNER_INTERVAL = "draw_banner_interval";
    private static final String KEY_BANNER_POSITION = "draw_banner_position";
    private static final String KEY_BANNER_FREE_SECONDS = "draw_banner_free_seconds";
    private static final String KEY_DRAW_BOX_STYLE = "draw_box_style";
    private static final String KEY_LUCK_LIVING = "luck_living_switch";
    private static final String KEY_WEB_REPORT = "web_report_enabled";
    private static final String KEY_COMMENT_INPUT = "comment_input_enabled";
    private final SPUtils sp = SpCache.getDefault();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public int getLanguage() {
        return sp.getInt(KEY_LANGUAGE);
    }

    /** Keeps a value of the feed's meta under the key; a value of no simple type is kept as its text. */
    public void putValue(String key, Object value) {
        if (value == null) {
            sp.remove(key);
        } else if (value instanceof Boolean) {
            sp.put(key, (Boolean) value);
        } else if (value instanceof Integer) {
            sp.put(key, (Integer) value);
        } else if (value instanceof Long) {
            sp.put(key, (Long) value);
        } else {
            sp.put(key, value.toString());
        }
    }

    public boolean isFeatureEnabled() {
        return sp.getBoolean(KEY_FEATURE, false);
    }

    /** Whether a closed web page (the comment page) is reported (WebMonitor). */
    public boolean isReportEnabled() {
        return sp.getBoolean(KEY_WEB_REPORT, false);
    }

    /** Whether the comment page has its box to write a comment in. */
    public boolean isInterstitialEnabled() {
        return sp.getBoolean(KEY_COMMENT_INPUT, true);
    }

    public boolean isCacheEnabled() {
        return sp.getBoolean(KEY_CACHE, false);
    }

    public boolean isLoadMode() {
        return sp.getBoolean(KEY_LOAD_MODE, false);
    }

    public boolean isVideoAutoPlay() {
        return sp.getBoolean(KEY_AUTO_PLAY, false);
    }

    public boolean isDebugEnabled() {
        return sp.getBoolean(KEY_DEBUG, false);
    }

    /** How many minutes a loaded ad stays in the ad pool. */
    public int getPageSize() {
        return sp.getInt(KEY_AD_CACHE_MINUTES, 30);
    }

    public boolean isCustomVideoEnabled() {
        return sp.getBoolean(KEY_CUSTOM_VIDEO, false);
    }

    public String getCustomValue(String key) {
        return sp.getString(PREFIX_CUSTOM + key);
    }

    public void putCustomValue(String key, String value) {
        sp.put(PREFIX_CUSTOM + key, value);
    }

    /** The draw feed's ads: the item the first ad follows, the one the second follows, then every how many. */
    public int getAdStartIndex() {
        return sp.getInt(KEY_AD_START_INDEX, 4);
    }

    public int getAdMidIndex() {
        return sp.getInt(KEY_AD_MID_INDEX, 6);
    }

    public int getAdIntervalIndex() {
        return sp.getInt(KEY_AD_INTERVAL, 6);
    }

    /** The sizes of the draw feed's extra ad sources; -1 when the source is off. */
    public int getMinSize() {
        return sp.getInt(KEY_MIN_SIZE, -1);
    }

    public int getMaxSize() {
        return sp.getInt(KEY_MAX_SIZE, -1);
    }

    public int getRetryCount() {
        return sp.getInt(KEY_RETRY_COUNT, -1);
    }

    public void setRetryCount(int count) {
        sp.put(KEY_RETRY_COUNT, count);
    }

    public void setRetryInterval(int interval) {
        sp.put(KEY_RETRY_INTERVAL, interval);
    }

    public int getLogLevel() {
        return sp.getInt(KEY_LOG_LEVEL);
    }

    public int getMaxRetry() {
        return sp.getInt(KEY_RETRY_COUNT);
    }

    public int getSplashDelay() {
        return sp.getInt(KEY_RETRY_INTERVAL);
    }

    public void setLogLevel(int level) {
        sp.put(KEY_LOG_LEVEL, level);
    }

    public void acquireToken(ConfigListener listener) {
        com.bytedance.sdk.dp.proguard.bv.ConfigManager.getInstance().acquireToken(listener);
    }

    public boolean isFetching() {
        return com.bytedance.sdk.dp.proguard.bv.ConfigManager.getInstance().isFetching();
    }

    public String getToken() {
        return com.bytedance.sdk.dp.proguard.bv.ConfigManager.getInstance().getToken();
    }

    public String getRegion() {
        return com.bytedance.sdk.dp.proguard.bv.ConfigManager.getInstance().getRegion();
    }

    public String getLevel() {
        return String.valueOf(com.bytedance.sdk.dp.proguard.bv.ConfigManager.getInstance().getLevel());
    }

    /** The cached ad video's preload: how many bytes to fetch ahead, by network kind. */
    public long getMobileCacheDuration() {
        return sp.getLong(PREFIX_VIDEO_CACHE + "mobile", 819200L);
    }

    public long get3gCacheDuration() {
        return sp.getLong(PREFIX_VIDEO_CACHE + "3g", 409600L);
    }

    public long getWifiCacheDuration() {
        return sp.getLong(PREFIX_VIDEO_CACHE + "wifi", 2048000L);
    }

    public long get4gCacheDuration() {
        return sp.getLong(PREFIX_VIDEO_CACHE + "4g", 1024000L);
    }

    public long getDefaultCacheDuration() {
        return sp.getLong(PREFIX_VIDEO_CACHE + "default", 819200L);
    }

    public boolean isAdPreloadDisabled() {
        return sp.getBoolean(KEY_AD_PRELOAD_OFF, false);
    }

    public boolean isAdListDisabled() {
        return sp.getBoolean(KEY_AD_LIST_OFF, false);
    }

    /** Over how many hours past a day the ad list's expiry is spread. */
    public int getPageCount() {
        return sp.getInt(KEY_AD_LIST_SPREAD, 0);
    }

    /** The news list's look: text sizes (sp), colours and the cover's corner radius (dp). */
    public float getTitleTextSize() {
        return sp.getInt(KEY_NEWS_TITLE_SIZE, 17);
    }

    public float getSourceTextSize() {
        return sp.getInt(KEY_NEWS_SOURCE_SIZE, 12);
    }

    public float getCommentTextSize() {
        return sp.getInt(KEY_NEWS_COMMENT_SIZE, 12);
    }

    /** The colour of an unread news title. */
    public String getDownloadUrl() {
        return sp.getString(KEY_NEWS_TITLE_COLOR, "#222222");
    }

    /** The colour of a news item's source. */
    public String getImageUrl() {
        return sp.getString(KEY_NEWS_SOURCE_COLOR, "#999999");
    }

    /** The colour of a news item's comment count. */
    public String getVideoUrl() {
        return sp.getString(KEY_NEWS_COMMENT_COLOR, "#999999");
    }

    /** The colour of the mark of a pinned news item. */
    public String getShareUrl() {
        return sp.getString(KEY_NEWS_STICK_COLOR, "#F04142");
    }

    public float getNewsCornerRadius() {
        return sp.getInt(KEY_NEWS_RADIUS, 4);
    }

    public String getTabSelectedColor() {
        return sp.getString(KEY_TAB_SELECTED_COLOR, "#222222");
    }

    public String getTabIndicatorColor() {
        return sp.getString(KEY_TAB_INDICATOR_COLOR, "#F04142");
    }

    /** 1 when the feed's video channel plays in landscape. */
    public int getLandscapeMode() {
        return sp.getInt(KEY_LANDSCAPE, 0);
    }

    /** The news list's ads: the item the first ad follows, the one the second follows, then every how many. */
    public int getFirstAdPosition() {
        return sp.getInt(KEY_NEWS_AD_FIRST, 4);
    }

    public int getSecondAdPosition() {
        return sp.getInt(KEY_NEWS_AD_SECOND, 8);
    }

    public int getAdInterval() {
        return sp.getInt(KEY_NEWS_AD_INTERVAL, 6);
    }

    /** The grid's ads, as the news list's. */
    public int getGridFirstAdPos() {
        return sp.getInt(KEY_GRID_AD_FIRST, 4);
    }

    public int getGridSecondAdPos() {
        return sp.getInt(KEY_GRID_AD_SECOND, 10);
    }

    public int getGridAdInterval() {
        return sp.getInt(KEY_GRID_AD_INTERVAL, 8);
    }

    /** The card style grid's ads, as the news list's. */
    public int getCardFirstAdPos() {
        return sp.getInt(KEY_CARD_AD_FIRST, 3);
    }

    public int getCardSecondAdPos() {
        return sp.getInt(KEY_CARD_AD_SECOND, 7);
    }

    public int getCardAdInterval() {
        return sp.getInt(KEY_CARD_AD_INTERVAL, 6);
    }

    /** The grid cell's text sizes (sp): its description and its author. */
    public int getTabIconSize() {
        return sp.getInt(KEY_GRID_DESC_SIZE, 14);
    }

    public int getTabTextSize() {
        return sp.getInt(KEY_GRID_AUTHOR_SIZE, 12);
    }

    /** Whether the news tabs' ads are shown again after a while, and after how many seconds. */
    public boolean isPreloadEnabled() {
        return sp.getBoolean(KEY_AD_REFRESH, false);
    }

    public int getPreloadTimeout() {
        return sp.getInt(KEY_AD_REFRESH_SECONDS, 0);
    }

    /** After how many seconds the news tabs' first ad is shown; -1: never. */
    public int getInitialLoadDelay() {
        return sp.getInt(KEY_AD_FIRST_SECONDS, -1);
    }

    /** The draw box's banner ad: after how many seconds it first shows (-1: never), how many seconds until the next, at the top (0) or the bottom (1), and how many seconds it stays up before it may be taken down. */
    public int getBannerFirstDelay() {
        return sp.getInt(KEY_BANNER_FIRST_SECONDS, -1);
    }

    public int getBannerInterval() {
        return sp.getInt(KEY_BANNER_INTERVAL, 30);
    }

    public int getBannerPosition() {
        return sp.getInt(KEY_BANNER_POSITION, 0);
    }

    public int getBannerFreeTime() {
        return sp.getInt(KEY_BANNER_FREE_SECONDS, 0);
    }

    /** The draw box's style: 0 names its first tab by the feed's category, 1 shows the live room button. */
    public int getDrawBoxStyle() {
        return sp.getInt(KEY_DRAW_BOX_STYLE, 0);
    }

    /** Whether the draw box's live room button may show (0: no). */
    public int getLuckLivingSwitch() {
        return sp.getInt(KEY_LUCK_LIVING, 0);
    }
}
