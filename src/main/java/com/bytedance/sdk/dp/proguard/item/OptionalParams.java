package com.bytedance.sdk.dp.proguard.item;

import org.json.JSONObject;

public class OptionalParams {
    private String name;
    private boolean required;
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** The param as a JSON object of its name and value. */
    public String asString() {
        try {
            return new JSONObject().put(name == null ? "" : name, value).toString();
        } catch (Exception e) {
            return "{}";
        }
    }
}
