/*
 * Response whose data is a String; setValue only stores it through the base class's setData.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

public class StringResponse extends ApiResponse<String> {

    public void setValue(String value) {
        setData(value);
    }
}
