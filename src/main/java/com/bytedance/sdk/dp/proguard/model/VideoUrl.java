package com.bytedance.sdk.dp.proguard.model;

import org.json.JSONObject;

/**
 * The play address of a video, with its size and the JSON it came in.
 */
public class VideoUrl {
    private final String url;
    private final int width;
    private final int height;
    private final JSONObject json;

    public VideoUrl(String url, int width, int height, JSONObject json) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.json = json;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public JSONObject getJson() {
        return json;
    }
}
