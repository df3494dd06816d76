package com.bytedance.sdk.dp.proguard.model;

public class DetailExtra {
    public boolean checked;
    public String description;
    public boolean enabled;
    public String id;
}
