package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.proguard.model.NewsItem;
import com.bytedance.sdk.dp.proguard.parser.NewsParser;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.SPUtils;
import com.bytedance.sdk.dp.utils.SignUtils;
import com.bytedance.sdk.dp.utils.SpCache;

import org.json.JSONArray;

import unnamed.StringDecoder;

/**
 * The news items that the news list keeps (NewsListPresenter: its first tab's page, encrypted under its channel, with
 * the key beside it), from which a host opens one by its code: the item's group id.
 */
public class CodeCache {
    private static final CodeCache INSTANCE = new CodeCache();

    public static CodeCache getInstance() {
        return INSTANCE;
    }

    /** The JSON of the kept item of that code; null when there is none. */
    public String get(String code) {
        SPUtils cache = SpCache.getCache();
        String key = cache.getString(StringDecoder.huren(""));
        if (key == null) {
            return null;
        }
        for (Object page : cache.getAll().values()) {
            JSONArray items = page instanceof String ? JSON.buildArr(SignUtils.decrypt((String) page, key)) : null;
            for (int i = 0; items != null && i < items.length(); i++) {
                NewsItem item = NewsParser.parseNews(items.optJSONObject(i));
                if (item != null && String.valueOf(item.getGroupId()).equals(code)) {
                    return items.optJSONObject(i).toString();
                }
            }
        }
        return null;
    }
}
