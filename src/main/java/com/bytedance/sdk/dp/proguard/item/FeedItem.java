package com.bytedance.sdk.dp.proguard.item;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class FeedItem {
    private long startTime;
    private long endTime;
    private long duration;
    private long position;
    private long timestamp;
    private int speed;
    private int playMode;
    private String token;
    private String url;
    private int quality;

    private AdDetail mVideoInfo;

    private DramaInfo drama;

    public DramaInfo getDrama() {
        return this.drama;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getToken() {
        return this.token;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public int getQuality() {
        return this.quality;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getPlayMode() {
        return this.playMode;
    }

    public String getUrl() {
        return this.url;
    }

    public AdDetail getVideoInfo() {
        return this.mVideoInfo;
    }

    public int getVideoRank() {
        return this.mVideoInfo != null ? Float.valueOf(this.mVideoInfo.getScore()).intValue() : 0;
    }

    public String getVideoTitle() {
        return this.mVideoInfo != null ? this.mVideoInfo.getTitle() : null;
    }

    public long getVideoDuration() {
        return this.mVideoInfo == null ? 0L : this.mVideoInfo.getDuration();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap();
        params.put(StringDecoder.huren(""), this.endTime);
        params.put(StringDecoder.huren(""), this.startTime);
        params.put(StringDecoder.huren(""), this.url);
        params.put(StringDecoder.huren(""), this.quality);
        params.put(StringDecoder.huren(""), this.speed);
        params.put(StringDecoder.huren(""), this.playMode);
        params.put(StringDecoder.huren(""), this.getVideoRank());
        params.put(StringDecoder.huren(""), this.getVideoDuration());
        if (this.getVideoInfo() != null) {
            params.put(StringDecoder.huren(""), this.getVideoInfo().getLogExtra());
            params.put(StringDecoder.huren(""), this.getVideoInfo().getLogParams());
        }

        return params;
    }

    public void setDrama(DramaInfo info) {
        this.drama = info;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setVideoInfo(AdDetail videoInfo) {
        this.mVideoInfo = videoInfo;
    }

    public FeedItem() {
    }

    private String debugInfo;
    private long dramaId;
    private long groupId;
    private int index;
    private long linkedId;
    private long relatedId;
    private long sourceId;
    private int status;
    private String title;
    private int total;

    public void setDebugInfo(String debugInfo) {
        this.debugInfo = debugInfo;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLinkedId(long linkedId) {
        this.linkedId = linkedId;
    }

    public void setRelatedId(long relatedId) {
        this.relatedId = relatedId;
    }

    public void setSourceId(long sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getDramaId() {
        return dramaId;
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }
}
