package com.bytedance.sdk.djx.core.business.base;

/** A presenter that holds its view while the view is attached. */
public class BasePresenter<V> implements BaseContract.Presenter<V> {
    protected V attachedView;
    protected V mView;

    @Override
    public void attachView(V view) {
        attachedView = view;
        mView = view;
    }

    @Override
    public void detachView() {
        attachedView = null;
        mView = null;
    }
}
