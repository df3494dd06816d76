package com.bytedance.sdk.dp;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * What a host may change in the SDK while it runs: the user's label, avatar and name, personal recommendation,
 * and the reward feature's state.
 */
public interface IDPUpdate {
    void setUserLabel(DPUserAge age, DPUserGender gender);

    void setAvatarAndUserName(Bitmap avatar, String name);

    void clearAvatarAndUserName();

    void setPersonalRec(boolean enabled);

    boolean getPersonRec();

    boolean getLuckycatInfo();

    String getToken();

    void setExtraFromLuckycat(Map<String, String> map);
}
