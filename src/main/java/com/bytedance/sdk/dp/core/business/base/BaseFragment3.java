package com.bytedance.sdk.dp.core.business.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * A page of the SDK that a host shows either as an androidx Fragment (getFragment) or as a framework Fragment
 * (getFragment2). The page inflates its layout (getLayout) and then runs initData, initView and loadData; it
 * hears the end of its view (onDestroyView).
 */
public abstract class BaseFragment3 {
    protected View rootView;
    protected Fragment supportFragment;
    protected android.app.Fragment frameworkFragment;
    private Bundle arguments;

    /** The layout resource id of the page, or its view. */
    public abstract Object getLayout();

    public void initData(@Nullable Bundle inState) {
    }

    public void initView(View view) {
    }

    public void loadData() {
    }

    public void onDestroyView() {
    }

    /** The page as an androidx Fragment, made on first use. */
    public Fragment getFragment() {
        if (supportFragment == null && frameworkFragment == null) {
            supportFragment = new SupportPage(this);
            supportFragment.setArguments(arguments);
        }
        return supportFragment;
    }

    /** The page as a framework Fragment, made on first use. */
    public android.app.Fragment getFragment2() {
        if (frameworkFragment == null && supportFragment == null) {
            frameworkFragment = new FrameworkPage(this);
            frameworkFragment.setArguments(arguments);
        }
        return frameworkFragment;
    }

    public boolean isSupportFragment() {
        return supportFragment != null;
    }

    public void setArguments(Bundle args) {
        this.arguments = args;
        if (supportFragment != null) {
            supportFragment.setArguments(args);
        } else if (frameworkFragment != null) {
            frameworkFragment.setArguments(args);
        }
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Activity getHostActivity() {
        return supportFragment != null ? supportFragment.getActivity()
                : frameworkFragment != null ? frameworkFragment.getActivity() : null;
    }

    public Context getContext() {
        return supportFragment != null ? supportFragment.getContext()
                : frameworkFragment != null ? frameworkFragment.getActivity() : null;
    }

    public Resources getResources() {
        return getContext().getResources();
    }

    public FragmentManager obtainSupportFragmentManager() {
        return supportFragment != null && supportFragment.isAdded() ? supportFragment.getChildFragmentManager() : null;
    }

    public android.app.FragmentManager obtainFrameworkFragmentManager() {
        return frameworkFragment != null && frameworkFragment.isAdded() ? frameworkFragment.getChildFragmentManager() : null;
    }

    public View findById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = getLayout();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initData(savedInstanceState);
        initView(rootView);
        loadData();
        return rootView;
    }

    /** The androidx Fragment that shows a page. */
    public static class SupportPage extends Fragment {
        private final BaseFragment3 page;

        public SupportPage(BaseFragment3 page) {
            this.page = page;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return page.createView(inflater, container, savedInstanceState);
        }

        @Override
        public void onDestroyView() {
            page.onDestroyView();
            super.onDestroyView();
        }
    }

    /** The framework Fragment that shows a page. */
    public static class FrameworkPage extends android.app.Fragment {
        private final BaseFragment3 page;

        public FrameworkPage(BaseFragment3 page) {
            this.page = page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page.createView(inflater, container, savedInstanceState);
        }

        @Override
        public void onDestroyView() {
            page.onDestroyView();
            super.onDestroyView();
        }
    }
}
