/*
 * Singleton IDPUpdate implementation that keeps no state of its own. It passes age and gender
 * labels to UserLabelManager and then starts a category refetch. Avatar and name go to
 * ThumbnailCache, the personal-recommendation flag goes to SettingData as 1 or 0, and the Luckycat
 * flag and extra data go to LuckycatManager.
 */
package com.bytedance.sdk.dp.proguard.impl;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPUserAge;
import com.bytedance.sdk.dp.DPUserGender;
import com.bytedance.sdk.dp.IDPUpdate;
import com.bytedance.sdk.dp.core.LuckycatManager;
import com.bytedance.sdk.dp.proguard.api2.CategoryApi;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.common.UserLabelManager;
import com.bytedance.sdk.dp.proguard.draw.ThumbnailCache;
import com.bytedance.sdk.dp.proguard.response.JsonObjectResponse;
import com.bytedance.sdk.dp.proguard.setting.SettingData;

import java.util.Map;

import unnamed.StringDecoder;

public class DPUpdateImpl implements IDPUpdate {

    public DPUpdateImpl() {

    }

    public static DPUpdateImpl getInstance() {
        return DPUpdateImpl.UpdateHolder.getInstance();
    }

    @Override
    public void setUserLabel(@Nullable DPUserAge age, @Nullable DPUserGender gender) {
        // Each label is stored only when it is non-null. The refetch below runs only if at least
        // one label was supplied.
        if (age != null) {
            UserLabelManager.getInstance().putInt(StringDecoder.huren(""), age.getAge());
        }
        if (gender != null) {
            UserLabelManager.getInstance().putInt(StringDecoder.huren(""), gender.getGender());
        }
        if (age != null || gender != null) {
            // Both callbacks are empty, so the result of the fetch and any error are discarded
            // here.
            CategoryApi.fetchCategories(new ResultCallback<JsonObjectResponse>() {
                @Override
                public void onSuccess(JsonObjectResponse data) {
                }

                @Override
                public void onError(int code, String msg, @Nullable JsonObjectResponse response) {
                }
            });
        }
    }

    @Override
    public void setAvatarAndUserName(Bitmap avatar, String name) {
        ThumbnailCache.getInstance().saveAsync(avatar, name);
    }

    @Override
    public void clearAvatarAndUserName() {
        ThumbnailCache.getInstance().clear();
    }

    @Override
    public void setPersonalRec(boolean bool) {
        // Stored as 1 or 0. getPersonRec counts only exactly 1 as true, so any other stored value
        // reads as false.
        SettingData.getInstance().setPersonalRec(bool ? 1 : 0);
    }

    @Override
    public boolean getPersonRec() {
        return SettingData.getInstance().getPersonalRec() == 1;
    }

    @Override
    public boolean getLuckycatInfo() {
        return LuckycatManager.getInstance().getLuckycatInfo();
    }

    @Override
    public String getToken() {
        return ConfigManager.getInstance().getToken();
    }

    @Override
    public void setExtraFromLuckycat(Map<String, String> map) {
        // Luckycat info is enabled only when the value under the flag key equals the decoded
        // constant. The extra data comes from the primary key when that value is non-empty.
        // Otherwise the value under the fallback key is passed as it is, possibly null.
        if (StringDecoder.huren("").contentEquals(map.get(StringDecoder.huren("")))) {
            LuckycatManager.getInstance().setLuckycatInfo(true);
            if (!TextUtils.isEmpty(map.get(StringDecoder.huren("")))) {
                LuckycatManager.getInstance().setLuckycatExtra(map.get(StringDecoder.huren("")));
            } else {
                LuckycatManager.getInstance().setLuckycatExtra(map.get(""));
            }
        }
    }


    /**
     * Holds the shared instance, created once when the class is first used.
     */
    public static class UpdateHolder {
        private static final DPUpdateImpl instance = new DPUpdateImpl();

        public static DPUpdateImpl getInstance() {
            return instance;
        }
    }
}
