package com.bytedance.sdk.dp.proguard.item;

import java.util.ArrayList;
import java.util.List;

public class ImageInfo {
    private final List<String> tags = new ArrayList<>();
    private int height;
    private String thumbUrl;
    private String url;
    private int width;

    public void setHeight(int height) {
        this.height = height;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getUrl() {
        return url;
    }
    public void addTag(String tag) {
        tags.add(tag);
    }
}
