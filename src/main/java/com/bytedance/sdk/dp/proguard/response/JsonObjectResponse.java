/*
 * Response type whose data payload is a raw JSONObject, adding nothing to ApiResponse.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

import org.json.JSONObject;

public class JsonObjectResponse extends ApiResponse<JSONObject> {
}
