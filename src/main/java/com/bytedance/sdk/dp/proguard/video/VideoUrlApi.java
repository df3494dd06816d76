package com.bytedance.sdk.dp.proguard.video;

import com.bytedance.sdk.dp.proguard.api2.ItemParser;
import com.bytedance.sdk.dp.proguard.item.VideoItem;
import com.bytedance.sdk.dp.proguard.model.VideoUrl;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.VideoUrlResponse;

import org.json.JSONObject;

/**
 * Reads a video's play address again from its video model (the item's JSON), for a retry after a play error.
 */
public final class VideoUrlApi {
    private static final VideoUrlApi INSTANCE = new VideoUrlApi();

    private VideoUrlApi() {
    }

    public static VideoUrlApi getInstance() {
        return INSTANCE;
    }

    public void refreshUrl(String feedId, JSONObject videoModel, ApiCallback<VideoUrlResponse> callback) {
        VideoUrlResponse response;
        try {
            VideoItem item = ItemParser.parseItem(videoModel);
            response = new VideoUrlResponse();
            response.setData(new VideoUrl(item.getFirstPlayUrl(), 0, 0, videoModel));
        } catch (Exception e) {
            callback.onFailure(-1, e.getMessage(), null);
            return;
        }
        callback.onSuccess(response);
    }
}
