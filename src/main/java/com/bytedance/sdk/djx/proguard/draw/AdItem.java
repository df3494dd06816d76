package com.bytedance.sdk.djx.proguard.draw;

import org.json.JSONObject;

/** A place in the feed for an ad, with the values of the item that it stands before. */
public class AdItem {
    private JSONObject extra;

    public JSONObject getExtra() {
        return extra;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }
}
