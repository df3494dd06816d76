package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.TagItem;

import java.util.List;

public class TagListResponse extends ApiResponse<List<TagItem>> {
}
