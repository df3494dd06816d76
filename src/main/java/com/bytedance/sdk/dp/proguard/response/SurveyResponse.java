package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

/**
 * The server's answer to a survey answer.
 */
public class SurveyResponse extends ApiResponse<Object> {
}
