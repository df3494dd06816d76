package com.bytedance.sdk.dp.proguard.model;

public class AdConfig {
    private int value;

    public void setValue(int value) {
        this.value = value;
    }
}
