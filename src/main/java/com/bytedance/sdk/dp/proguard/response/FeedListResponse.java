/*
 * Response type whose data payload is a list of FeedItem; it adds no fields or logic of its own to
 * ApiResponse.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.item.FeedItem;

import java.util.List;

public class FeedListResponse extends ApiResponse<List<FeedItem>> {
}
