package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.Map;

/**
 * Puts an ad's play values into the map that the host's ad listener gets.
 */
public class AdTrackUtils {
    public static final String KEY_CODE_ID = "ad_code_id";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_PROGRESS = "progress";
    public static final String KEY_POSITION = "position";

    public static void fillTrackParams(Map<String, Object> map, AdParams params, AdItem ad, VideoItem item) {
        if (params != null) {
            map.put(KEY_CODE_ID, params.getSource());
        }
        if (ad != null && ad.getExtras() != null) {
            map.putAll(ad.getExtras());
        }
        if (item != null) {
            map.put(KEY_CATEGORY, item.getCategory());
        }
    }

    public static void putExtras(Map<String, Object> extras, Map<String, Object> map) {
        if (extras != null) {
            map.putAll(extras);
        }
    }

    public static void putDuration(long duration, Map<String, Object> map) {
        map.put(KEY_DURATION, duration);
    }

    public static void putProgress(long progress, Map<String, Object> map) {
        map.put(KEY_PROGRESS, progress);
    }

    public static void putPosition(long position, Map<String, Object> map) {
        map.put(KEY_POSITION, position);
    }
}
