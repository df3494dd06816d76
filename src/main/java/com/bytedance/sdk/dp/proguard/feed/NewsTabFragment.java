/*
 * Shows a news feed as a tab strip over a view pager, with one NewsChannelFragment page per
 * channel taken from the scene in the widget params. initData fills the channel list and registers
 * for config updates. initView builds the pager adapter and then binds and styles the tab strip.
 * currentIndex follows the selected page and is used to forward visibility, hidden and detach
 * changes to that page's fragment. Show and hide also flip the visibility of the TaskScheduler
 * entry keyed by the params' hash code, and a config update renames one specially named tab
 * according to landscape mode.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.core.business.base.BaseContract;
import com.bytedance.sdk.dp.core.business.base.BaseFragment3;
import com.bytedance.sdk.dp.core.business.base.BaseMvpFragment;
import com.bytedance.sdk.dp.core.business.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.business.view.tab.NewsViewPager;
import com.bytedance.sdk.dp.core.business.view.tab.TabItem;
import com.bytedance.sdk.dp.core.business.view.tab.TabPagerAdapter;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.common.SceneUtils;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event.ConfigUpdateEvent;
import com.bytedance.sdk.dp.proguard.model.TagConfig;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Tab 视图的 Fragment
 */
public class NewsTabFragment extends BaseMvpFragment implements NewsTabContract.IView {

    /**
     * Refilled by loadChannels; its order becomes the tab order.
     */
    private List<TagConfig.TagPair> channels = new ArrayList<>();

    /**
     * Index of the selected page, set by setupPager and by pageChangeListener.
     */
    private int currentIndex;

    private String pendingChannel = null;
    private int pendingIndex = -1;

    private DPWidgetNewsParams params;

    private NewsPagerSlidingTab tabLayout;
    private NewsViewPager viewPager;

    private TabPagerAdapter adapter;

    /**
     * Must be called before initView, which reads params.mDisableLuckView without a null check.
     */
    public void setParams(@NonNull DPWidgetNewsParams params) {
        this.params = params;
    }

    public String getDefaultChannel() {
        return "";
    }

    /**
     * Precedence: a non-empty pending channel, then a non-negative pending index, then the default
     * empty string.
     */
    public String getCurrentChannel() {
        if (!TextUtils.isEmpty(pendingChannel)) {
            return pendingChannel;
        }
        if (pendingIndex >= 0) {
            return getChannelName(pendingIndex);
        }
        return getDefaultChannel();
    }

    @Override
    public void refresh() {
        if (getHostActivity() == null || getHostActivity().isFinishing() || adapter == null) return;
        adapter.refreshAt(currentIndex);
    }

