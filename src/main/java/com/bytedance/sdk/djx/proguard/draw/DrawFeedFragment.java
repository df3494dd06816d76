/*
 * Hosts a vertically paging video feed with pull-to-refresh and load-more, handing data fetching
 * to DrawPresenter and page display and playback to the DrawHost adapter. loadData seeds the
 * adapter from a first-feed cache and, on weak networks, a locally preloaded list; otherwise it
 * asks the presenter to refresh. Presenter results come back through onLoadResult, which replaces
 * or appends adapter data. Every page change goes through selectPage, which records
 * currentPosition, finds the bound holder among the pager's children and tells the adapter to play
 * it. setDrawParams must be called before initView, loadData or buildReportTask, because they read
 * drawParams without null checks.
 */
package com.bytedance.sdk.djx.proguard.draw;

import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.djx.DJXToastType;
import com.bytedance.sdk.djx.core.act.DJXGlobalReceiver;
import com.bytedance.sdk.djx.core.act.NetworkListener;
import com.bytedance.sdk.djx.core.business.base.BaseContract;
import com.bytedance.sdk.djx.core.business.base.BaseMvpFragment;
import com.bytedance.sdk.djx.core.business.base.BasePage;
import com.bytedance.sdk.djx.core.business.buguide.DJXDrawGuideView;
import com.bytedance.sdk.djx.core.business.view.DJXErrorView;
import com.bytedance.sdk.djx.core.business.view.VerticalViewPager;
import com.bytedance.sdk.djx.core.business.view.loading.DJXDmtLoadingLayout;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXEmptyRefreshView;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXRefreshLayout;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXRefreshLayout2;
import com.bytedance.sdk.djx.core.vod.VideoPreloader;
import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.NetworkUtils;
import com.bytedance.sdk.djx.utils.ScreenUtils2;
import com.bytedance.sdk.djx.utils.WeakHandler;
import com.bytedance.sdk.djx.proguard.adslot.AdSlot2;
import com.bytedance.sdk.djx.proguard.adslot.AdSlotManager;
import com.bytedance.sdk.djx.proguard.bus.Event;
import com.bytedance.sdk.djx.proguard.bus.EventBus;
import com.bytedance.sdk.djx.proguard.bus.EventListener;
import com.bytedance.sdk.djx.proguard.common.GuideSettings;
import com.bytedance.sdk.djx.proguard.common.ToastUtils2;
import com.bytedance.sdk.djx.proguard.config.AdConfig;
import com.bytedance.sdk.djx.proguard.debug.DebugViewHelper;
import com.bytedance.sdk.djx.proguard.dialog.ReportDialog;
import com.bytedance.sdk.djx.proguard.event.DrawReloadEvent;
import com.bytedance.sdk.djx.proguard.event.ExposureTracker;
import com.bytedance.sdk.djx.proguard.event.PageSelectEvent;
import com.bytedance.sdk.djx.proguard.event.PageSourceEvent;
import com.bytedance.sdk.djx.proguard.monitor.ScrollMonitor;
import com.bytedance.sdk.djx.proguard.pagelog.PageEventReporter;
import com.bytedance.sdk.djx.proguard.recorder.PageRecorder;
import com.bytedance.sdk.djx.proguard.report.ReportPage;
import com.bytedance.sdk.djx.proguard.report.ReportParams;
import com.bytedance.sdk.djx.proguard.source.ReportSourceHelper;
import com.bytedance.sdk.djx.proguard.stats.StatsReporter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import unnamed.StringDecoder;

