package com.bytedance.sdk.dp.proguard.parser;

import com.bytedance.sdk.dp.proguard.api2.ItemParser;
import com.bytedance.sdk.dp.proguard.model.NewsItem;

import org.json.JSONObject;

/**
 * Reads a news item from its JSON, as the feed's items are read.
 */
public class NewsParser {
    public static NewsItem parseNews(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return ItemParser.parseItem(json, new NewsItem());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
