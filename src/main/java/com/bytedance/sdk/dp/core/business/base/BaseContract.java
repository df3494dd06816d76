package com.bytedance.sdk.dp.core.business.base;

/**
 * A page and the presenter that feeds it.
 */
public interface BaseContract {
    interface View {
    }

    interface Presenter<V> {
        void attachView(V view);

        void detachView();
    }
}
