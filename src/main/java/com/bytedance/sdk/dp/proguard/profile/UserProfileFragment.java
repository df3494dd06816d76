/*
 * Hosts the user profile page: a header that scrolls away above a tab strip and pager, whose pages
 * are favourite videos, followed accounts and, when param.mShowDramaHistory is set, drama history.
 * initView builds the page widgets and the tab items as two lists in the same order, which
 * tabProvider and updateTabTitles index by position, then connects the tab strip to the pager.
 * initData observes the view model's app info to fill the three counts, and an event-bus listener
 * registered for the view's lifetime adjusts those counts or triggers a reload. onResume and
 * onPause bracket each visible period, and its length is reported once per pause.
 */
package com.bytedance.sdk.dp.proguard.profile;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.core.business.base.BaseMvvmFragment;
import com.bytedance.sdk.dp.core.business.base.BaseWidgetFragment;
import com.bytedance.sdk.dp.core.business.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.core.business.view.scroll.DPTabPinnedLayout;
import com.bytedance.sdk.dp.core.business.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.business.view.tab.NewsPagerSlidingTab.TabInfo;
import com.bytedance.sdk.dp.core.business.view.tab.NewsViewPager;
import com.bytedance.sdk.dp.core.business.view.tab.TabItem;
import com.bytedance.sdk.dp.core.business.view.tab.TabPagerAdapter;
import com.bytedance.sdk.dp.core.business.view.tab.TabPagerAdapter.TabFragmentProvider;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.event.ProfileRefreshEvent;
import com.bytedance.sdk.dp.proguard.event.TabSwitchEvent;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.log.DurationReporter;
import com.bytedance.sdk.dp.proguard.common.SceneUtils;
import com.bytedance.sdk.dp.proguard.response.AppInfoResponse;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class UserProfileFragment extends BaseMvvmFragment<DPHomePageViewModel, DPWidgetUserProfileParam> {

    private View headerView;
    private FrameLayout titleBar;
    private NewsViewPager viewPager;
    private NewsPagerSlidingTab tabLayout;

    private Context context;
    /**
     * Page widgets in tab order: index 0 is favourites, 1 is focus, and 2 is drama history when
     * enabled; tabProvider returns them by position.
     */
    private final ArrayList<BaseWidgetFragment> fragments = new ArrayList<>();
    /**
     * Tab titles in the same order as fragments, so index 2 exists only when mShowDramaHistory is
     * true.
     */
    private final ArrayList<TabItem> tabItems = new ArrayList<>();

    /**
     * Counts shown in the tab titles; a negative value leaves that tab's title unchanged (see
     * updateTabTitles).
     */
    private int favoriteCount = 0;
    private int focusCount = 0;
    private int dramaCount = 0;
    private String sceneName;
    /**
     * Elapsed-realtime timestamp of the last onResume, or -1 once that period has been reported,
     * so onPause reports each visible period only once.
     */
    private long pageStartTime = -1L;
    /**
     * Handed to each page widget when it is constructed in initView, so it must be set before the
     * view is built to reach them.
     */
    private String sourceTag = null;

    private final TabFragmentProvider tabProvider = new TabFragmentProvider() {
        @Override
        public BaseWidgetFragment getFragment(boolean isVideo, int position) {
            return fragments.get(position);
        }
    };

    private final EventListener eventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            // Favourite and focus changes adjust the local counts by one instead of reloading;
            // e.g. a favourite count of 5 becomes 6 after INCREMENT_FAVORITE, and the first tab's
            // title is then rewritten. Any other action matches no case and only refreshes the
            // titles.
            if (event instanceof TabSwitchEvent) {
                TabSwitchEvent tabSwitchEvent = (TabSwitchEvent) event;
                switch (tabSwitchEvent.getAction()) {
                    case INCREMENT_FAVORITE:
                        favoriteCount++;
                        break;

                    case DECREMENT_FAVORITE:
                        favoriteCount--;
                        break;

                    case INCREMENT_FOCUS:
                        focusCount++;
                        break;

                    case DECREMENT_FOCUS:
                        focusCount--;
                        break;
                }
                updateTabTitles();
            } else if (event instanceof ProfileRefreshEvent) {
                // A refresh event reloads through the view model, whose observer in initData then
                // replaces all three counts.
                if (viewModel != null) {
                    viewModel.loadData();
                }
            }
        }
    };

    /**
     * Styles the tab strip with fixed sizes and colours; the indicator width waits for the first
     * pre-draw because the strip has no measured width before layout.
     */
    private void setupTabLayout() {
        tabLayout.setTextSize(DensityUtils.sp2px(14));
        tabLayout.setTabTextColorNormal(getResources().getColor(R.color.ttdp_white_80));
        tabLayout.setTabTextColorSelected(getResources().getColor(R.color.ttdp_white_e6));
        tabLayout.setRoundCornor(true);
        tabLayout.setEnableIndicatorAnim(false);
        tabLayout.setEnableScroll(false);
        tabLayout.setThreShold(2);
        tabLayout.setBottomDividerColor(getResources().getColor(R.color.ttdp_transparent_color));
        tabLayout.setTabContainerGravity(Gravity.CENTER);
        try {
            tabLayout.setIndicatorColor(Color.parseColor(StringDecoder.huren("")));
        } catch (RuntimeException e) {
            // the hidden colour is empty in this build: the strip's own indicator colour stays
        }
        tabLayout.setIndicatorHeight(DensityUtils.dp2px(2));
        tabLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Indicator width is half the measured tab width; set once, then the listener removes itself.
                tabLayout.setIndicatorWidth(tabLayout.getMeasuredWidth() / 2f);
                tabLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this drawing pass, so the frame is drawn again with the
                // new indicator width.
                return false;
            }
        });
    }

    private void setupViewPager() {
        TabPagerAdapter pagerAdapter;
        // Child fragment managers keep the pages inside this fragment; the platform Fragment has
        // getChildFragmentManager only from API 17, so older devices fall back to the
        // activity-level manager.
        if (isSupportFragment()) {
            pagerAdapter = new TabPagerAdapter(getHostActivity(), supportFragment.getChildFragmentManager(), tabProvider);
        } else {
            FragmentManager fm;
            if (Build.VERSION.SDK_INT >= 17) {
                fm = nativeFragment.getChildFragmentManager();
            } else {
                fm = nativeFragment.getFragmentManager();
            }
            pagerAdapter = new TabPagerAdapter(getHostActivity(), fm, tabProvider);
        }
        viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the tab count (3 with drama history), so no page is torn down
        // while swiping between tabs.
        if (!tabItems.isEmpty()) {
            viewPager.setOffscreenPageLimit(tabItems.size());
            pagerAdapter.setTabItems(tabItems);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void addTabItems() {
        // Titles start out formatted with an empty count; updateTabTitles later replaces it with a
        // number.
        TabItem favoriteTab = new TabItem(new TabInfo(StringDecoder.huren(""), context.getResources().getString(R.string.ttdp_home_page_my_favorite_video_count, "")));
        tabItems.add(favoriteTab);

        TabItem focusTab = new TabItem(new TabInfo(StringDecoder.huren(""), context.getResources().getString(R.string.ttdp_home_page_my_focus_count, "")));
        tabItems.add(focusTab);

        if (param.mShowDramaHistory) {
            TabItem dramaTab = new TabItem(new TabInfo(StringDecoder.huren(""), context.getResources().getString(R.string.ttdp_home_page_my_drama_count, "")));
            tabItems.add(dramaTab);
        }
    }

    private void createFragments() {
        // Each widget gets its own param built from the host's scene, size, draw listener and
        // luck-view flag, plus the host's extraMap; only the drama widget also receives the drama
        // detail config.
        FavoriteVideoWidget favoriteVideoWidget = new FavoriteVideoWidget(true, sourceTag);
        favoriteVideoWidget.init();
        favoriteVideoWidget.bind(DPWidgetUserProfileParam.get()
                .pageType(DPWidgetUserProfileParam.PageType.USER_FAVORITE_VIDEO_PAGE)
                .scene(param.mScene)
                .width(param.mWidth)
                .height(param.mHeight)
                .listener(param.mIDPDrawListener)
                .setDisableLuckView(param.mDisableLuckView), extraMap
        );
        fragments.add(favoriteVideoWidget);

        FocusWidget focusWidget = new FocusWidget(true, sourceTag);
        focusWidget.init();
        focusWidget.bind(DPWidgetUserProfileParam.get()
                .pageType(DPWidgetUserProfileParam.PageType.USER_FOCUS_PAGE)
                .scene(param.mScene)
                .width(param.mWidth)
                .height(param.mHeight)
                .listener(param.mIDPDrawListener)
                .setDisableLuckView(param.mDisableLuckView), extraMap
        );
        fragments.add(focusWidget);

        if (param.mShowDramaHistory) {
            DramaHistoryWidget dramaHistoryWidget = new DramaHistoryWidget(true, sourceTag);
            dramaHistoryWidget.init();
            dramaHistoryWidget.bind(DPWidgetUserProfileParam.get()
                            .pageType(DPWidgetUserProfileParam.PageType.USER_DRAMA_HISTORY_PAGE)
                            .scene(param.mScene)
                            .width(param.mWidth)
                            .height(param.mHeight)
                            .listener(param.mIDPDrawListener)
                            .setDisableLuckView(param.mDisableLuckView)
                            .dramaDetailConfig(param.mDramaDetailConfig),
                    extraMap);
            fragments.add(dramaHistoryWidget);
        }
    }

    private void updateTabTitles() {
        // A title is rewritten only when its count is 0 or more, so a count pushed below zero by
        // decrement events keeps its previous text; e.g. a focus count of 0 followed by
        // DECREMENT_FOCUS gives -1, and the title still shows 0.
        if (favoriteCount >= 0) {
            tabItems.get(0).getTabInfo().setTitle(context.getResources().getString(R.string.ttdp_home_page_my_favorite_video_count, String.valueOf(favoriteCount)));
        }
        if (focusCount >= 0) {
            tabItems.get(1).getTabInfo().setTitle(context.getResources().getString(R.string.ttdp_home_page_my_focus_count, String.valueOf(focusCount)));
        }
        // The drama flag also guards the index, since tabItems has no third entry without drama
        // history.
        if (dramaCount >= 0 && param.mShowDramaHistory) {
            tabItems.get(2).getTabInfo().setTitle(context.getResources().getString(
                    R.string.ttdp_home_page_my_drama_count, String.valueOf(dramaCount)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the visible-period clock; elapsedRealtime is monotonic, so wall-clock changes do
        // not affect the reported duration.
        pageStartTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Activity activity = getHostActivity();
        if (activity != null) {
            // A host activity that is already destroyed or finishing is closed instead of restoring the page.
            boolean finished = false;
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                finished = true;
            }
            if (activity.isFinishing()) {
                finished = true;
            }

            if (finished) {
                activity.finish();
                return;
            }
        }
        // Reached only when there is no host activity or the host is still alive.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so the listener stops updating counts and
        // titles once the view is gone.
        EventBus.getInstance().unregister(eventListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        EventBus.getInstance().register(eventListener);
        super.onViewCreated(view, savedInstanceState);
        // A tab-click event is sent once per view creation; the favourite flag is whether
        // sourceTag equals a fixed tag, and the tab name is fixed.
        ProfileReporter.reportTabClick(
                param,
                TextUtils.equals(sourceTag, StringDecoder.huren("")),
                StringDecoder.huren(""),
                extraMap
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped when initData has not yet set sceneName or this period was already reported;
        // e.g. a resume at 10,000 ms and a pause at 25,000 ms reports 15,000 ms, and the reset to
        // -1 then blocks a second report until the next resume.
        if (sceneName != null && pageStartTime > 0) {
            long duration = SystemClock.elapsedRealtime() - pageStartTime;
            DurationReporter.reportDurationEvent(sceneName, StringDecoder.huren(""), param.mScene, duration, extraMap);
            pageStartTime = -1L;
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_home_page;
    }

    @Override
    public void initView(View root) {
        // The view's context is kept for the resource lookups in addTabItems and updateTabTitles.
        context = root.getContext();

        // Both lists must be filled before setupViewPager, which reads tabItems and whose provider
        // reads fragments.
        createFragments();
        addTabItems();

        titleBar = (FrameLayout) findView(R.id.ttdp_user_home_page_title_bar);
        FrameLayout backLayout = (FrameLayout) findView(R.id.ttdp_back_image_layout);
        headerView = findView(R.id.ttdp_header_layout);
        DPTabPinnedLayout scrollerLayout = (DPTabPinnedLayout) findView(R.id.ttdp_scroller_layout);
        scrollerLayout.setScrollListener(new DPTabPinnedLayout.OnScrollListener() {
            @Override
            public void onScroll(int y) {
                // The title bar appears once the scroll offset reaches the header's measured
                // height: with a 300 px header, y = 300 shows it and y = 299 hides it.
                int height = headerView.getMeasuredHeight();
                titleBar.setVisibility(y >= height ? View.VISIBLE : View.GONE);
            }
        });

        ImageView imgBack = (ImageView) findView(R.id.ttdp_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                closePage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ImageView imgBackInTitle = (ImageView) findView(R.id.ttdp_back_in_title_bar);
        imgBackInTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                closePage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tabLayout = (NewsPagerSlidingTab) findView(R.id.ttdp_pager_sliding_tab);
        setupTabLayout();

        viewPager = (NewsViewPager) findView(R.id.ttdp_user_home_page_view_pager);
        setupViewPager();
        tabLayout.setViewPager(viewPager);

        // mHideCloseIcon hides both back controls with INVISIBLE, so they keep their space in the
        // layout.
        backLayout.setVisibility(param.mHideCloseIcon ? View.INVISIBLE : View.VISIBLE);
        imgBackInTitle.setVisibility(param.mHideCloseIcon ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void initData() {
        // The three counts are read from getTotal, getPageSize and getPageNo respectively; a null
        // response keeps the current counts but still rewrites the titles.
        viewModel.appInfoLiveData.observe(getLifecycleOwner(), new Observer<AppInfoResponse>() {
            @Override
            public void onChanged(@Nullable AppInfoResponse appInfoResponse) {
                if (appInfoResponse != null) {
                    favoriteCount = appInfoResponse.getTotal();
                    focusCount = appInfoResponse.getPageSize();
                    dramaCount = appInfoResponse.getPageNo();
                }
                updateTabTitles();
            }
        });

        viewModel.loadData();

        // sceneName is set here rather than at construction, so onPause reports nothing before
        // initData has run; an empty lookup falls back to a fixed name.
        sceneName = SceneUtils.getSceneName(param.mScene);
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = StringDecoder.huren("");
        }
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
}
