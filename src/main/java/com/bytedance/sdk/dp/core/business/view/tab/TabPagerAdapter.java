package com.bytedance.sdk.dp.core.business.view.tab;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.bytedance.sdk.dp.core.business.base.BaseFragment3;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a tab page: one page for each tab, made by the provider when first shown and kept (added to the
 * pager's fragment manager, androidx or framework) while the pager lives.
 */
public class TabPagerAdapter extends PagerAdapter {
    private final FragmentManager supportManager;
    private final android.app.FragmentManager frameworkManager;
    private final TabFragmentProvider provider;
    private final List<TabItem> tabs = new ArrayList<>();
    private final List<BaseFragment3> pages = new ArrayList<>();
    private FragmentTransaction supportTransaction;
    private android.app.FragmentTransaction frameworkTransaction;
    private BaseFragment3 parent;

    public TabPagerAdapter(Activity activity, FragmentManager manager, TabFragmentProvider provider) {
        this.supportManager = manager;
        this.frameworkManager = null;
        this.provider = provider;
    }

    public TabPagerAdapter(Activity activity, android.app.FragmentManager manager, TabFragmentProvider provider) {
        this.supportManager = null;
        this.frameworkManager = manager;
        this.provider = provider;
    }

    /** The page that holds the pager. */
    public void setParent(BaseFragment3 parent) {
        this.parent = parent;
    }

    public void setTabs(List<TabItem> items) {
        tabs.clear();
        pages.clear();
        if (items != null) {
            tabs.addAll(items);
        }
        for (int i = 0; i < tabs.size(); i++) {
            pages.add(null);
        }
    }

    public void setTabItems(List<TabItem> items) {
        setTabs(items);
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    public NewsPagerSlidingTab.TabInfo getTabInfo(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position).getTabInfo() : null;
    }

    public String getChannel(int position) {
        NewsPagerSlidingTab.TabInfo info = getTabInfo(position);
        return info == null ? null : info.getChannel();
    }

    public int indexOfChannel(String channel) {
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(channel, tabs.get(i).getTabInfo().getChannel())) {
                return i;
            }
        }
        return -1;
    }

    /** The position of the tab of this key; -1 for none. */
    public int getPositionByKey(String key) {
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(key, tabs.get(i).getTabInfo().getKey())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        NewsPagerSlidingTab.TabInfo info = getTabInfo(position);
        return info == null ? null : info.getTitle();
    }

    /** The page of a tab, made when first asked for. */
    public BaseFragment3 getFragmentAt(int position) {
        if (position < 0 || position >= pages.size()) {
            return null;
        }
        BaseFragment3 page = pages.get(position);
        if (page == null) {
            page = provider.getFragment(supportManager != null, position);
            pages.set(position, page);
        }
        return page;
    }

    public void refreshAt(int position) {
        BaseFragment3 page = getFragmentAt(position);
        if (page != null) {
            page.refresh();
        }
    }

    public void scrollToTopAt(int position) {
        BaseFragment3 page = getFragmentAt(position);
        if (page != null) {
            page.scrollToTop();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseFragment3 page = getFragmentAt(position);
        String tag = "tab:" + container.getId() + ":" + position;
        if (supportManager != null) {
            Fragment fragment = page.getFragment();
            if (!fragment.isAdded()) {
                if (supportTransaction == null) {
                    supportTransaction = supportManager.beginTransaction();
                }
                supportTransaction.add(container.getId(), fragment, tag);
            }
        } else {
            android.app.Fragment fragment = page.getFragment2();
            if (!fragment.isAdded()) {
                if (frameworkTransaction == null) {
                    frameworkTransaction = frameworkManager.beginTransaction();
                }
                frameworkTransaction.add(container.getId(), fragment, tag);
            }
        }
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // pages are kept while the pager lives
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (supportTransaction != null) {
            supportTransaction.commitNowAllowingStateLoss();
            supportTransaction = null;
        }
        if (frameworkTransaction != null) {
            frameworkTransaction.commitNowAllowingStateLoss();
            frameworkTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((BaseFragment3) object).getRootView() == view;
    }

    /** Makes the page of a tab: {@code normal} is true for an androidx fragment. */
    public abstract static class TabFragmentProvider {
        public BaseFragment3 getFragment(boolean normal, int position) {
            return createFragment(normal, position);
        }

        public BaseFragment3 createFragment(boolean normal, int position) {
            return null;
        }
    }
}
