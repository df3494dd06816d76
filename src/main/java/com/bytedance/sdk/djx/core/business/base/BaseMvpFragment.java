package com.bytedance.sdk.djx.core.business.base;

import android.view.View;

import androidx.fragment.app.Fragment;

/** {@link BaseFragment} under the names some screens use: content layout, show and hide. */
public abstract class BaseMvpFragment extends BaseFragment {

    public abstract Object getContentLayout();

    @Override
    public Object getLayoutId() {
        return getContentLayout();
    }

    public View findById(int id) {
        return findView(id);
    }

    public void onShow() {
    }

    public void onHide() {
    }

    @Override
    public void onVisible() {
        onShow();
    }

    @Override
    public void onInvisible() {
        onHide();
    }

    public Fragment getPageHost() {
        return pageHost;
    }
}
