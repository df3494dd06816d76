package com.bytedance.sdk.djx.model;

import org.json.JSONObject;

/** A short drama as the SDK shows it to the host: its id, titles, cover and episodes. */
public class DJXDrama extends DrawItem {
    public String coverImage;
    public String type;
    public String desc;
    public String scriptAuthor;
    public String scriptName;
    /** 0: still running, 1: finished. */
    public int status;
    public int index;
    public int total;
    public int unlockIndex;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        coverImage = json.optString("cover_image");
        type = json.optString("type");
        desc = json.optString("desc");
        scriptAuthor = json.optString("script_author");
        scriptName = json.optString("script_name");
        status = json.optInt("status");
        index = json.optInt("index", 1);
        total = json.optInt("total");
        unlockIndex = json.optInt("unlock_index");
    }

    @Override
    public DramaInfo getDrama() {
        return dramaInfo != null ? dramaInfo : (this instanceof DramaInfo ? (DramaInfo) this : null);
    }

    @Override
    public DramaInfo getDramaInfo() {
        return getDrama();
    }
}
