package com.bytedance.sdk.dp.proguard.grid;

import com.bytedance.sdk.dp.core.business.base.BaseContract;

import java.util.List;

/**
 * The grid's list and its presenter.
 */
public interface GridContract {
    interface PresenterView extends BaseContract.View {
        /** A page came (code 0) or failed (its code; items null). */
        void onDataLoaded(int code, boolean refresh, boolean insertAd, List<Object> items);
    }

    interface ListContract extends BaseContract.Presenter<PresenterView> {
    }
}
