// Stand-in for Glide's PrettyPrintTreeMap, which Glide keeps package-private: a sorted map whose text
// lists each entry as key[value]. Only what unnamed.LruBitmapPool uses.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.Map;
import java.util.TreeMap;

public class PrettyPrintTreeMap<K, V> extends TreeMap<K, V> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("( ");
        for (Map.Entry<K, V> entry : entrySet()) {
            sb.append(entry.getKey()).append('[').append(entry.getValue()).append("] ");
        }
        return sb.append(')').toString();
    }
}
