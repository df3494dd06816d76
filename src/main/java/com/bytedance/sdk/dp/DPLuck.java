package com.bytedance.sdk.dp;

/**
 * The scenes in which the host's reward (luck) feature may show its view.
 */
public class DPLuck {
    public static final String SCENE_NEWS_FEED_TABS = "news_feed_tabs";
}
