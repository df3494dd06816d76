package com.bytedance.sdk.dp.proguard.model;

import com.bytedance.sdk.dp.utils.JSON;

/**
 * The answer of a CPS data request, read from its body (uuid names the request it answers).
 */
public class CpsResult extends BaseResult<CpsResult> {
    public CpsResult(String body, String uuid) {
        parseStatus(JSON.build(body));
    }
}
