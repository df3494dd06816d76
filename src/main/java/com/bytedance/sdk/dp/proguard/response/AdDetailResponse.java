/*
 * Response type whose data payload is a single AdDetail, filled by ApiRequest.parse.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.item.AdDetail;

public class AdDetailResponse extends ApiResponse<AdDetail> {

}
