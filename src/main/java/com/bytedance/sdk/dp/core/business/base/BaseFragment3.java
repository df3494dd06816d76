package com.bytedance.sdk.dp.core.business.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

/**
 * A page of the SDK that a host shows either as an androidx fragment ({@link #getFragment()}) or as a framework
 * fragment ({@link #getFragment2()}): the fragment hands its life to this page, which inflates its layout
 * ({@link #getLayout()}), then sets its data and views up.
 */
public abstract class BaseFragment3 implements IDPWidget {
    protected View rootView;
    protected Fragment supportFragment;
    protected android.app.Fragment frameworkFragment;
    private Bundle arguments;
    private boolean shown;

    /** The page's layout: a layout resource id or a view. */
    public abstract Object getLayout();

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void initView(View rootView) {
    }

    public void loadData() {
    }

    @Override
    public Fragment getFragment() {
        if (supportFragment == null) {
            supportFragment = new SupportPage(this);
            if (arguments != null) {
                supportFragment.setArguments(arguments);
            }
        }
        return supportFragment;
    }

    public android.app.Fragment getFragment2() {
        if (frameworkFragment == null) {
            frameworkFragment = new FrameworkPage(this);
            if (arguments != null) {
                frameworkFragment.setArguments(arguments);
            }
        }
        return frameworkFragment;
    }

    public boolean isSupportFragment() {
        return supportFragment != null;
    }

    public Activity getHostActivity() {
        if (supportFragment != null) {
            return supportFragment.getActivity();
        }
        return frameworkFragment == null ? null : frameworkFragment.getActivity();
    }

    public Context getContext() {
        if (supportFragment != null) {
            return supportFragment.getContext();
        }
        return frameworkFragment == null ? null : frameworkFragment.getActivity();
    }

    public Resources getResources() {
        Context context = getContext();
        if (context == null && rootView != null) {
            context = rootView.getContext();
        }
        return context == null ? null : context.getResources();
    }

    public Bundle getArguments() {
        if (supportFragment != null) {
            return supportFragment.getArguments();
        }
        return frameworkFragment == null ? arguments : frameworkFragment.getArguments();
    }

    public void setArguments(Bundle bundle) {
        arguments = bundle;
        if (supportFragment != null) {
            supportFragment.setArguments(bundle);
        }
        if (frameworkFragment != null) {
            frameworkFragment.setArguments(bundle);
        }
    }

    /** The owner of the page's view while it lives. */
    public LifecycleOwner getLifecycleOwner() {
        return supportFragment.getViewLifecycleOwner();
    }

    public View getRootView() {
        return rootView;
    }

    /** The page's child fragment managers, once its fragment is added. */
    public FragmentManager obtainSupportFragmentManager() {
        return supportFragment != null && supportFragment.isAdded() ? supportFragment.getChildFragmentManager() : null;
    }

    public android.app.FragmentManager obtainFrameworkFragmentManager() {
        return frameworkFragment != null && frameworkFragment.isAdded() ? frameworkFragment.getChildFragmentManager() : null;
    }

    public View findById(int id) {
        return findViewById(id);
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    /** Puts a view over the page (e.g. the reward feature's view); none is nothing. */
    public void addFloatView(View view) {
        if (view != null && rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(view);
        }
    }

    public boolean isFragmentVisible() {
        return shown;
    }

    public void refresh() {
    }

    public void scrollToTop() {
    }

    public void destroy() {
    }

    /** The page's actions from its host (a tab page hands them to its pages): none by default. */
    public void seekTo(long position) {
    }

    public boolean setCurrentPage(int page) {
        return false;
    }

    public void backRefresh() {
    }

    /** Whether the page takes the back key itself. */
    public boolean canBackPress() {
        return false;
    }

    public void setAwakeData(String data) {
    }

    public void setAwakeShareData(long shareFrom) {
    }

    public void setPushData(long pushId) {
    }

    public void setSyncData(String key, int type, IDPWidgetFactory.IEnterListener listener) {
    }

    public void pauseForWatchTogether() {
    }

    public void resumeForWatchTogether() {
    }

    public void refreshLuckConfig() {
    }

    /** The page's fragment was resumed or paused. */
    public void onFragmentResume() {
    }

    public void onFragmentPause() {
    }

    /** The page's views are made and its data asked for. */
    public void onInitComplete() {
    }

    /** Checks whether the page shows now and tells it when that changed. */
    public void checkVisibility() {
        boolean visible;
        if (supportFragment != null) {
            visible = supportFragment.isResumed() && !supportFragment.isHidden() && supportFragment.getUserVisibleHint();
        } else {
            visible = frameworkFragment != null && frameworkFragment.isResumed() && !frameworkFragment.isHidden();
        }
        if (visible != shown) {
            shown = visible;
            if (visible) {
                onFragmentShow();
            } else {
                onFragmentHide();
            }
        }
    }

    public void onFragmentShow() {
    }

    public void onFragmentHide() {
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onResume() {
        onFragmentResume();
        checkVisibility();
    }

    public void onPause() {
        onFragmentPause();
        checkVisibility();
    }

    public void onHiddenChanged(boolean hidden) {
        checkVisibility();
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        checkVisibility();
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }

    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Object layout = getLayout();
        if (layout instanceof View) {
            rootView = (View) layout;
        } else if (layout instanceof Integer) {
            rootView = inflater.inflate((Integer) layout, container, false);
        } else {
            rootView = new FrameLayout(inflater.getContext());
        }
        initView(rootView);
        loadData();
        onInitComplete();
        return rootView;
    }

    void destroyView() {
        onDestroyView();
        destroy();
    }

    /** The androidx fragment that hands its life to its page (none when the system made it again: it shows nothing). */
    public static class SupportPage extends Fragment {
        private final BaseFragment3 page;

        public SupportPage() {
            this(null);
        }

        SupportPage(BaseFragment3 page) {
            this.page = page;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (page != null) {
                page.initData(savedInstanceState);
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return page == null ? null : page.createView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (page != null) {
                page.onViewCreated(view, savedInstanceState);
                page.onActivityCreated(savedInstanceState);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.onResume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.onPause();
            }
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (page != null) {
                page.onHiddenChanged(hidden);
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            if (page != null) {
                page.setUserVisibleHint(isVisibleToUser);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) {
                page.destroyView();
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            if (page != null) {
                page.onDetach();
            }
        }
    }

    /** The framework fragment that hands its life to its page. */
    public static class FrameworkPage extends android.app.Fragment {
        private final BaseFragment3 page;

        public FrameworkPage() {
            this(null);
        }

        FrameworkPage(BaseFragment3 page) {
            this.page = page;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (page != null) {
                page.initData(savedInstanceState);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return page == null ? null : page.createView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (page != null) {
                page.onViewCreated(view, savedInstanceState);
                page.onActivityCreated(savedInstanceState);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.onResume();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.onPause();
            }
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (page != null) {
                page.onHiddenChanged(hidden);
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) {
                page.destroyView();
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            if (page != null) {
                page.onDetach();
            }
        }
    }
}
