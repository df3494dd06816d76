package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;
import com.bytedance.sdk.dp.proguard.model.UserExtra;

/**
 * The answer of the user info call: the user's nickname and the extra counts.
 */
public class UserInfo2 extends ApiResponse<UserExtra> {
    private String nickname;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
