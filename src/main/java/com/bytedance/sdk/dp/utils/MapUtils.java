package com.bytedance.sdk.dp.utils;

import java.util.Map;

public class MapUtils {
    public static <K, V> void putIfNotEmpty(K key, V value, Map<K, V> map) {
        if (map != null && key != null && value != null && !"".equals(value)) {
            map.put(key, value);
        }
    }
}
