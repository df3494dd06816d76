package com.bytedance.sdk.djx.core.business.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.IDJXWidget;

/**
 * A screen of the SDK as a fragment that the host shows: it sets up its data, makes its presenter, inflates its
 * layout, loads, and hears when it becomes visible or invisible to the user.
 */
public abstract class BaseFragment extends Fragment implements IDJXWidget, BaseContract.View {
    @SuppressWarnings("rawtypes")
    protected BaseContract.Presenter presenter;
    protected Fragment pageHost = this;
    protected View rootView;
    private boolean visible;

    /** A layout id or a View. */
    public abstract Object getLayoutId();

    public abstract void initView(View view);

    public abstract void initData(@Nullable Bundle bundle);

    @SuppressWarnings("rawtypes")
    public BaseContract.Presenter createPresenter() {
        return null;
    }

    public void loadData() {
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @SuppressWarnings("deprecation")
    private void updateVisible() {
        boolean now = isResumed() && !isHidden() && getUserVisibleHint();
        if (now != visible) {
            visible = now;
            if (now) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    public boolean isPageVisible() {
        return visible;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void destroy() {
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public int getCurrentDramaIndex() {
        return 0;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Override
    public boolean setCurrentPage(int position) {
        return false;
    }

    @Override
    public void openDramaGallery() {
    }

    @Override
    public void openMoreDialog() {
    }

    @Override
    public void seekTo(long progress) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void backRefresh() {
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public Fragment getReportFragment() {
        return null;
    }

    @Override
    public android.app.Fragment getReportFragment2() {
        return null;
    }
}
