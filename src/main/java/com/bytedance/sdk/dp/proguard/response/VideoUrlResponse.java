package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.VideoUrl;

/**
 * A fresh play address of a video.
 */
public class VideoUrlResponse extends ApiResponse<VideoUrl> {
    public VideoUrl getVideoUrl() {
        return getData();
    }
}
