package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.proguard.item.BannerItem;

public class ConfigModel {
    private String category;
    private int code;
    private String description;
    private boolean flag;
    private BannerItem item;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public BannerItem getBannerItem() {
        return item;
    }

    public void setItem(BannerItem item) {
        this.item = item;
    }
}
