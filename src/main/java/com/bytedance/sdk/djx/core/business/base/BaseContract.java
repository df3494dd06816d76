package com.bytedance.sdk.djx.core.business.base;

/** The parts of a screen: its view and the presenter that loads its data. */
public interface BaseContract {
    interface View {
    }

    interface Presenter<V> {
        void attachView(V view);

        void detachView();
    }
}
