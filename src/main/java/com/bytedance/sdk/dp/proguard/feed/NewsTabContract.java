package com.bytedance.sdk.dp.proguard.feed;

import com.bytedance.sdk.dp.core.business.base.BaseContract;

import java.util.List;

/**
 * The news tabs page.
 */
public interface NewsTabContract {
    interface IView extends BaseContract.View {
        void onDataLoaded(boolean isSuccess, List data);
    }
}
