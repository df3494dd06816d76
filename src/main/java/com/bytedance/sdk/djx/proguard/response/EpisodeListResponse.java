package com.bytedance.sdk.djx.proguard.response;

import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DramaEpisode;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.model.DramaItem;
import com.bytedance.sdk.djx.proguard.net.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The server's answer of a page of episodes: the drama, the episodes, and the lock state of all episodes. */
public class EpisodeListResponse implements ResultCallback<List<DramaEpisode>> {
    private final String requestId;
    private final DramaInfo drama = new DramaInfo();
    private final List<DramaEpisode> episodes = new ArrayList<>();
    private final List<DJXEpisodeStatus> statusList = new ArrayList<>();

    public EpisodeListResponse(JSONObject json) throws JSONException {
        requestId = json.optString("request_id");
        drama.parse(json.getJSONObject("drama"));
        JSONArray list = json.optJSONArray("episodes");
        for (int i = 0; list != null && i < list.length(); i++) {
            DramaItem item = new DramaItem();
            item.parse(list.getJSONObject(i));
            item.setDrama(drama);
            episodes.add(item);
        }
        JSONArray status = json.optJSONArray("episode_status");
        for (int i = 0; status != null && i < status.length(); i++) {
            statusList.add(new DJXEpisodeStatus(status.getJSONObject(i).optBoolean("locked", true)));
        }
    }

    @Override
    public List<DramaEpisode> getData() {
        return episodes;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    public DramaInfo getDrama() {
        return drama;
    }

    public List<DJXEpisodeStatus> getEpisodeStatusList() {
        return statusList;
    }
}
