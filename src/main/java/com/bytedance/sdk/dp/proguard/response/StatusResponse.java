/*
 * Response carrying a ConfigModel plus a second code of its own. isSuccess needs both the base
 * check and this code to equal 0, so a base success with code 3 still counts as a failure.
 * getStatus and getConfig are aliases for getCode2 and getData.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.ConfigModel;

public class StatusResponse extends ApiResponse<ConfigModel> {

    private int code;

    public void setCode2(int code) {
        this.code = code;
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess() && code == 0;
    }

    public int getCode2() {
        return code;
    }

    public int getStatus() {
        return getCode2();
    }

    public ConfigModel getConfig() {
        return getData();
    }
}
