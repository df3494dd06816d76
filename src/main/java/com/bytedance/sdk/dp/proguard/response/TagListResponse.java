/*
 * Response whose data is a list of TagItem. setStatusCode and setStatusMessage forward to the base
 * code and message, while the request id is kept only in this class's own field.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.TagItem;

import java.util.List;

public class TagListResponse extends ApiResponse<List<TagItem>> {

    private String requestId;

    public void setStatusCode(int code) {
        setCode(code);
    }

    public void setStatusMessage(String message) {
        setMessage(message);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
