package com.bytedance.sdk.dp.core.business.base;

/**
 * A presenter of a list screen: it holds the view it feeds while the view is attached.
 */
public abstract class BaseListPresenter<V> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
