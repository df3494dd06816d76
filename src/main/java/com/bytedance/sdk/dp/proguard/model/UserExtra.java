package com.bytedance.sdk.dp.proguard.model;

public class UserExtra {
    private int count;
    private String text;

    public void setCount(int count) {
        this.count = count;
    }

    public void setText(String text) {
        this.text = text;
    }
}
