package com.bytedance.sdk.djx.proguard.api;

import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.proguard.net.NetApi;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.request.RequestBuilder;
import com.bytedance.sdk.djx.proguard.response.DramaResponse;
import com.bytedance.sdk.djx.proguard.response.EpisodeListResponse;
import com.bytedance.sdk.djx.proguard.response.LoadResult;

import org.json.JSONObject;

import java.util.Map;

/** The drama requests to the content server: episodes, the feed, a video, the watch history. */
public class DramaRequester {
    private static final DramaRequester INSTANCE = new DramaRequester();

    public static DramaRequester getInstance() {
        return INSTANCE;
    }

    private static JSONObject body(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (Exception ignored) {
        }
        return json;
    }

    /** Up to count episodes of the drama from the start index, with the drama and its lock state. */
    public void requestEpisodes(long dramaId, int start, int count, int freeSet,
                                ResponseCallback<EpisodeListResponse> callback) {
        NetApi.post("djx/episodes", body("drama_id", dramaId, "start", start, "count", count, "free_set", freeSet),
                EpisodeListResponse::new, callback);
    }

    /** A page of the drama feed. */
    public void requestDraw(ResponseCallback<LoadResult> callback, RequestBuilder builder, Map<String, Object> extra) {
        JSONObject json = builder.toJson();
        if (extra != null) {
            try {
                json = new JSONObject(json.toString());
                for (Map.Entry<String, Object> e : extra.entrySet()) {
                    json.put(e.getKey(), e.getValue());
                }
            } catch (Exception ignored) {
            }
        }
        NetApi.post("djx/draw", json, LoadResult::new, callback);
    }

    /** The playable video of an episode, afresh (its play address may have run out). */
    public void requestVideo(String videoKey, long groupId, String playAuth, ResponseCallback<DramaResponse> callback) {
        NetApi.post("djx/video", body("video_key", videoKey, "group_id", groupId, "play_auth", playAuth),
                DramaResponse::new, callback);
    }

    public void requestVideoInfo(String videoKey, long groupId, String playAuth, ResponseCallback<DramaResponse> callback) {
        requestVideo(videoKey, groupId, playAuth, callback);
    }

    /** Records on the server that the drama was watched up to its index. */
    public static void uploadHistory(DramaInfo drama, ResponseCallback<DramaResponse> callback) {
        NetApi.post("djx/history", body("drama_id", drama.id, "index", drama.index, "action_time", drama.actionTime),
                DramaResponse::new, callback);
    }
}
