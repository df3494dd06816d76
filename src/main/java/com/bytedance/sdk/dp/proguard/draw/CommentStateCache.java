package com.bytedance.sdk.dp.proguard.draw;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The states that the comment page keeps for an item's comments while the app runs (e.g. which comments were
 * liked): for each item, a flag for each comment.
 */
public final class CommentStateCache {
    private static final CommentStateCache INSTANCE = new CommentStateCache();
    private final Map<String, Map<String, Boolean>> states = new LinkedHashMap<>();

    private CommentStateCache() {
    }

    public static CommentStateCache getInstance() {
        return INSTANCE;
    }

    public synchronized void putState(String itemId, String commentId, boolean on) {
        Map<String, Boolean> item = states.get(itemId);
        if (item == null) {
            item = new LinkedHashMap<>();
            states.put(itemId, item);
        }
        item.put(commentId, on);
    }

    /** The comments of the item whose flag is on. */
    public synchronized List<String> getList(String itemId) {
        Map<String, Boolean> item = states.get(itemId);
        if (item == null) {
            return null;
        }
        List<String> on = new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : item.entrySet()) {
            if (entry.getValue()) {
                on.add(entry.getKey());
            }
        }
        return on;
    }
}
