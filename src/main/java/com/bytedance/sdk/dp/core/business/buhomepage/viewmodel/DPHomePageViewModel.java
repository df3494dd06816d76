package com.bytedance.sdk.dp.core.business.buhomepage.viewmodel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.sdk.dp.proguard.api2.ProfileRequests;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.response.AppInfoResponse;

/**
 * The user profile's data: the counts of the user's favorites, follows and watched dramas, from the server.
 */
public class DPHomePageViewModel extends ViewModel {
    public final MutableLiveData<AppInfoResponse> appInfoLiveData = new MutableLiveData<>();

    public void loadData() {
        ProfileRequests.fetchProfile(new ResultCallback<AppInfoResponse>() {
            @Override
            public void onSuccess(AppInfoResponse data) {
                appInfoLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg, @Nullable AppInfoResponse data) {
                appInfoLiveData.postValue(null);
            }
        });
    }
}
