package com.bytedance.sdk.dp.proguard.survey;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.network.ApiService;
import com.bytedance.sdk.dp.proguard.response.SurveyResponse;
import com.bytedance.sdk.dp.proguard.response.TagListResponse;

/**
 * Sends the option a viewer chose in a video's survey, as a report of the feed.
 */
public final class SurveyApi {
    private SurveyApi() {
    }

    public static void submit(String feedId, long groupId, int option, final ApiCallback<SurveyResponse> callback) {
        ApiService.getInstance().submitReport(feedId, option, groupId, null, null, null, null, null, null, null,
                new ResultCallback<TagListResponse>() {
                    @Override
                    public void onSuccess(TagListResponse response) {
                        if (callback != null) {
                            callback.onSuccess(new SurveyResponse());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, @Nullable TagListResponse response) {
                        if (callback != null) {
                            callback.onFailure(code, msg, null);
                        }
                    }
                });
    }
}
