package com.bytedance.sdk.djx.model;

import org.json.JSONObject;

/** An episode with its drama and its video. */
public class Episode extends DramaEpisode {
    protected DramaInfo drama;
    protected VideoInfo videoModel;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        JSONObject video = json.optJSONObject("video");
        videoModel = video == null ? null : new VideoInfo(video);
    }

    public DramaInfo getDrama() {
        return drama;
    }

    public void setDrama(DramaInfo drama) {
        this.drama = drama;
    }

    public VideoInfo getVideoModel() {
        return videoModel;
    }

    public void setVideoModel(VideoInfo videoModel) {
        this.videoModel = videoModel;
    }
}