public class DrawFeedFragment extends BaseMvpFragment implements DrawContract.DrawView,
        WeakHandler.HandlerCallback {

    /**
     * Widget configuration supplied through setDrawParams. Content type 1 skips both the
     * first-feed cache and the local video list.
     */
    private DJXWidgetDrawParams drawParams;
    private VerticalViewPager viewPager;
    private DrawHost adapter;
    /**
     * Four ad slot trackers, always handed to the adapter and the presenter together in the order
     * top, extra, middle, bottom, and given the page source by applyPageSource.
     */
    private AdSlot2 topTracker;
    private AdSlot2 middleTracker;
    private AdSlot2 bottomTracker;
    private AdSlot2 extraTracker;

    private DJXRefreshLayout2 refreshLayout;
    private DJXDmtLoadingLayout loadingLayout;
    private DJXErrorView errorView;

    /**
     * True while the report page is showing: onPageShow sets it and onPageClose clears it. While
     * it is set, onShow does not resume playback and onPlayComplete does not auto-advance.
     */
    private boolean reportSuccess = false;
    /**
     * Stays true until the first onShow or until a drama holder is selected. A refresh that
     * returns data sets it back to true, so the early return in selectPage for index 0 applies
     * again until the page is visible.
     */
    private boolean isFirstShow = true;
    /**
     * Set when cached feeds are put into the adapter, by loadCachedFeeds or message 100, and
     * cleared once a non-empty network result arrives. While it is set, selectPage will not
     * schedule another cache insertion.
     */
    private boolean isCachePending = false;
    /**
     * Becomes true on the first non-empty result that arrives while cached feeds are pending.
     * Until then, network changes and settled page selections keep triggering loadMore(true).
     */
    private boolean isCacheLoaded = false;
    /**
     * Marks that a weak network has made the cached list serve content. A non-empty network result
     * clears it.
     */
    private boolean usingCache = false;
    /**
     * Set by the adapter's first-play callback. After that, message 100 no longer replaces the
     * playing list with cached feeds.
     */
    private boolean cacheAppended = false;
    /**
     * Index last passed to selectPage. The holder lookup, seeking, the report page and the debug
     * text all read it.
     */
    private int currentPosition;
    /**
     * Shuffled local videos copied in initData. They act as fallback content on weak networks and
     * as one category for getReportTag.
     */
    private final List<DrawItem> cachedFeeds = new ArrayList<>();
    private String pageSource; // 页面来源
    /**
     * Item at position 0 when cache insertion was scheduled. handleMessage compares it with
     * currentFeed to choose tabType.
     */
    private DrawItem firstFeed;
    /**
     * Item taken from FirstFeedCache in loadData, or null when content type is 1 or the cache is
     * empty.
     */
    private DrawItem currentFeed;
    /**
     * Main-looper handler whose messages reach handleMessage: 100 inserts cached feeds and 101
     * shows the network error toast.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    private final EventReporter drawStats = new EventReporter();
    private final PageEventReporter pageReporter = new PageEventReporter();
    private final Map<String, Object> extras = new HashMap<>();
    /**
     * Start of the current visible period, or -1 when not visible. onHide reports a duration only
     * when it is positive and then resets it, so each visible period is reported once.
     */
    private long visibleStartTime = -1;
    /**
     * Non-null only while a report page opened from this fragment is showing. canBackPress depends
     * on it.
     */
    private ReportPage reportTask;
    private TextView debugText;

    private DJXDrawGuideView guideView;

    /**
     * Static screen size shared by all instances, -1 until initView calls updateScreenSize.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;

    private PageRecorder drawRecorder;

    /**
     * 上报dialog
     */
    private ReportDialog reportDialog;

    /**
     * Optional host callback that supplies the refresh view config and load duration and is told
     * when a refresh ends, including offline aborts.
     */
    private DrawWidget.RefreshCallback refreshCallback;

    private final GuideSettings globalConfig = GuideSettings.getInstance();
    private final AdConfig appSettings = AdConfig.getInstance();

    private final boolean supportWallet = false;
    private final HashSet<String> seenIds = new HashSet<>();

    /**
     * Set when the page is shown and reset to -1 when an item is left, so read time is measured
     * from the latest show.
     */
    private long lastPageTime = -1;
    /**
     * Ensures the delayed cache insertion is scheduled at most once per fragment instance.
     */
    private boolean cacheRequested = false;

    /**
     * Registered in initData and unregistered in onDetach. A reload event makes the presenter
     * reload, and an ExposureTracker event hides the loading layout.
     */
    private final EventListener playSubscriber = new EventListener() {

        @Override
        public void onEvent(Event event) {
            if (event instanceof DrawReloadEvent) {
                if (presenter != null) {
                    ((DrawPresenter) presenter).reload();
                }
            } else if (event instanceof ExposureTracker) {
                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    };

    /**
     * Registered in loadData and unregistered in onDetach. Each PageSourceEvent re-runs
     * applyPageSource so trackers, presenter, adapter and stats pick up the page source.
     */
    private final EventListener refreshSubscriber = new EventListener() {

        @Override
        public void onEvent(Event event) {
            if (event instanceof PageSourceEvent) {
                applyPageSource();
            }
        }
    };

    /**
     * Runs only while the host activity is alive and a presenter exists: shows the back tip, then
     * asks for refresh(true).
     */
    @Override
    public void backRefresh() {
        if (getHostActivity() != null && !getHostActivity().isFinishing() && presenter != null) {
            ToastUtils2.show(InnerManager.getContext(), getResources().getString(R.string.djx_back_tip));
            ((DrawPresenter) presenter).refresh(true);
        }
    }

    @Override
    public void refresh() {
        // Plain refresh(false), skipped when the host activity is gone or finishing.
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            ((DrawPresenter) presenter).refresh(false);
        }
    }

    @Override
    public Object getContentLayout() {
        return R.layout.djx_frag_draw;
    }

    /**
     * Tab type returned to the adapter through the listener and used as a report field.
     * loadCachedFeeds and handleMessage reassign it when cached content is shown.
     */
    private String tabType = StringDecoder.huren("");

    /**
     * Passed to the presenter when it is created and returned to the adapter through the listener.
     */
    private long enterTime;

    /**
     * Set by the first onItemLeave so that later leave callbacks skip the read-time report.
     */
    private boolean isPageSwitching = false;

    /**
     * Back press is allowed only when no report page is open.
     */
    @Override
    public boolean canBackPress() {
        return reportTask == null;
    }

    /* ****************************************************** lifecycle ****************************************************** */
    @Override
    public void onShow() {
        // Visibility start: registers the network listener, starts or resumes playback, and
        // records the timestamps that onHide and onItemLeave measure from.
        super.onShow();
        isResumed = true;

        DJXGlobalReceiver.addListener(networkReceiver);

        // ViewPager does not fire a selection callback for its initial item, so the first show
        // selects page 0 explicitly.
        if (isFirstShow) {
            isFirstShow = false;
            if (viewPager != null && viewPager.getCurrentItem() == 0) {
                selectPage(0);
            }
        } else {
            if (adapter != null) {
                // Playback resumes only when no report page is open, so returning from elsewhere
                // does not play under the report page.
                if (reportTask == null && !reportSuccess) {
                    adapter.resumePlay();
                }
            }
        }

        if (drawRecorder != null) {
            drawRecorder.start();
        }

        // Recovers from an earlier failed or offline load: an empty adapter with an active network
        // triggers a refresh on every show.
        if (NetworkUtils.isActive(getContext()) && adapter != null && adapter.getCount() <= 0 && presenter != null) {
            ((DrawPresenter) presenter).refresh(false);
        }

        visibleStartTime = System.currentTimeMillis();

        lastPageTime = System.currentTimeMillis();

        resumeTime = System.currentTimeMillis();

        // Reports the host-supplied load duration, but only when a page source is set.
        if (refreshCallback != null && pageSource != null) {
            drawStats.reportDelay(refreshCallback.getLoadDuration());
        }

        if (pageSource != null) {
            StatsReporter.reportEnter(pageSource, null, null);
        }

        pageReporter.report(StringDecoder.huren(""), StringDecoder.huren(""), null, null);

    }

    private boolean isResumed;
    private long resumeTime;

    @Override
    public void onHide() {
        // Visibility end: reports the time since resume and the visible duration, then unregisters
        // the network listener and pauses playback and recording.
        super.onHide();

        if (pageSource != null) {
            drawStats.reportDelay(System.currentTimeMillis() - resumeTime);
        }

        if (pageSource != null && visibleStartTime > 0) {
            long viewTime = System.currentTimeMillis() - visibleStartTime;
            StatsReporter.reportDuration(pageSource, StringDecoder.huren(""), viewTime, null);
            // Reset so that a second onHide without an onShow reports no duration.
            visibleStartTime = -1;
        }

        isResumed = false;

        DJXGlobalReceiver.removeListener(networkReceiver);

        if (adapter != null) {
            adapter.pausePlay();
            LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
        }
        if (drawRecorder != null) {
            drawRecorder.stop();
        }
    }

    @Override
    public void onDetach() {
        // Teardown mirrors setup: pending messages 100 and 101 are removed so they cannot touch
        // views after detach, and both bus subscribers are unregistered.
        super.onDetach();
        handler.removeCallbacksAndMessages(null);
        EventBus.getInstance().unregister(refreshSubscriber);
        EventBus.getInstance().unregister(playSubscriber);
        if (adapter != null) {
            adapter.release(viewPager);
        }

        if (reportDialog != null) {
            if (reportDialog.isShowing()) {
                reportDialog.dismiss();
            }
            // The listener is cleared before dropping the dialog so it cannot call back into a
            // detached fragment.
            reportDialog.setListener(null);
            reportDialog = null;
        }

        DJXGlobalReceiver.removeListener(networkReceiver);

        if (adapter != null) {
            // Unregistering an observer that is not registered throws IllegalStateException from
            // DataSetObservable, so the call is wrapped.
            try {
                adapter.unregisterDataSetObserver(adapterObserver);
            } catch (Throwable throwable) {
            }

        }

        if (drawRecorder != null) {
            drawRecorder.stop();
        }

        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        if (drawParams != null) {
            // Ad slot resources are keyed by the hash code of this fragment's drawParams.
            AdSlotManager.getInstance().release(drawParams.hashCode());
        }
    }

    @NonNull
    @Override
    public Fragment getReportFragment() {
        // Each call builds a fresh ReportPage for the item at currentPosition.
        return buildReportTask().getFragment();
    }

    @Nullable
    @Override
    public android.app.Fragment getReportFragment2() {
        return buildReportTask().getFragment2();
    }

    @Override
    public BaseContract.Presenter createPresenter() {
        // The presenter is built from drawParams, trackers, pageSource and enterTime as they are
        // at this moment. applyPageSource later pushes the page source and trackers again.
        return createAdapterController();
    }

    public void setAdapterSetter(DrawWidget.RefreshCallback refreshAdapter) {
        this.refreshCallback = refreshAdapter;
    }

    @Override
    public void loadData() {
        super.loadData();
        EventBus.getInstance().register(refreshSubscriber);
        int networkType = NetworkUtils.getNetworkType(getContext());
        DrawItem firstItem;
        // Content type 1 never uses the first-feed cache.
        if (drawParams.mDrawContentType == 1) {
            firstItem = null;
        } else {
            firstItem = FirstFeedCache.getInstance().getFeed();
        }
        currentFeed = firstItem;
        if (firstItem != null) {
            loadCachedFeeds(true);
        } else if (!loadCachedFeeds(false)) {
            ((DrawPresenter) presenter).refresh(false);
        }
        // Runs the network listener once with equal previous and current status, so the error view
        // and tips match the current state while the change-gated loadMore and refresh branches
        // stay off.
        networkReceiver.onNetworkChanged(networkType, networkType);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscribes to reload and exposure events before applyPageSource runs, so the page source
        // is set before the recorder below is created with it.
        EventBus.getInstance().register(playSubscriber);
        applyPageSource();

        // The recorder is created once. Its tracker type depends on whether content type is 1.
        if (drawRecorder == null) {
            String topTrackerType = StringDecoder.huren("");
            if (getDrawContentType() == 1) {
                topTrackerType = StringDecoder.huren("");
            }
            drawRecorder = new PageRecorder(rootView, pageSource, topTrackerType, null);
        }

        // The local shuffled video list feeds cachedFeeds only when content type is not 1, or when
        // drawParams is still unset.
        if (drawParams == null || drawParams.mDrawContentType != 1) {
            List<? extends DrawItem> localVideos = PreloadManager.getInstance().getShuffledVideos();
            if (localVideos != null) {
                cachedFeeds.addAll(localVideos);
            }
        }

        // Adds an entry to the extras map, which the same map reference then carries into the
        // DrawHost constructor in initView.
        extras.put(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    /* ****************************************************** init view ****************************************************** */

    @Override
    public void setLoadMoreEnable(boolean isCanLoadMore) { //是否允许上拉加载
        // No-op until initView has created the refresh layout.
        if (refreshLayout != null) {
            refreshLayout.setLoadEnable(isCanLoadMore);
        }
    }

    @Override
    public Object getItemAt(int position) {
        // Delegates to the adapter, returning null or 0 until the adapter exists.
        if (adapter != null) {
            return adapter.getItemAt(position);
        }
        return null;
    }

    @Override
    public int getDataCount() {
        return adapter != null ? adapter.getDataCount() : 0;
    }

    @Override
    public void initView(View view) {

        // Screen size is measured before any page views are created.
        updateScreenSize();

        initDebugText();

        refreshLayout = (DJXRefreshLayout2) findById(R.id.djx_draw_refresh);
        // Refresh layout setup: the second floor is disabled, the refresh height is 0 with fixed
        // content, pull-to-refresh follows drawParams, and load-more starts enabled until
        // setLoadMoreEnable changes it.
        refreshLayout.setIsCanSecondFloor(false); // 禁用二楼
        refreshLayout.setRefreshEnable(drawParams.mEnableRefresh);
        refreshLayout.setRefreshHeight(0);
        refreshLayout.setRefreshFixedContent(true);
        refreshLayout.setLoadEnable(true);
        // The custom refresh view is created only when refresh is enabled. The callback can supply
        // its config.
        if (drawParams.mEnableRefresh) {
            DJXEmptyRefreshView refreshView = new DJXEmptyRefreshView(getContext());
            if (refreshCallback != null) {
                refreshView.setConfig(refreshCallback.getRefreshConfig());
            }
            refreshLayout.setRefreshView(refreshView);
        }
        // A user-triggered load-more passes false, whereas page selection and network changes pass
        // true.
        refreshLayout.setOnLoadListener(new DJXRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                ((DrawPresenter) presenter).loadMore(false);
            }
        });
        if (drawParams.mEnableRefresh) {
            refreshLayout.setOnRefreshListener(new DJXRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // When offline, the spinner is stopped and the host callback is notified
                    // immediately, so neither waits for a refresh that never starts.
                    if (!NetworkUtils.isActive(InnerManager.getContext())) {
                        ToastUtils2.show(InnerManager.getContext(), getResources().getString(R.string.djx_str_refresh_error_retry));
                        refreshLayout.setRefreshing(false);
                        if (refreshCallback != null) {
                            refreshCallback.onRefreshFinished();
                        }
                        return;
                    }
                    ((DrawPresenter) presenter).refresh(false);
                    // The exit report is sent right after a refresh is requested.
                    drawStats.reportExit();
                }
            });
        }

        loadingLayout = (DJXDmtLoadingLayout) findById(R.id.djx_loading_layout);
        // The loading layout stays visible until data arrives, the first play starts or an
        // exposure event fires.
        loadingLayout.setVisibility(View.VISIBLE);

        errorView = (DJXErrorView) findById(R.id.djx_draw_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                // Retry hides the error view and refreshes only with an active network. Otherwise
                // it just shows a no-network toast.
                if (NetworkUtils.isActive(InnerManager.getContext())) {
                    errorView.show(false);
                    ((DrawPresenter) presenter).refresh(false);
                } else {
                    ToastUtils2.show(InnerManager.getContext(), getResources().getString(R.string.djx_str_no_network_tip));
                }
                // Hands the click to the analytics tracking helper after handling it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The adapter gets the current page source, trackers, params and report source.
        // applyPageSource repeats the page source and tracker calls later.
        adapter = new DrawHost(getContext(), extras);
        adapter.setPageSource(pageSource);
        adapter.setTrackers(topTracker, extraTracker, middleTracker, bottomTracker);
        adapter.setDrawParams(drawParams);
        adapter.setReportSource(buildReportSource());
        adapter.setListener(new DrawHost.DrawListener() {

            @Override
            public void onItemViewAttached(View view, DrawItem feedItem) {

            }

            @Override
            public void onFirstPlay() {
                cacheAppended = true;
                loadingLayout.setVisibility(View.INVISIBLE);
                if (viewPager == null || viewPager.getCurrentItem() != 0) {
                    return;
                }
                if (!isPageVisible()) {
                    return;
                }
                if (GuideSettings.getInstance().isGuideShown()) {
                    return;
                }
                if (!drawParams.mIsShowGuide) {
                    return;
                }

                // Guide creation or attachment failures are swallowed so the feed keeps playing.
                try {
                    if (guideView == null) {
                        guideView = new DJXDrawGuideView(getContext());
                        guideView.attach(true, (ViewGroup) rootView);
                    }
                } catch (Throwable throwable) {

                }
            }

            @Override
            public void onItemViewDetached(View view, DrawItem feedItem) {

            }

            @Override
            public int getCurrentPosition() {
                return currentPosition;
            }

            @Override
            public String getTabType() {
                return tabType;
            }

            @Override
            public long getEnterTime() {
                return enterTime;
            }

            @Override
            public void onItemLeave(Object data) {
                if (isPageSwitching) {
                    return;
                }
                if (viewPager.getCurrentItem() == 0 && lastPageTime > 0) {
                    long readTime = System.currentTimeMillis() - lastPageTime;
                    // Non-DrawItem data gets a fixed tag instead of going through getReportTag.
                    String currentItemType = data instanceof DrawItem ? getReportTag((DrawItem) data) : StringDecoder.huren("");

                    String handleType;
                    // The handle type is the tab type only when the item's tag equals one specific
                    // value. Otherwise it is a fixed value.
                    if (StringDecoder.huren("").equals(currentItemType)) {
                        handleType = getTabType();
                    } else {
                        handleType = StringDecoder.huren("");
                    }
                    StatsReporter.reportItemRead(data, pageSource, readTime, currentItemType, handleType, null);
                }
                lastPageTime = -1;
                isPageSwitching = true;
            }

            @Override
            public void onPlayComplete(boolean isLoading) {
                if (reportTask != null && reportSuccess) {
                    return;
                }
                if (reportDialog != null && reportDialog.isShowing()) {
                    return;
                }

                BaseHolder<?> holder = findPageAt(currentPosition);

                if (isLoading || AdConfig.getInstance().isAutoNextEnabled()) {
                    if (viewPager != null) {
                        viewPager.nextPage(true);
                    }
                }
            }

            @Override
            public void onVideoInfoUpdated(VideoInfo videoInfo) {
                try {
                    if (videoInfo != null && adapter != null) {
                        int count = adapter.getCount();
                        for (int i = 0; i < count; i++) {
                            Object localBase = adapter.getItemAt(i);
                            if (localBase instanceof DrawItem) {
                                DrawItem feedItem = (DrawItem) localBase;
                                if (feedItem.getVideo() != null && !TextUtils.isEmpty(videoInfo.getVideoId()) && videoInfo.getVideoId().equals(feedItem.getVideo().getVideoId())) {
                                    feedItem.setVideo(videoInfo);
                                    break;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                }
            }

            @Override
            public String getReportTag(DrawItem item) {
                if (cachedFeeds.contains(item)) {
                    return StringDecoder.huren("");
                }
                if (currentFeed == item) {
                    if (currentFeed.isOffline()) {
                        return StringDecoder.huren("");
                    } else {
                        return StringDecoder.huren("");
                    }
                }
                return StringDecoder.huren("");
            }
        });
        // The observer keeps the loading layout tied to whether the adapter is empty.
        adapter.registerDataSetObserver(adapterObserver);

        viewPager = (VerticalViewPager) findById(R.id.djx_draw_pager);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side alive, so findPageAt can see at most the current page and
        // its two neighbours.
        viewPager.setOffscreenPageLimit(1);

        // 设置ViewPager相关参数
        viewPager.setMinFlingDistance(AdConfig.getInstance().getMinFlingDistance());
        viewPager.setMinFlingVelocity(AdConfig.getInstance().getMinFlingVelocity());
        viewPager.setMinScrollDistance((float) AdConfig.getInstance().getMinScrollDistance());
        viewPager.setCanScroll(true);
        viewPager.addPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (firstScroll) {
                    if (positionOffset == 0 && positionOffsetPixels == 0) {
                        onPageSelected(position);
                        firstScroll = false;
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

                selectPage(position);
                // Loads more when the page is within the last two positions, for example positions
                // 8 and 9 when the count is 10. It also loads more on any settled selection after
                // the first scroll while resumed and before network data has replaced the cache.
                if (position >= (adapter.getCount() - 2) || !firstScroll && isResumed && !isCacheLoaded) {
                    ((DrawPresenter) presenter).loadMore(true);//触发拉取下一页
                }

                // Preloads one page in the direction of travel. Going from 3 to 4 preloads 5, from
                // 4 to 3 preloads 2, and the same position preloads nothing. The initial -1 makes
                // the first selection of 0 preload 1.
                int preloadPos = position;
                if (position > mScrollPagePosition) {
                    preloadPos = position + 1;
                } else if (position < mScrollPagePosition) {
                    preloadPos = position - 1;

                } else {
                    preloadPos = -1;
                }

                if (preloadPos > -1 && preloadPos < adapter.getCount()) {
                    Object localBase = adapter.getItemAt(preloadPos);
                    if (localBase instanceof DrawItem) {
                        DrawItem feedItem = (DrawItem) localBase;
                        if (!feedItem.isPreloaded()) {
                            // Preloads the first 1024 * 800 = 819200 bytes of a video that is not
                            // preloaded yet.
                            VideoPreloader.preload(feedItem, 1024 * 800L);
                        }
                    }
                }
                mScrollPagePosition = position;

                // The host listener gets the position plus the item's id and extra data. Its
                // exceptions are logged so paging continues.
                if (drawParams != null && drawParams.mListener != null) {
                    try {
                        HashMap<String, Object> map = new HashMap<>();
                        Object o = adapter.getItemAt(position);
                        if (o instanceof DrawItem) {
                            map.put(StringDecoder.huren(""), ((DrawItem) o).getId());
                            map.put(StringDecoder.huren(""), ((DrawItem) o).getExtraData());
                        }
                        drawParams.mListener.onDJXPageChange(position, map);
                        LG.d(StringDecoder.huren(""), StringDecoder.huren("") + position + StringDecoder.huren("") + map);
                    } catch (Throwable e) {
                        LG.e(StringDecoder.huren(""), StringDecoder.huren(""), e);
                    }
                }
                updateDebugText();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The scroll monitor is started for any non-idle state and stopped on idle.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    ScrollMonitor.onScrollStop(getContext(), StringDecoder.huren(""));
                } else {
                    ScrollMonitor.onScrollStart(getContext(), StringDecoder.huren(""));
                }
            }

            // Listener-local state: firstScroll guards the one-time forward above, and
            // mScrollPagePosition is the last selected index used for the preload direction.
            private boolean firstScroll = true;
            private int mScrollPagePosition = -1;

        });
    }

    private void showToast(String msg) {
        // The toast uses a custom layout inflated against the host activity.
        ToastUtils2.showCustom(getHostActivity(), View.inflate(getHostActivity(), R.layout.djx_view_toast_draw, null), msg);
    }

    public static int identityPosition(int position) {
        // Returns its argument unchanged.
        return position;
    }

    private void applyPageSource() {
        // pageSource is assigned first because buildReportSource at the end reads it. It is then
        // pushed to every tracker, the presenter, the adapter and the recorder, and drawStats is
        // reset and re-initialised with it.
        String tmpPageSource = StringDecoder.huren("");
        pageSource = tmpPageSource;
        if (topTracker != null) {
            topTracker.setPageSource(tmpPageSource);
        }
        if (middleTracker != null) {
            middleTracker.setPageSource(pageSource);
        }
        if (bottomTracker != null) {
            bottomTracker.setPageSource(pageSource);
        }
        if (extraTracker != null) {
            extraTracker.setPageSource(pageSource);
        }
        if (presenter != null) {
            ((DrawPresenter) presenter).setPageSource(pageSource);
            ((DrawPresenter) presenter).setTrackers(topTracker, extraTracker, middleTracker, bottomTracker);
        }
        if (adapter != null) {
            adapter.setPageSource(pageSource);
            adapter.setTrackers(topTracker, extraTracker, middleTracker, bottomTracker);
        }
        if (drawRecorder != null) {
            drawRecorder.setPageSource(pageSource);
        }
        drawStats.reset();
        drawStats.init(pageSource, null, buildReportSource());
    }

    /* ************************************************************* ui ************************************************************* */

    private void initDebugText() {
        // The debug text view is added only when the root view is a ViewGroup.
        if (rootView instanceof ViewGroup) {
            debugText = DebugViewHelper.addDebugText((ViewGroup) rootView);
        }
    }

    private void updateDebugText() {
        // Debug line showing position and count, then the item's stat info and a label that
        // depends on its cached, offline and local flags. Any failure is swallowed so paging is
        // never affected.
        try {
            if (debugText != null) {
                debugText.setText("" + currentPosition + StringDecoder.huren("") + adapter.getCount());

                Object object = adapter.getItemAt(currentPosition);
                if (object instanceof DrawItem) {
                    DrawItem feedItem = (DrawItem) object;
                    debugText.append("\n");

                    if (feedItem.getStatInfo() != null) {
                        debugText.append(feedItem.getStatInfo().toString());
                        debugText.append("\n");
                    }

                    String text = StringDecoder.huren("");

                    if (feedItem.isCached()) {
                        if (feedItem.isOffline()) {
                            text = StringDecoder.huren("");
                        } else {
                            text = StringDecoder.huren("");
                        }

                    } else if (feedItem.isLocal()) {
                        text = StringDecoder.huren("");
                    }
                    debugText.append(StringDecoder.huren("") + text);

                }

            }
        } catch (Throwable throwable) {

        }
    }

    private void updateScreenSize() {
        // Without a host activity, sizes come from the application context. With one, the
        // display's real size, including system bars, is read through getRealMetrics on API 17 and
        // above.
        if (getHostActivity() == null) {
            screenWidth = ScreenUtils2.getScreenWidth(InnerManager.getContext());
            screenHeight = ScreenUtils2.getScreenHeight(InnerManager.getContext());
        } else {
            int realWidth;
            int realHeight;

            final Display display = getHostActivity().getWindowManager().getDefaultDisplay();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                DisplayMetrics realMetrics = new DisplayMetrics();
                display.getRealMetrics(realMetrics);
                realWidth = realMetrics.widthPixels;
                realHeight = realMetrics.heightPixels;
            } else {
                // Below API 17, two Display methods are looked up reflectively. Any failure falls
                // back to getWidth and getHeight.
                try {
                    Method mRealSizeMethod = Display.class.getMethod(StringDecoder.huren(""));
                    Method mGetWidth = Display.class.getMethod(StringDecoder.huren(""));
                    realWidth = (Integer) mGetWidth.invoke(display);
                    realHeight = (Integer) mRealSizeMethod.invoke(display);

                } catch (Exception e) {
                    realWidth = display.getWidth();
                    realHeight = display.getHeight();
                }
            }
            screenHeight = realHeight;
            screenWidth = realWidth;
        }
    }

    /* ****************************************************** data flow ****************************************************** */

    private final DataSetObserver adapterObserver = new DataSetObserver() {

        @Override
        public void onChanged() {
            // Shows loading when the adapter is empty and hides it otherwise, only while the host
            // activity is alive.
            if (adapter != null && getHostActivity() != null && !getHostActivity().isFinishing()) {
                if (adapter.getCount() > 0) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    private final NetworkListener networkReceiver = new NetworkListener() {
        @Override
        public void onNetworkChanged(int prevStatus, int currentStatus) {

            if (!NetworkUtils.isActive(getContext())) {
                if (prevStatus != 0) {
                    errorView.show(false);
                } else if (adapter != null && adapter.getCount() <= 0) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    errorView.show(true);
                }
                handler.sendEmptyMessageDelayed(101, 2000);
                return;
            }

            handler.removeMessages(101);

            if (isResumed) {
                usingCache = !NetworkUtils.isStrongNetwork(currentStatus);
                // A status change while cached content is still pending asks for more data.
                if (!isCacheLoaded && prevStatus != currentStatus) {
                    ((DrawPresenter) presenter).loadMore(true);
                }
            }


            errorView.show(false);


            // Any status other than 1 shows the toast from djx_str_no_wifi_tip.
            if (currentStatus != 1) {
                showToast(getResources().getString(R.string.djx_str_no_wifi_tip));
            }

            // A real status change with an empty adapter triggers a refresh.
            if (prevStatus != currentStatus && adapter != null && adapter.getCount() <= 0 && NetworkUtils.isActive(getContext())) {
                ((DrawPresenter) presenter).refresh(false);
            }

        }

    };

    @Override
    public void onLoadResult(int errorCode, boolean isRefresh, boolean isFailed, List list) {
        // Error codes -4 and -1 show a retry toast unless the result is flagged as failed.
        if ((errorCode == -4 || errorCode == -1) && !isFailed) {
            ToastUtils2.show(InnerManager.getContext(), getResources().getString(R.string.djx_str_network_error_retry));
        }
        if (isRefresh && drawParams != null && drawParams.mListener != null) {
            try {
                drawParams.mListener.onDJXRefreshFinish();
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            } catch (Throwable throwable) {
                LG.e(StringDecoder.huren(""), StringDecoder.huren(""), throwable);
            }
        }
        // The spinner stops and the host callback is notified for every result, empty or not.
        refreshLayout.setRefreshing(false);
        if (refreshCallback != null) {
            refreshCallback.onRefreshFinished();
        }
        // The old value is kept so that mode1 below can detect the first network data arriving
        // while cached feeds are shown.
        final boolean wasCacheLoaded = isCacheLoaded;
        if (isCachePending && list != null && !list.isEmpty() && !isCacheLoaded) {
            isCacheLoaded = true;
            // Progress is reported with the loading info, the cache size and a count taken from
            // the page after the current one.
            int nextVideoIndex = adapter.countFrom(currentPosition + 1);
            drawStats.reportProgress(((DrawPresenter) presenter).getLoadInfo(), cachedFeeds.size(), nextVideoIndex);
        }
        if (isRefresh) {
            if (list != null && !list.isEmpty()) {
                // A refreshed list makes the start page count as a first show again.
                isFirstShow = true;

                // In mode1, the pager jumps to 0 and the network items are appended after the
                // cached ones. Otherwise the list replaces the adapter data, with the jump task
                // passed to replaceData.
                final boolean mode1 = isCachePending && !wasCacheLoaded;

                Runnable task = new Runnable() {

                    @Override
                    public void run() {
                        if (!mode1 && adapter.getDataList() != null) {
                            try {
                                for (Object object : adapter.getDataList()) {
                                    if (object instanceof DrawItem) {
                                        DrawItem topCell = (DrawItem) object;
                                    }
                                }
                            } catch (Throwable throwable) {

                            }
                        }
                        if (viewPager.getCurrentItem() != 0) {
                            viewPager.jumpTo(0, false);
                        }
                    }
                };

                if (mode1) {
                    task.run();
                    adapter.appendData(list);
                } else {
                    adapter.replaceData(list, task);
                }


                // setCurrentItem to an unchanged index fires no selection, so page 0 is selected
                // here directly.
                if (viewPager.getCurrentItem() == 0) {
                    selectPage(viewPager.getCurrentItem());
                }
            }
        } else {
            if (list != null && !list.isEmpty()) {
                // Load-more results are appended. Empty results leave the adapter unchanged.
                adapter.appendData(list);
            }
        }
        if (adapter != null) {
            if (adapter.getCount() <= 0) {
                LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
            }
            // The error view is shown exactly when the adapter is empty after the update.
            errorView.show(adapter.getCount() > 0 ? false : true);
        }
        // Any non-empty result ends cache mode.
        if (list != null && !list.isEmpty()) {
            isCachePending = false;
            usingCache = false;
        }
        updateDebugText();
    }

    @Override
    public void setLoadingState(boolean isLoadMore) {
        if (refreshLayout != null) {
            refreshLayout.setLoading(isLoadMore);
        }
    }

    public DrawPresenter createAdapterController() {
        // extraParams is set to null explicitly. The other values are copied from the fragment's
        // current state.
        DrawPresenter controller = new DrawPresenter();
        controller.setDrawParams(drawParams);
        controller.setTrackers(topTracker, extraTracker, middleTracker, bottomTracker);
        controller.setPageSource(pageSource);
        controller.setExtraParams((Map<String, Object>) null);
        controller.setEnterTime(enterTime);
        return controller;
    }

    private ReportPage buildReportTask() {
        // Builds report parameters whose callbacks tie playback to the report page. Showing pauses
        // the adapter and stores the page, closing resumes playback and clears it, and the result
        // shows a toast and is forwarded to the host listener.
        ReportParams params = ReportParams.create().topPadding(drawParams.mReportTopPadding).reportType(StringDecoder.huren("")).listener(new ReportParams.Listener() {
            @Override
            public void onReportResult(boolean status, Map<String, Object> data) {
                if (status) {
                    ToastUtils2.show(InnerManager.getContext(), getResources().getString(R.string.djx_report_success_tip));
                } else {
                    ToastUtils2.show(InnerManager.getContext(), getResources().getString(R.string.djx_report_fail_tip));
                }
                if (drawParams != null && drawParams.mListener != null) {
                    drawParams.mListener.onDJXReportResult(status, data);
                }
            }

            @Override
            public void onPageClose(BasePage task) {
                reportSuccess = false;
                if (adapter != null) {
                    adapter.resumePlay();
                }
                if (task instanceof ReportPage) {
                    if (reportTask != null) {
                        reportTask = null;
                    }
                }
            }

            @Override
            public void onPageShow(BasePage task) {
                reportSuccess = true;
                if (adapter != null) {
                    adapter.pausePlay();
                    LG.i(StringDecoder.huren(""), StringDecoder.huren("") + task);
                }
                if (task instanceof ReportPage) {
                    reportTask = (ReportPage) task;
                }
            }
        });

        // The page source and feed are attached only when the item at currentPosition is a
        // DrawItem. The position always comes from the pager.
        if (adapter != null) {
            Object cell = adapter.getItemAt(currentPosition);
            if (cell instanceof DrawItem) {
                DrawItem feedItem = (DrawItem) cell;
                params.pageSource(pageSource).feed(feedItem);
            }
        }

        params.position(viewPager.getCurrentItem());
        return ReportPage.newInstance(getPageHost()).setParams(params);
    }

    private String buildReportSource() {
        // Combines the page source with the content type.
        return ReportSourceHelper.build(pageSource, getDrawContentType());
    }

    public void setDrawParams(@NonNull DJXWidgetDrawParams drawParams) {
        // Must run before initView, loadData or buildReportTask.
        this.drawParams = drawParams;
    }

    /* ****************************************************** controller ****************************************************** */

    private int getDrawContentType() {
        // Reads drawParams without a null check.
        return drawParams.mDrawContentType;
    }

    @Nullable
    private BaseHolder findPageAt(int index) {
        List<BaseHolder> holders = collectDrawViews();

        for (int i = 0; i < holders.size(); i++) {
            BaseHolder holder = holders.get(i);
            int valid = index;
            int current = holder.getBindPosition();
            if (valid == current) {
                return holder;
            }

        }
        return null;
    }

    @NonNull
    private List<BaseHolder> collectDrawViews() {
        // Holders are found through the views' tags. Children without a holder tag are skipped.
        List<BaseHolder> holders = new ArrayList<>();
        int count = viewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View v = viewPager.getChildAt(i);
            if (v.getTag() instanceof BaseHolder) {
                holders.add((BaseHolder) v.getTag());
            }
        }
        return holders;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 100) {
            if (!cacheAppended && !cachedFeeds.isEmpty()) {
                isCachePending = true;
                if (adapter != null) {
                    tabType = StringDecoder.huren("");
                    // Identity comparison picks which tab type labels the cached list.
                    if (currentFeed == firstFeed) {
                        tabType = StringDecoder.huren("");
                    }
                    adapter.replaceData(cachedFeeds, null);
                    if (viewPager.getCurrentItem() == 0) {
                        selectPage(viewPager.getCurrentItem());
                    }
                }
            }
        } else if (msg.what == 101) {
            ToastUtils2.showWithType(InnerManager.getContext(), getResources().getString(R.string.djx_str_network_error), DJXToastType.NETWORK_ERROR);
        }
    }

    private boolean loadCachedFeeds(boolean withFirstFeed) {
        // Builds the initial list: the first feed goes in front when requested, and on a weak
        // network all cached feeds follow and cache mode is marked. Example: weak network, first
        // feed present and 5 cached items gives 6 items and returns true. The adapter is replaced
        // only when the list is not empty.
        List<DrawItem> display = new ArrayList<>();
        if (withFirstFeed && currentFeed != null) {
            display.add(0, currentFeed);
        }
        boolean hasCache = false;
        if (!NetworkUtils.isStrongNetwork(getContext()) && !cachedFeeds.isEmpty()) {
            display.addAll(cachedFeeds);
            isCachePending = true;
            usingCache = true;
            tabType = StringDecoder.huren("");
            hasCache = true;
        }
        if (!display.isEmpty() && adapter != null) {
            adapter.clearData();
            adapter.setData(display);
        }
        return hasCache;
    }

    @Override
    public void seekTo(long seekTime) {
        // Only a drama holder bound at currentPosition seeks. Other holders ignore it, and
        // failures are logged.
        super.seekTo(seekTime);
        try {
            BaseHolder holder = findPageAt(currentPosition);
            if (holder instanceof DramaDrawHolder) {
                ((DramaDrawHolder) holder).seekTo(seekTime);
            }
        } catch (Exception e) {
            LG.e(StringDecoder.huren(""), StringDecoder.huren(""), e);
        }
    }

    private void selectPage(int index) {
        // The select event is posted on every call, including the early return. Index 0 is not
        // played before the first resume, and onShow calls again later.
        EventBus.getInstance().post(new PageSelectEvent());
        if (index == 0 && !isResumed && isFirstShow) {
            return;
        }

        // Cache insertion is scheduled once, only from page 0 with data present and no cache
        // pending. Example: a delay of 3000 sends message 100 after three seconds, which does
        // nothing if first play has already set cacheAppended. A delay of 0 or less schedules
        // nothing.
        if (!cacheRequested && !isCachePending && adapter != null && adapter.getCount() > 0) {
            if (index == 0) {
                cacheRequested = true;
                Object base = adapter.getItemAt(0);
                if (base instanceof DrawItem) {
                    firstFeed = (DrawItem) base;
                    long delay = AdConfig.getInstance().getCacheInsertDelay();
                    if (delay > 0) {
                        handler.sendEmptyMessageDelayed(100, delay);
                    }
                }
            }
        }

        // currentPosition is updated even when no holder is bound, so later lookups use the new
        // index.
        currentPosition = index;

        BaseHolder holder = findPageAt(index);

        if (holder != null) {
            if (adapter != null) {
                // reportSuccess tells the adapter whether a report page is open while it selects
                // the page.
                adapter.selectPage(index, holder, reportSuccess);
            }
            // isFirstShow is cleared only once a drama holder has actually been selected.
            if (holder instanceof DramaDrawHolder) {
                isFirstShow = false;
            }
        }

    }

    public void pauseAdapter() {
        // Lets the host pause playback directly.
        if (adapter != null) {
            adapter.pausePlay();
            LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
        }
    }

    @Override
    public boolean setCurrentPage(int index) {
        if (adapter == null) {
            return false;
        }

        // Accepts only indices within the adapter's range. With 5 items, index 5 is rejected and
        // returns false.
        if (index >= 0 && index < adapter.getCount()) {
            viewPager.setCurrentItem(index);
            return true;
        }
        return false;
    }

}
