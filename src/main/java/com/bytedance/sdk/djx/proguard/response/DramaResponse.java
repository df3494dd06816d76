package com.bytedance.sdk.djx.proguard.response;

import com.bytedance.sdk.djx.model.VideoInfo;

import org.json.JSONObject;

/** The server's answer about one drama video: its playable video, where it sends one. */
public class DramaResponse {
    private final VideoInfo videoInfo;

    public DramaResponse(JSONObject json) {
        JSONObject video = json.optJSONObject("video");
        videoInfo = video == null ? null : new VideoInfo(video);
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
