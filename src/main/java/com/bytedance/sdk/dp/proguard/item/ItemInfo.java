package com.bytedance.sdk.dp.proguard.item;

public class ItemInfo {
    private String category;
    private String iconUrl;
    private String name;
    private String groupName;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getName() {
        return name;
    }
}