    @Override
    public void scrollToTop() {
        if (getHostActivity() == null || getHostActivity().isFinishing() || adapter == null) return;
        adapter.scrollToTopAt(currentIndex);
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        if (params != null) {
            // Visibility here is keyed by params.hashCode(), and each child page then rechecks its
            // state through its VisibleChecker.
            TaskScheduler.getInstance().setTaskVisible(params.hashCode(), true);
        }
        // Every tab, not only the current one, rechecks its visibility.
        for (int i = 0; i < adapter.getTabCount(); i++) {
            adapter.getFragmentAt(i).checkVisibility();
        }
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        if (params != null) {
            TaskScheduler.getInstance().setTaskVisible(params.hashCode(), false);
        }
        for (int i = 0; i < adapter.getTabCount(); i++) {
            adapter.getFragmentAt(i).checkVisibility();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (params != null) {
            // Uses the same params.hashCode() key as the show and hide handlers.
            AdCache.getInstance().removeListener(params.hashCode());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With null params the channels come from the empty scene.
        loadChannels();
        EventBus.getInstance().register(eventListener);
    }

    private void setupTabs() {
        tabLayout.setTabTextColorNormal(getResources().getColor(R.color.ttdp_news_tab_text_color));
        // Color.parseColor throws IllegalArgumentException if the configured string cannot be
        // parsed.
        tabLayout.setTabTextColorSelected(Color.parseColor(ConfigManager.getInstance().getTabSelectedColor()));
        tabLayout.setIndicatorColor(Color.parseColor(ConfigManager.getInstance().getTabIndicatorColor()));
        tabLayout.setRoundCornor(true);
        tabLayout.setEnableIndicatorAnim(true);
        tabLayout.setIndicatorWidth(DensityUtils.dp2px(20.0F));
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL) {
            // For example, a 14 px dimension gives 18.2, which is cut to 18.
            tabLayout.setTextSize((int) (tabLayout.getContext().getResources().getDimension(R.dimen.ttdp_news_channel_text_size) * 1.3f));
        }
        // Binds after setupPager has already given the pager its adapter.
        tabLayout.setViewPager(viewPager);
        tabLayout.setOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initView(View rootView) {
        if (!params.mDisableLuckView) {
            addFloatView(LuckInfo.createLuckView(getContext(), DPLuck.SCENE_NEWS_FEED_TABS));
        }
        tabLayout = (NewsPagerSlidingTab) findViewById(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findViewById(R.id.ttdp_news_vp_content);
        setupPager();
        setupTabs();
        if (!params.mDisableLuckView && LuckInfo.sNewsListener != null) {
            LuckInfo.sNewsListener.onNotifyToast();
        }
    }

    @Override
    public void onDataLoaded(boolean isSuccess, List data) {
    }

    private void loadChannels() {
        channels.clear();
        channels.addAll(SceneUtils.getTagPairs(params == null ? "" : params.mScene));
    }

    private List<TabItem> buildTabs() {
        List<TabItem> tabItems = new ArrayList<>();
        // Returns null instead of an empty list; setupPager treats both cases alike and leaves the
        // pager with no tabs.
        if (channels.isEmpty()) {
            return null;
        }
        for (TagConfig.TagPair channel : channels) {
            TabItem tabItem = new TabItem(new NewsPagerSlidingTab.TabInfo(channel.getName(), channel.getChannel()));
            // One specially named tab is relabeled for landscape mode 0 or 1; in any other mode it
            // keeps its configured name.
            if (StringDecoder.huren("").contentEquals(tabItem.getTabInfo().getName()) && ConfigManager.getInstance().getLandscapeMode() == 0) {
                tabItem.getTabInfo().setName(StringDecoder.huren(""));
            }
            if (StringDecoder.huren("").contentEquals(tabItem.getTabInfo().getName()) && ConfigManager.getInstance().getLandscapeMode() == 1) {
                tabItem.getTabInfo().setName(StringDecoder.huren(""));
            }
            tabItems.add(tabItem);
        }
        return tabItems;
    }

    private int resolveInitialIndex() {
        // An unknown channel, or a missing adapter, falls back to the first page.
        if (getCurrentChannel() == null || adapter == null) {
            return 0;
        }
        int index = getChannelIndex(getCurrentChannel());
        if (index >= 0) {
            return index;
        }
        return 0;
    }

    public void setupPager() {
        if (isSupportFragment())
            adapter = new TabPagerAdapter(getHostActivity(), supportFragment.getChildFragmentManager(), fragmentFactory);
        else {
            // Framework fragments only gained getChildFragmentManager in API 17, so older devices
            // use the plain fragment manager.
            FragmentManager fragmentManager = Build.VERSION.SDK_INT >= 17 ? frameworkFragment.getChildFragmentManager() : frameworkFragment.getFragmentManager();
            adapter = new TabPagerAdapter(getHostActivity(), fragmentManager, fragmentFactory);
        }
        List<TabItem> tabs = buildTabs();
        viewPager.setAdapter(adapter);
        if (tabs != null && !tabs.isEmpty()) {
            // The adapter is attached before the tabs are set, and notifyDataSetChanged makes the
            // pager pick up the new count.
            viewPager.setOffscreenPageLimit(computeOffscreenLimit(tabs.size()));
            adapter.setTabs(tabs);
            adapter.notifyDataSetChanged();
            currentIndex = resolveInitialIndex();
            // An index passed in the arguments overrides the resolved channel, and currentIndex is
            // read back because ViewPager clamps the item to the valid page range.
            if (getArguments() != null && getArguments().containsKey(StringDecoder.huren(""))) {
                viewPager.setCurrentItem(getArguments().getInt(StringDecoder.huren("")), false);
                currentIndex = viewPager.getCurrentItem();
            } else {
                viewPager.setCurrentItem(currentIndex);
            }
        }
    }

    /**
     * Needs the adapter, so this only works after setupPager.
     */
    public String getChannelName(int position) {
        return adapter.getChannel(position);
    }

    public int getChannelIndex(String id) {
        return adapter.indexOfChannel(id);
    }

    public NewsListPresenter createPresenter() {
        return new NewsListPresenter();
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (currentIndex != position) {
                currentIndex = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null && currentIndex >= 0) {
            // Only the page at currentIndex receives the visibility hint.
            BaseFragment3 fragment = adapter.getFragmentAt(currentIndex);
            if (fragment != null) {
                fragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (adapter != null && currentIndex >= 0) {
            BaseFragment3 fragment = adapter.getFragmentAt(currentIndex);
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in initData.
        EventBus.getInstance().unregister(eventListener);
        if (adapter != null && currentIndex >= 0) {
            BaseFragment3 fragment = adapter.getFragmentAt(currentIndex);
            // Only NewsChannelFragment pages are notified that their parent detached.
            if (fragment instanceof NewsChannelFragment) {
                ((NewsChannelFragment) fragment).onParentDetach();
            }
        }
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public BaseContract.Presenter providePresenter() {
        return createPresenter();
    }

    private int computeOffscreenLimit(int tabCount) {
        // With 5 tabs, a configured limit of 0 gives 5, 3 gives 3 and 8 is capped at 5; the caller
        // only passes a non-empty count, so the result is at least 1.
        int limit = params == null ? 0 : params.mOffscreenPageLimit;
        if (limit <= 0) {
            limit = tabCount;
        }
        if (limit < 1) {
            limit = 1;
        }
        if (limit > tabCount) {
            limit = tabCount;
        }
        return limit;
    }

    private EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ConfigUpdateEvent) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                if (adapter == null) {
                    return;
                }
                // Finds the first tab with either of the two special names; if no tab matches,
                // nothing changes.
                int index = -1;
                for (int i = 0; i < adapter.getCount(); i++) {
                    NewsPagerSlidingTab.TabInfo tab = adapter.getTabInfo(i);
                    if (StringDecoder.huren("").contentEquals(tab.getName()) || StringDecoder.huren("").contentEquals(tab.getName())) {
                        index = i;
                        break;
                    }
                }
                if (index < 0) {
                    return;
                }
                int landScape = ConfigManager.getInstance().getLandscapeMode();
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + landScape);
                // Unlike buildTabs, any mode other than 1 gets the second name here.
                if (landScape == 1) {
                    adapter.getTabInfo(index).setName(StringDecoder.huren(""));
                } else {
                    adapter.getTabInfo(index).setName(StringDecoder.huren(""));
                }
            }
        }
    };
    private final TabPagerAdapter.TabFragmentProvider fragmentFactory = new TabPagerAdapter.TabFragmentProvider() {
        @Override
        public BaseFragment3 createFragment(boolean normal, int position) {
            // Each page shares this fragment's params and reports as visible exactly when this
            // fragment is visible.
            NewsChannelFragment fragment = new NewsChannelFragment(params, true);
            fragment.setVisibleChecker(new VisibleChecker() {
                @Override
                public boolean isVisible() {
                    return NewsTabFragment.this.isFragmentVisible();
                }
            });
            // Used when the tab info is missing or has an empty channel.
            String channel = StringDecoder.huren("");
            NewsPagerSlidingTab.TabInfo tabInfo = adapter.getTabInfo(position);
            if (tabInfo != null && !TextUtils.isEmpty(tabInfo.getChannel())) {
                channel = tabInfo.getChannel();
            }
            Bundle arg = new Bundle();
            arg.putString(StringDecoder.huren(""), channel);
            arg.putInt(StringDecoder.huren(""), position);
            // The normal flag decides which of the page's two fragment objects receives the
            // channel and position.
            if (normal) {
                fragment.getFragment().setArguments(arg);
            } else {
                fragment.getFragment2().setArguments(arg);
            }
            return fragment;
        }
    };

}
