package com.bytedance.sdk.dp.proguard.item;

public class ExtendInfo {
    private String extra;
    private String name;
    private String type;
    private String value;

    public String getName() {
        return name;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
