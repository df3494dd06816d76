package com.bytedance.sdk.dp.proguard.item;

public class CountItem {
    private int count;
    private long id;
    private String label;

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
