package com.bytedance.sdk.djx.model;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** One episode of a drama: its drama and its place in it. */
public class DramaEpisode {
    protected long dramaId;
    protected int index;
    protected long groupId;

    public void parse(JSONObject json) {
        dramaId = json.optLong("drama_id");
        index = json.optInt("index");
        groupId = json.optLong("group_id");
    }

    public long getDramaId() {
        return dramaId;
    }

    public int getIndex() {
        return index;
    }

    public long getGroupId() {
        return groupId;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", dramaId);
        map.put("index", index);
        map.put("group_id", groupId);
        return map;
    }
}
