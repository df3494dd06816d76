package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.DetailExtra;

/**
 * The answer of the detail call.
 */
public class DetailInfo extends ApiResponse<DetailExtra> {
}
