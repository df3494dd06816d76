package com.bytedance.sdk.djx.model;

import org.json.JSONObject;

/** The playable video of an episode or feed item, as the content server describes it. */
public class VideoInfo {
    private final JSONObject json;

    public VideoInfo(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public JSONObject getJson() {
        return json;
    }

    public JSONObject toJson() {
        return json;
    }

    public String getVideoId() {
        return json.optString("video_id", null);
    }

    public String getUrl() {
        return json.optString("url", null);
    }

    public int getWidth() {
        return json.optInt("width");
    }

    public int getHeight() {
        return json.optInt("height");
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return json.optLong("duration");
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
