package com.bytedance.sdk.djx.proguard.common;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DramaInfo;

import org.json.JSONObject;

/** A drama from the server's JSON of it. */
public class DramaParser {
    public static DJXDrama parse(JSONObject json) {
        DramaInfo drama = new DramaInfo();
        drama.parse(json);
        return drama;
    }
}
