package com.bytedance.sdk.djx.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** A drama as the SDK keeps it: the public fields and the lock state of its episodes. */
public class DramaInfo extends DJXDrama {
    public List<DJXEpisodeStatus> episodeStatusList;
    public long actionTime;
    public String requestKey;
    public String sourceId;
    public String rankId;
    public String channelId;

    @Override
    public void parse(JSONObject json) {
        super.parse(json);
        requestKey = json.optString("request_key", null);
        sourceId = json.optString("source_id");
        rankId = json.optString("rank_id");
        channelId = json.optString("channel_id");
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", id);
        map.put("title", title);
        map.put("index", index);
        map.put("total", total);
        return map;
    }

    public Map<String, Object> getEventParams() {
        return toMap();
    }

    public static DramaInfo copy(DramaInfo from) {
        DramaInfo to = new DramaInfo();
        to.id = from.id;
        to.groupId = from.groupId;
        to.title = from.title;
        to.requestId = from.requestId;
        to.coverImage = from.coverImage;
        to.type = from.type;
        to.desc = from.desc;
        to.scriptAuthor = from.scriptAuthor;
        to.scriptName = from.scriptName;
        to.status = from.status;
        to.index = from.index;
        to.total = from.total;
        to.unlockIndex = from.unlockIndex;
        to.episodeStatusList = from.episodeStatusList;
        to.actionTime = from.actionTime;
        to.requestKey = from.requestKey;
        to.sourceId = from.sourceId;
        to.rankId = from.rankId;
        to.channelId = from.channelId;
        return to;
    }
}
