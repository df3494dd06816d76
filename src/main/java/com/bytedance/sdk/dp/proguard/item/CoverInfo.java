package com.bytedance.sdk.dp.proguard.item;

import java.util.ArrayList;
import java.util.List;

public class CoverInfo {
    private final List<CoverItem> coverItems = new ArrayList<>();
    private int id;
    private String name;
    private float score;
    private String url;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getScore() {
        return score;
    }

    public String getUrl() {
        return url;
    }
    public void addCoverItem(CoverItem item) {
        coverItems.add(item);
    }
}
