package com.bytedance.sdk.djx.model;

import org.json.JSONObject;

/** An episode as one page of the detail screen shows it: title, length and what the player needs. */
public class DramaItem extends Episode {
    private int position;
    private String title;
    private int duration;
    private long itemId;
    private String playAuth;
    private String videoKey;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        title = json.optString("title");
        duration = json.optInt("duration");
        itemId = json.optLong("item_id", groupId);
        playAuth = json.optString("play_auth", null);
        videoKey = json.optString("video_key", null);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    public long getItemId() {
        return itemId;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public int getStatus() {
        return drama == null ? 0 : drama.status;
    }

    public int getEpisodeCount() {
        return drama == null ? 0 : drama.total;
    }

    public VideoInfo getVideoInfo() {
        return videoModel;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoModel = videoInfo;
    }
}
