package com.bytedance.sdk.djx.proguard.response;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.proguard.common.DramaParser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's answer of a list of dramas (to preload, or by their ids). */
public class PreloadResponse {
    private final JSONArray dramaArray;
    private final List<DJXDrama> dramas = new ArrayList<>();

    public PreloadResponse(JSONObject json) {
        JSONArray data = json.optJSONArray("data");
        dramaArray = data == null ? new JSONArray() : data;
        for (int i = 0; i < dramaArray.length(); i++) {
            JSONObject o = dramaArray.optJSONObject(i);
            if (o != null) {
                dramas.add(DramaParser.parse(o));
            }
        }
    }

    public List<DJXDrama> getDramas() {
        return dramas;
    }

    public JSONArray getDramaArray() {
        return dramaArray;
    }
}
