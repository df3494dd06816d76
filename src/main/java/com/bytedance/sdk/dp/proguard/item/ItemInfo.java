package com.bytedance.sdk.dp.proguard.item;

public class ItemInfo {
    private String category;
    private String iconUrl;
    private String name;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The group that the item's tag names is its category. */
    public String getGroupName() {
        return category;
    }

    public String getName() {
        return name;
    }

    /** As a badge of an item: its text, id and type. */
    public String getText() {
        return name;
    }

    public String getId() {
        return iconUrl;
    }

    public String getType() {
        return category;
    }
}
