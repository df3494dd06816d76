package com.bytedance.sdk.djx.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One item of the drama feed: a video with its drama, as the content server sends it. */
public class DrawItem {
    public long id;
    public long groupId;
    public long itemId;
    public String title;
    public int duration;
    public long size;
    public String category;
    public int contentType;
    public boolean top;
    public List<String> coverList = new ArrayList<>();
    public JSONObject extra;
    public String requestId;
    public int groupSource;
    public boolean selected;
    public boolean invalid;
    public boolean offline;
    public int loadIndex;
    public boolean ad;
    public boolean fromCache;
    public boolean preloaded;
    public boolean local;
    public boolean excluded;
    public String videoToken;
    public String statInfo;
    public VideoInfo videoInfo;
    public DramaInfo dramaInfo;

    /** Fills the item from the server's JSON of it. */
    public void parse(JSONObject json) {
        id = json.optLong("id");
        groupId = json.optLong("group_id", id);
        itemId = json.optLong("item_id", groupId);
        title = json.optString("title");
        duration = json.optInt("duration");
        size = json.optLong("size");
        category = json.optString("category");
        contentType = json.optInt("content_type");
        top = json.optBoolean("top");
        JSONArray covers = json.optJSONArray("cover_list");
        for (int i = 0; covers != null && i < covers.length(); i++) {
            coverList.add(covers.optString(i));
        }
        extra = json.optJSONObject("extra");
        requestId = json.optString("request_id");
        groupSource = json.optInt("group_source");
        selected = json.optBoolean("selected");
        invalid = json.optBoolean("invalid");
        offline = json.optBoolean("offline");
        excluded = json.optBoolean("excluded");
        videoToken = json.optString("video_token", null);
        statInfo = json.optString("stat_info", null);
        JSONObject video = json.optJSONObject("video");
        videoInfo = video == null ? null : new VideoInfo(video);
        JSONObject drama = json.optJSONObject("drama");
        if (drama != null) {
            dramaInfo = new DramaInfo();
            dramaInfo.parse(drama);
        }
    }

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public int getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public String getCategory() {
        return category;
    }

    public int getContentType() {
        return contentType;
    }

    public boolean isTop() {
        return top;
    }

    public List<String> getCoverList() {
        return coverList;
    }

    public JSONObject getExtra() {
        return extra;
    }

    public String getExtraData() {
        return extra == null ? null : extra.toString();
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getGroupSource() {
        return groupSource;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setLoadIndex(int loadIndex) {
        this.loadIndex = loadIndex;
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isCached() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public String getVideoToken() {
        return videoToken;
    }

    public String getStatInfo() {
        return statInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public VideoInfo getVideo() {
        return videoInfo;
    }

    public void setVideo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /** The item's tag in the events: its category. */
    public String getEventTag() {
        return category;
    }

    public String getEventExtra() {
        return getExtraData();
    }

    public DramaInfo getDrama() {
        return dramaInfo;
    }

    public DramaInfo getDramaInfo() {
        return dramaInfo;
    }
}
