package com.bytedance.sdk.dp.core.business.base;

import android.view.View;

/**
 * A page with a presenter: the presenter is made with the page's view (the page attaches itself to it where it
 * is the presenter's view) and let go with it.
 */
public abstract class BaseMvpFragment<P extends BaseContract.Presenter> extends BaseFragment3 {
    protected P presenter;

    public abstract P providePresenter();

    @Override
    View createView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle state) {
        presenter = providePresenter();
        return super.createView(inflater, container, state);
    }

    @Override
    void destroyView() {
        super.destroyView();
        onRelease();
    }

    public void onRelease() {
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
