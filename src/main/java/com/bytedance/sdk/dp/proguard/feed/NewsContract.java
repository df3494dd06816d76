package com.bytedance.sdk.dp.proguard.feed;

import com.bytedance.sdk.dp.core.business.base.BaseContract;

import java.util.List;

/**
 * A channel's news list and its presenter.
 */
public interface NewsContract {
    interface View extends BaseContract.View {
        void onNewsLoaded(boolean isRefresh, List<Object> items);
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }
}
