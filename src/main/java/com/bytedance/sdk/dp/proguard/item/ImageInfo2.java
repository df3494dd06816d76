package com.bytedance.sdk.dp.proguard.item;

public class ImageInfo2 {
    private String format;
    private String key;
    private Long size;
    private String url;

    public void setFormat(String format) {
        this.format = format;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
