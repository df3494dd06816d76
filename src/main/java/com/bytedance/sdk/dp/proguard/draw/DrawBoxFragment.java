/*
 * Hosts up to three child pages in a ViewPager whose sliding tab strip sits in the title bar, and
 * can show a banner ad above or below them. setDrawParams and setFeedParams must run first.
 * initData then registers the event listener and builds the banner ad request, and initView builds
 * the pages, adapter and tabs in that order before asking for a banner. Most control calls go to
 * the page on screen, while calls for one channel find their page by key through
 * getFragmentForChannel or the adapter, which also moves the pager there. Data that arrives before
 * the adapter exists is held in pending fields and replayed in onInitComplete.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.core.LuckState;
import com.bytedance.sdk.dp.core.business.base.BaseFragment3;
import com.bytedance.sdk.dp.core.business.budrama.DramaHomeFragment;
import com.bytedance.sdk.dp.core.business.view.DPDrawTitleBar;
import com.bytedance.sdk.dp.core.business.view.DPDrawTitleRefresh;
import com.bytedance.sdk.dp.core.business.view.refresh.RefreshCallback;
import com.bytedance.sdk.dp.core.business.view.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.business.view.tab.NewsPagerTabView;
import com.bytedance.sdk.dp.core.business.view.tab.NewsViewPager;
import com.bytedance.sdk.dp.core.business.view.tab.TabItem;
import com.bytedance.sdk.dp.core.business.view.tab.TabPagerAdapter;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.ad.BannerAd;
import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.api2.ItemParser;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.bus.Event;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.bus.EventListener;
import com.bytedance.sdk.dp.proguard.common.SceneUtils;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.event.BackToFirstTabEvent;
import com.bytedance.sdk.dp.proguard.event.ContentChangedEvent;
import com.bytedance.sdk.dp.proguard.event.LuckStateChangedEvent;
import com.bytedance.sdk.dp.proguard.event.NewContentEvent;
import com.bytedance.sdk.dp.proguard.event.PagerScrollLockEvent;
import com.bytedance.sdk.dp.proguard.event.TabTitleChangedEvent;
import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.DelayTimer;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.ScreenUtils2;
import com.bytedance.sdk.dp.utils.SpCache;
import com.bytedance.sdk.dp.utils.service.ServiceManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * 视频盒子 Fragment，承载多个频道页面及 banner 广告
 */
public class DrawBoxFragment extends BaseFragment3 {

    private View mContentLayout;
    private DPDrawTitleBar mTitleBar;
    private DPDrawTitleRefresh mTitleRefresh;
    private NewsViewPager mPager;
    /**
     * Top and bottom slots for the banner; showBanner picks one from the configured position and
     * leaves the other empty.
     */
    private FrameLayout mTopBannerContainer;
    private FrameLayout mBottomBannerContainer;

    /**
     * Bound to the title bar and refresh view in initView, then given to child pages as their
     * refresh callback through mTabCallback.
     */
    private DrawTitleAnimator mRefreshHelper = new DrawTitleAnimator();
    private TabPagerAdapter mPagerAdapter;
    /**
     * Filled by initPages in the same order and with the same hidden-tab checks as createTabItems,
     * so adapter position i is always page i of this list.
     */
    private final List<BaseFragment3> mPages = new ArrayList<>();

    /**
     * Changed only in onPageSelected; getFragmentForChannel and the setters compare against it to
     * skip a needless page switch.
     */
    private int mCurrentPosition;
    /**
     * True while the pager's scroll state is not idle, so onPageSelected can tell a swipe from
     * other selections.
     */
    private boolean mPageScrolling = false;

    /**
     * Share and push values use -1 for "nothing pending"; onInitComplete replays them only when
     * greater than zero.
     */
    private long mPendingShareTime = -1L;
    private long mPendingPushTime = -1L;
    private boolean mLuckEnable = false;
    private String mPendingSyncKey = null;
    /**
     * Pending sync fields are filled together in setSyncData when no target page can be found yet,
     * and replayed together in onInitComplete.
     */
    private int mPendingSyncType = 1;
    private IDPWidgetFactory.IEnterListener mPendingEnterListener = null;
    private String mPendingAwakeData;

    // 广告相关
    private AdParams mAdParams;
    /**
     * Non-null from the moment a cached banner is taken until a show failure or onDetach destroys
     * it; while set, requestBanner does nothing.
     */
    private BannerAd mBannerAd;
    /**
     * The container the last banner went into, kept so a failed show or onDetach can clear and
     * hide it.
     */
    private FrameLayout mActiveBannerContainer;
    private final ConfigManager mSettings = ConfigManager.getInstance();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One timer serves the first-show delay, the retry while paused and the re-request after a
     * failed show, so each start replaces the earlier purpose.
     */
    private final DelayTimer mCountDownTimer = DelayTimer.create();
    /**
     * Makes the first banner after attach wait for the configured first delay; onDetach sets it
     * back to true.
     */
    private boolean mFirstLoad = true;
    /**
     * Set by onFragmentResume and cleared by onFragmentPause; showBanner only attaches a banner
     * while it is true.
     */
    private boolean mResumed = false;

    private String mChannelKey;
    private int mSourceScene;
    /**
     * Enter-from label returned by mTabCallback when it is not empty; tab clicks, swipes and pause
     * reset it to a fixed label.
     */
    private String mCurrentChannel2 = StringDecoder.huren("");

    private DPWidgetDrawParams mDrawParams;
    private FeedRequestBuilder mChannelParams;

    /**
     * Copied from the feed builder's pageSize in setFeedParams; 0 unless feed params were given.
     */
    private int mDrawType = 0;

    /**
     * Builds and preloads the banner request only for draw type 0 with no role. A negative first
     * delay turns banners off for this attach, because mAdParams stays null and requestBanner then
     * returns at once.
     */
    private void initBannerAd() {
        if (mDrawType != 0 || mDrawParams.mRole != DPRole.NONE) {
            return;
        }
        int delay = mSettings.getBannerFirstDelay();
        if (delay < 0) {
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren("") + delay);
            return;
        }

        String scene = SceneUtils.getSceneName(mChannelKey);
        String slotId = AppInfo.getInstance().getBannerCodeId();

        // Width in dp is the screen width in pixels over density, and height is 15% of it; for
        // example 1080 px at density 3 gives 360 dp wide and 54 dp high.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        float density = dm.density;
        int adWidth = (int) (dm.widthPixels / density);
        int adHeight = (int) (adWidth * 0.15f);

        LG.i(StringDecoder.huren(""),
                StringDecoder.huren("") + slotId
                        + StringDecoder.huren("") + adWidth
                        + StringDecoder.huren("") + adHeight);

        // The content type passed into the ad extra is forced to 2 for draw type 100 and otherwise
        // comes from the draw params.
        mAdParams = AdParams.obtain(mChannelKey)
                .codeId(slotId)
                .extras(mChannelParams != null ? mChannelParams.extras : null)
                .width(adWidth)
                .height(adHeight)
                .widgetHash(mDrawParams.hashCode())
                .adExtra(ItemParser.buildAdExtra(mDrawParams.mRole == DPRole.NONE, scene,
                        mDrawType == 100 ? 2 : mDrawParams.mDrawContentType))
                .scene(TextUtils.isEmpty(scene)
                        ? StringDecoder.huren(mDrawType == 15 ? "" : "")
                        : scene);
        // Must follow the assignment above, since refreshLuckConfig does nothing while mAdParams
        // is null.
        refreshLuckConfig();

        // Registers the request with the cache before preloading, so the later getAd call in
        // requestBanner can be answered from it.
        AdCache.getInstance().register(8, mAdParams, mDrawParams != null ? mDrawParams.mAdListener : null);
        AdCache.getInstance().preload(mAdParams, 0);
    }

    /**
     * Takes one banner from the ad cache and schedules its display. Calls are ignored with no
     * request, a non-NONE role or a banner already held. Anything the cache returns that is not a
     * BannerAd, null included, leaves the state unchanged.
     */
    private void requestBanner() {
        if (mAdParams == null) {
            return;
        }
        if (mDrawParams.mRole != DPRole.NONE) {
            return;
        }
        if (mBannerAd != null) {
            return;
        }
        AdItem adItem = AdCache.getInstance().getAd(mAdParams);
        LG.i(StringDecoder.huren(""),
                StringDecoder.huren("") + mAdParams.getCodeId()
                        + StringDecoder.huren("") + adItem);
        if (!(adItem instanceof BannerAd)) {
            return;
        }
        mBannerAd = (BannerAd) adItem;
        int delay = mSettings.getBannerFirstDelay();
        // Only the first banner after attach waits: with a first delay of 3 the timer gets 3000 ms
        // before showBanner, while later banners, such as re-requests after a failure, show at
        // once.
        if (mFirstLoad) {
            mFirstLoad = false;
            if (delay >= 0) {
                LG.i(StringDecoder.huren(""),
                        StringDecoder.huren("") + delay);
                mCountDownTimer.start(delay * 1000, false, new DelayTimer.Callback() {
                    @Override
                    public void onTimeUp() {
                        LG.i(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        showBanner();
                    }
                });
            } else {
                LG.i(StringDecoder.huren(""),
                        StringDecoder.huren("") + delay);
            }
        } else {
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            showBanner();
        }
    }

    /**
     * Attaches the held banner once the fragment is resumed. While paused it re-arms the timer for
     * the banner interval and tries again, so it keeps looping until a resume.
     */
    private void showBanner() {
        if (mBannerAd == null) {
            return;
        }
        int delay = mSettings.getBannerInterval();
        if (!mResumed) {
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren("") + delay);
            mCountDownTimer.start(delay * 1000, false, new DelayTimer.Callback() {
                @Override
                public void onTimeUp() {
                    LG.i(StringDecoder.huren(""),
                            StringDecoder.huren(""));
                    showBanner();
                }
            });
            return;
        }
        LG.i(StringDecoder.huren(""),
                StringDecoder.huren(""));
        Activity activity = getHostActivity();
        if (activity != null) {
            // The show listener only handles failure: it drops the banner, clears its container
            // and, after one interval, asks the cache again.
            mBannerAd.show(activity, new BannerAd.ShowListener() {
                @Override
                public void onShowFailed(int code, String msg) {
                    LG.i(StringDecoder.huren(""),
                            StringDecoder.huren("") + code
                                    + StringDecoder.huren("") + msg);
                    mBannerAd.destroy();
                    mBannerAd = null;
                    if (mActiveBannerContainer != null) {
                        mActiveBannerContainer.removeAllViews();
                        mActiveBannerContainer.setVisibility(View.GONE);
                    }
                    mCountDownTimer.start(delay * 1000, false, new DelayTimer.Callback() {
                        @Override
                        public void onTimeUp() {
                            LG.i(StringDecoder.huren(""),
                                    StringDecoder.huren(""));
                            // Posting to the main looper makes requestBanner and its view work run
                            // on the UI thread, whatever thread the timer calls back on.
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(StringDecoder.huren(""),
                                            StringDecoder.huren(""));
                                    requestBanner();
                                }
                            });
                        }
                    });
                }
            });
        }
        // The banner view is attached whether or not a host activity was found for the show call
        // above.
        View bannerView = mBannerAd.getBannerView();
        if (bannerView == null) {
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return;
        } else {
            // Position 1 picks the bottom container and any other value the top; free time is set
            // in seconds and passed on in milliseconds, so 10 becomes 10000.
            int position = mSettings.getBannerPosition();
            int freeTime = mSettings.getBannerFreeTime();
            mBannerAd.setFreeTime(freeTime * 1000);
            mActiveBannerContainer = position == 1 ? mBottomBannerContainer : mTopBannerContainer;
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren("") + freeTime
                            + StringDecoder.huren("") + position
                            + StringDecoder.huren("") + delay);
            mActiveBannerContainer.removeAllViews();
            mActiveBannerContainer.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            mActiveBannerContainer.addView(bannerView, params);
            // The container is sized to the full screen width at the same 15% ratio as the ad
            // request; a 1080 px screen gives a 162 px high slot.
            FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) mActiveBannerContainer.getLayoutParams();
            if (containerParams != null) {
                containerParams.width = DensityUtils.getScreenWidth(mActiveBannerContainer.getContext());
                containerParams.height = (int) (containerParams.width * 0.15f);
            }
            mActiveBannerContainer.setLayoutParams(containerParams);
        }
    }

    /**
     * Turns a tab key into the number reported through onChannelTabChange: 1, 2 or 4 for the three
     * keys it knows, and -1 for any other.
     */
    private int getChannelType(String tab) {
        if (tab.equals(StringDecoder.huren(""))) {
            return 1;
        }
        if (tab.equals(StringDecoder.huren(""))) {
            return 2;
        }
        if (tab.equals(StringDecoder.huren(""))) {
            return 4;
        }
        return -1;
    }

    /**
     * Draw types 100, 2, 16, 19 and 20 keep the box to one page; the second and third tabs are
     * hidden for them and the tab strip is not shown.
     */
    private boolean isSinglePageType() {
        return mDrawType == 100
                || mDrawType == 2
                || mDrawType == 16
                || mDrawType == 19
                || mDrawType == 20;
    }

    /**
     * The hide-channel-name flag is ignored when the channel type is 3.
     */
    private boolean isHideChannelName() {
        return mDrawParams.mIsHideChannelName && mDrawParams.mDrawChannelType != 3;
    }

    /**
     * The second tab shows only outside single-page types, with bit 2 set in the channel type and
     * role NONE. For example, type 6 with no role shows both the second and third tabs.
     */
    private boolean isSecondTabHidden() {
        if (!isSinglePageType() && (mDrawParams.mDrawChannelType & 2) != 0) {
            if (mDrawParams.mRole == DPRole.NONE) {
                return false;
            }
        }
        return true;
    }

    private boolean isThirdTabHidden() {
        if (!isSinglePageType() && (mDrawParams.mDrawChannelType & 4) != 0) {
            if (mDrawParams.mRole == DPRole.NONE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only a channel type of exactly 2 hides the first tab; type 6 keeps it. If that type is
     * combined with a single-page draw type, every tab is hidden and mPages stays empty.
     */
    private boolean isFirstTabHidden() {
        return mDrawParams.mDrawChannelType == 2;
    }

    /**
     * Must be called before initData and initView, which read mRole from these params without a
     * null check.
     */
    public void setDrawParams(@NonNull DPWidgetDrawParams params) {
        mDrawParams = params;
    }

    /**
     * Reuses builder fields: pageSize becomes the draw type, subtitle the channel key used for the
     * ad scene, and index the source scene. The same builder later feeds the first page in
     * initPages.
     */
    public void setFeedParams(@NonNull FeedRequestBuilder builder) {
        mChannelParams = builder;
        mDrawType = builder.pageSize;
        mChannelKey = builder.subtitle;
        mSourceScene = builder.index;
    }

    /**
     * Returns null before the adapter is set, or when the pager's index is outside mPages.
     */
    @Nullable
    private BaseFragment3 getCurrentFragment() {
        if (mPager != null) {
            int position = mPager.getCurrentItem();
            if (position >= 0 && position < mPages.size()) {
                return mPages.get(position);
            }
        }
        return null;
    }

    /**
     * Sent to one fixed channel; getFragmentForChannel also switches the pager to that page before
     * the seek.
     */
    @Override
    public void seekTo(long position) {
        BaseFragment3 f = getFragmentForChannel(StringDecoder.huren(""));
        if (f != null) {
            f.seekTo(position);
        }
    }

    /**
     * Falls back to the base behaviour only when the fixed channel's page cannot be found.
     */
    @Override
    public boolean setCurrentPage(int page) {
        BaseFragment3 fragment = getFragmentForChannel(StringDecoder.huren(""));
        if (fragment != null) {
            return fragment.setCurrentPage(page);
        }
        return super.setCurrentPage(page);
    }

    @Override
    public void backRefresh() {
        super.backRefresh();
        BaseFragment3 f = getCurrentFragment();
        if (f != null) {
            f.backRefresh();
        }
    }

    /**
     * The back-press decision belongs to the page on screen; the base class answers only when
     * there is none.
     */
    @Override
    public boolean canBackPress() {
        BaseFragment3 f = getCurrentFragment();
        if (f != null) {
            return f.canBackPress();
        }
        return super.canBackPress();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        BaseFragment3 f = getCurrentFragment();
        if (f != null) {
            f.onHiddenChanged(hidden);
        }
    }

    /**
     * Undoes what initData and requestBanner set up, and resets mFirstLoad so a later attach again
     * waits for the first delay.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getInstance().unregister(mEventListener);
        mCountDownTimer.cancel();
        mFirstLoad = true;
        if (mBannerAd != null) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        if (mActiveBannerContainer != null) {
            mActiveBannerContainer.removeAllViews();
            mActiveBannerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Only the page on screen gets destroy; the other pages in mPages are not called.
     */
    @Override
    public void destroy() {
        super.destroy();
        BaseFragment3 fragment = getCurrentFragment();
        if (fragment != null) {
            fragment.destroy();
        }
    }

    @Override
    public void refresh() {
        super.refresh();
        BaseFragment3 f = getCurrentFragment();
        if (f != null) {
            f.refresh();
        }
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        BaseFragment3 f = getCurrentFragment();
        if (f != null) {
            f.scrollToTop();
        }
    }

    /**
     * Once the adapter exists, switches without animation to the fixed-key page and hands it the
     * data. If that key has no page, the data goes nowhere. Before the adapter exists, the data is
     * kept for onInitComplete.
     */
    @Override
    public void setAwakeData(String data) {
        super.setAwakeData(data);
        if (mPagerAdapter != null) {
            int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3 fragment = mPages.get(position);
                if (fragment != null) {
                    if (position != mCurrentPosition) {
                        mPager.setCurrentItem(position, false);
                    }
                    fragment.setAwakeData(data);
                }
            }
        } else {
            mPendingAwakeData = data;
        }
    }

    /**
     * Same routing as setAwakeData. A value stored before the adapter exists is replayed only if
     * it is greater than zero.
     */
    @Override
    public void setAwakeShareData(long shareFrom) {
        if (mPagerAdapter != null) {
            int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3 fragment = mPages.get(position);
                if (fragment != null) {
                    if (position != mCurrentPosition) {
                        mPager.setCurrentItem(position, false);
                    }
                    fragment.setAwakeShareData(shareFrom);
                }
            }
        } else {
            mPendingShareTime = shareFrom;
        }
    }

    /**
     * Same routing as setAwakeShareData; a stored push id of zero or less is not replayed.
     */
    @Override
    public void setPushData(long pushId) {
        if (mPagerAdapter != null) {
            int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3 fragment = mPages.get(position);
                if (fragment != null) {
                    if (position != mCurrentPosition) {
                        mPager.setCurrentItem(position, false);
                    }
                    fragment.setPushData(pushId);
                }
            }
        } else {
            mPendingPushTime = pushId;
        }
    }

    @Override
    public void setSyncData(String aesKey, int shortPlayId, IDPWidgetFactory.IEnterListener listener) {
        super.setSyncData(aesKey, shortPlayId, listener);
        // An empty key is answered at once with result -1 and is never cached.
        if (TextUtils.isEmpty(aesKey)) {
            if (listener != null) {
                listener.onEnterResult(-1, StringDecoder.huren(""));
            }
            return;
        }
        // A null page here covers both a missing adapter and a missing key; all three arguments
        // are then kept for onInitComplete.
        BaseFragment3 fragment = getFragmentForChannel(StringDecoder.huren(""));
        if (fragment != null) {
            fragment.setSyncData(aesKey, shortPlayId, listener);
        } else {
            mPendingSyncKey = aesKey;
            mPendingSyncType = shortPlayId;
            mPendingEnterListener = listener;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        BaseFragment3 f = getCurrentFragment();
        if (f != null) {
            f.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * Both watch-together calls reach the child page only for the USER role; the base class is
     * always called first.
     */
    @Override
    public void pauseForWatchTogether() {
        super.pauseForWatchTogether();
        if (mDrawParams.mRole != DPRole.USER) {
            return;
        }
        BaseFragment3 fragment = getFragmentForChannel(StringDecoder.huren(""));
        if (fragment != null) {
            fragment.pauseForWatchTogether();
        }
    }

    @Override
    public void resumeForWatchTogether() {
        super.resumeForWatchTogether();
        if (mDrawParams.mRole != DPRole.USER) {
            return;
        }
        BaseFragment3 fragment = getFragmentForChannel(StringDecoder.huren(""));
        if (fragment != null) {
            fragment.resumeForWatchTogether();
        }
    }

    /**
     * Decides whether the luck-living button may show, from the current draw page's current video.
     * The video needs a live entry whose live info is missing or not ended, box style 1, a nonzero
     * switch, no teenager mode and draw type 0. When the page on screen is not a DrawFragment,
     * both the flag and the button stay as they were.
     */
    private void updateLuckLivingState() {
        BaseFragment3 fragment = getCurrentFragment();
        if (fragment instanceof DrawFragment) {
            Object currentItem = ((DrawFragment) fragment).getCurrentItem();
            VideoItem videoItem = currentItem instanceof VideoItem ? (VideoItem) currentItem : null;
            mLuckEnable = videoItem != null && videoItem.hasLiveEntry()
                    && (videoItem.getLiveInfo() == null || !videoItem.getLiveInfo().isEnded())
                    && ConfigManager.getInstance().getDrawBoxStyle() == 1
                    && ConfigManager.getInstance().getLuckLivingSwitch() != 0
                    && !DevInfo.getPrivacyController().isTeenagerMode()
                    && mDrawType == 0;
            // The button is hidden first and comes back only through mLiveListener after live init
            // succeeds, so it never shows for an unready live feature.
            mTitleBar.setLuckLivingButton(false, null);
            if (mLuckEnable) {
                ServiceManager.getInstance().getService(FeatureConfig.class).initLive(mLiveListener);
            }
        }
    }

    /**
     * A failed init leaves the button hidden from updateLuckLivingState.
     */
    private ILiveListener mLiveListener = new ILiveListener() {
        @Override
        public void onLiveInitResult(boolean success) {
            if (success) {
                refreshLuckLivingButton();
            }
        }
    };

    /**
     * Reads mLuckEnable when it runs, so an init result that arrives after a later update turned
     * the flag off hides the button instead of showing it.
     */
    private void refreshLuckLivingButton() {
        if (mLuckEnable) {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            mTitleBar.setLuckLivingButton(true, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The click goes to whichever page is current at click time, not the page that
                    // enabled the button.
                    BaseFragment3 fragment = getCurrentFragment();
                    if (fragment instanceof DrawFragment)
                        ((DrawFragment) fragment).openLuckLiving();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mTitleBar.setLuckLivingButton(false, null);
        }
    }

    /**
     * Makes three candidate pages and adds those not hidden, in the fixed order first, second,
     * third. The second page gets its own builder with page size 15, and its subtitle is the draw
     * scene unless channel params supply one.
     */
    private void initPages() {
        if (mDrawParams == null) {
            return;
        }
        DrawFragment hot = new DrawFragment();
        DrawFragment history = new DrawFragment();
        DPDramaDetailConfig config = mDrawParams.mDramaDetailConfig;
        // Without a detail config from the host, the drama page uses a default one.
        if (config == null) {
            config = DPDramaDetailConfig.obtain(StringDecoder.huren(""));
        }
        DramaHomeFragment drama = new DramaHomeFragment(DPWidgetDramaHomeParams.obtain().
                setTopOffset(42).showPageTitle(false).detailConfig(config));
        hot.setCallback(mTabCallback);
        history.setCallback(mTabCallback);
        FeedRequestBuilder builder = FeedRequestBuilder.create().setPageSize(15);
        builder.setExtras(mChannelParams != null ? mChannelParams.extras : null);
        if (mDrawParams != null) {
            hot.setDrawParams(mDrawParams);
            history.setDrawParams(mDrawParams);
            builder.setSubtitle(mDrawParams.mScene);
        }
        if (mChannelParams != null) {
            hot.setFeedParams(mChannelParams);
            builder.setSubtitle(mChannelParams.subtitle);
        }
        history.setFeedParams(builder);
        // These checks must stay in step with createTabItems, or tab positions will point at the
        // wrong pages.
        if (!isFirstTabHidden()) {
            mPages.add(hot);
        }
        if (!isSecondTabHidden()) {
            mPages.add(history);
        }
        if (!isThirdTabHidden()) {
            mPages.add(drama);
        }
    }

    /**
     * Sets up a fixed, non-scrolling strip centred in the title bar, with a 20 dp indicator.
     * INVISIBLE rather than GONE keeps its space in the title bar for single-page and hidden-name
     * boxes.
     */
    private void initTabs() {
        NewsPagerSlidingTab slidingIndicator = mTitleBar.getTabsSlidingView();
        slidingIndicator.setVisibility(isSinglePageType() || isHideChannelName() ? View.INVISIBLE : View.VISIBLE);
        slidingIndicator.setTabTextColorNormal(getResources().getColor(R.color.ttdp_white_80));
        slidingIndicator.setTabTextColorSelected(getResources().getColor(R.color.ttdp_white_color));
        slidingIndicator.setRoundCornor(true);
        slidingIndicator.setEnableIndicatorAnim(true);
        slidingIndicator.setEnableScroll(false);
        slidingIndicator.setThreShold(3);
        slidingIndicator.setBottomDividerColor(getResources().getColor(R.color.ttdp_transparent_color));
        slidingIndicator.setTabContainerGravity(Gravity.CENTER);
        try {
            slidingIndicator.setIndicatorColor(Color.parseColor(StringDecoder.huren("")));
        } catch (RuntimeException e) {
            // the hidden colour is empty in this build: the strip's own indicator colour stays
        }
        int width = DensityUtils.dp2px(20f);
        slidingIndicator.setIndicatorWidth(width);
        // Runs after initPagerAdapter in initView, so the pager already has its adapter and tab
        // items when the strip binds to it.
        slidingIndicator.setViewPager(mPager);
        slidingIndicator.setOnPageChangeListener(mPageChangeListener);
        slidingIndicator.setTabClickListener(new NewsPagerSlidingTab.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                // A tab click records the enter-from label that mTabCallback later gives to the
                // pages.
                mCurrentChannel2 = StringDecoder.huren("");
            }
        });
    }

    /**
     * Uses the child fragment manager of whichever fragment type hosts this page; before API 17
     * the framework path falls back to the fragment's own manager, since getChildFragmentManager
     * does not exist there.
     */
    private void initPagerAdapter() {
        if (isSupportFragment()) {
            mPagerAdapter = new TabPagerAdapter(getHostActivity(), supportFragment.getChildFragmentManager(), mTabFactory);
        } else {
            FragmentManager fm = Build.VERSION.SDK_INT >= 17 ? frameworkFragment.getChildFragmentManager() : frameworkFragment.getFragmentManager();
            mPagerAdapter = new TabPagerAdapter(getHostActivity(), fm, mTabFactory);
        }
        mPagerAdapter.setParent(this);
        mPager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the tab count, so with three tabs all three pages stay alive.
        // An empty list leaves the adapter with no items.
        List<TabItem> items = createTabItems();
        if (!items.isEmpty()) {
            mPager.setOffscreenPageLimit(items.size());
            mPagerAdapter.setTabItems(items);
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same visibility checks and order as initPages, so each tab item lines up with its page in
     * mPages.
     */
    private List<TabItem> createTabItems() {
        List<TabItem> items = new ArrayList<>();
        if (!isFirstTabHidden()) {
            String main = getMainTabTitle();
            TabItem item = new TabItem(new NewsPagerSlidingTab.TabInfo(StringDecoder.huren(""), main));
            items.add(item);
        }
        if (!isSecondTabHidden()) {
            TabItem item = new TabItem(new NewsPagerSlidingTab.TabInfo(StringDecoder.huren(""),
                    StringDecoder.huren("")));
            items.add(item);
        }
        if (!isThirdTabHidden()) {
            TabItem item = new TabItem(new NewsPagerSlidingTab.TabInfo(StringDecoder.huren(""),
                    StringDecoder.huren("")));
            items.add(item);
        }
        return items;
    }

    /**
     * Box style 0 uses the host's custom category when set, and a fixed label otherwise; other
     * styles use another fixed label.
     */
    private String getMainTabTitle() {
        String channel = StringDecoder.huren("");
        if (ConfigManager.getInstance().getDrawBoxStyle() == 0) {
            channel = mDrawParams == null || TextUtils.isEmpty(mDrawParams.mCustomCategory)
                    ? StringDecoder.huren("") : mDrawParams.mCustomCategory;
        }
        return channel;
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_frag_draw_box;
    }

    /**
     * Clearing mResumed makes any pending showBanner reschedule instead of attaching; each child
     * page then refreshes its luck settings.
     */
    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        mCurrentChannel2 = StringDecoder.huren("");
        mResumed = false;
        for (int i = 0; i < mPages.size(); i++) {
            mPages.get(i).refreshLuckConfig();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        mResumed = true;
        // The global luck state is turned off before the children refresh, so they read the
        // updated state.
        LuckState.getInstance().setEnabled(false);
        for (int i = 0; i < mPages.size(); i++) {
            mPages.get(i).refreshLuckConfig();
        }
    }

    /**
     * Sets luck on the ad request only when the luck view is not disabled and a global draw
     * listener exists, along with the current luck params; a no-op until initBannerAd has built
     * the request.
     */
    @Override
    public void refreshLuckConfig() {
        if (mAdParams != null) {
            if (mDrawParams != null) {
                mAdParams.setLuck(!mDrawParams.mDisableLuckView && LuckInfo.sDrawListener != null,
                        LuckState.getInstance().getLuckParams());
            }
        }
    }

    /**
     * 处理视图创建前缓存的唤起、推送及同步数据
     */
    @Override
    public void onInitComplete() {
        // Uses mPagerAdapter without a null check, so this relies on initView having built the
        // adapter first.
        if (mPendingShareTime > 0L) {
            int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3 fragment = mPages.get(position);
                if (fragment != null) {
                    if (position != mCurrentPosition) {
                        mPager.setCurrentItem(position, false);
                    }
                    fragment.setAwakeShareData(mPendingShareTime);
                }
            }
        }
        if (mPendingPushTime > 0L) {
            int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3 fragment = mPages.get(position);
                if (fragment != null) {
                    if (position != mCurrentPosition) {
                        mPager.setCurrentItem(position, false);
                    }
                    fragment.setPushData(mPendingPushTime);
                    // Pending push and awake data are cleared only once delivered; if the key has
                    // no page they stay set.
                    mPendingPushTime = -1L;
                }
            }
        }
        if (mPendingAwakeData != null) {
            int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3 fragment = mPages.get(position);
                if (fragment != null) {
                    if (position != mCurrentPosition) {
                        mPager.setCurrentItem(position, false);
                    }
                    fragment.setAwakeData(mPendingAwakeData);
                    mPendingAwakeData = null;
                }
            }
        }
        // The replay goes through setSyncData, so it uses the same routing and re-caches if the
        // page is still missing.
        if (!TextUtils.isEmpty(mPendingSyncKey)) {
            setSyncData(mPendingSyncKey, mPendingSyncType, mPendingEnterListener);
        }
    }

    /**
     * The listener is removed again in onDetach; the ad request built here must exist before
     * initView calls requestBanner.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        EventBus.getInstance().register(mEventListener);
        initBannerAd();
    }

    /**
     * The order is fixed: views, title bar, pages, then an adapter that reads mPages through
     * mTabFactory, then tabs bound to that adapter, and last the banner. A non-NONE role hides the
     * title bar, and USER also hides the refresh view.
     */
    @Override
    public void initView(View rootView) {
        mContentLayout = findView(R.id.ttdp_content_layout);
        // Top padding for the status bar is added only when feed params were supplied.
        if (mChannelParams != null) {
            mContentLayout.setPadding(0, ScreenUtils2.getStatusBarHeight((Context) getHostActivity()), 0, 0);
        }
        mTitleBar = (DPDrawTitleBar) findView(R.id.ttdp_draw_box_title_bar);
        mTitleRefresh = (DPDrawTitleRefresh) findView(R.id.ttdp_draw_box_title_refresh);
        mPager = (NewsViewPager) findView(R.id.ttdp_draw_box_pager);
        mTopBannerContainer = (FrameLayout) findView(R.id.ttdp_top_banner);
        mBottomBannerContainer = (FrameLayout) findView(R.id.ttdp_bottom_banner);
        mRefreshHelper.bindViews(mTitleBar, mTitleRefresh);
        initTitleBar();
        initPages();
        initPagerAdapter();
        initTabs();
        requestBanner();
        if (mDrawParams.mRole != DPRole.NONE) {
            mTitleBar.setVisibility(View.GONE);
            if (mDrawParams.mRole == DPRole.USER) {
                mTitleRefresh.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The close button uses the host's close listener when there is one, and finishes the activity
     * otherwise. onDPClose is then sent in either case, and exceptions from host callbacks are
     * logged, not thrown.
     */
    private void initTitleBar() {
        mTitleBar.setDrawParams(mDrawParams);
        mTitleBar.setCloseButton(true, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mDrawParams != null && mDrawParams.mCloseListener != null) {
                    try {
                        mDrawParams.mCloseListener.onClick(v);
                    } catch (Throwable e) {
                        LG.e(StringDecoder.huren(""),
                                StringDecoder.huren(""), e);
                    }
                } else if (getHostActivity() != null) {
                    getHostActivity().finish();
                }

                if (mDrawParams != null && mDrawParams.mListener != null) {
                    try {
                        mDrawParams.mListener.onDPClose();
                    } catch (Throwable e) {
                        LG.e(StringDecoder.huren(""),
                                StringDecoder.huren(""), e);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateLuckLivingState();
    }

    /**
     * Passing true shows the red point on the second tab at most once, tracked by a stored
     * boolean; false hides it. Nothing happens when the second tab is hidden or the strip or
     * adapter is missing.
     */
    private void updateRedPoint(boolean remove) {
        NewsPagerSlidingTab slidingIndicator = mTitleBar != null ? mTitleBar.getTabsSlidingView() : null;
        if (!isSecondTabHidden() && slidingIndicator != null) {
            if (mPagerAdapter != null) {
                int tabPosition = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
                View view = slidingIndicator.getTabView(tabPosition);
                if (view instanceof NewsPagerTabView) {
                    NewsPagerTabView tabView = (NewsPagerTabView) view;
                    if (remove) {
                        // 红点只展示一次
                        if (!SpCache.getDefault().getBoolean(StringDecoder.huren(""), false)) {
                            tabView.setShowRedPoint(true);
                            SpCache.getDefault().put(StringDecoder.huren(""), true);
                        }
                    } else {
                        tabView.setShowRedPoint(false);
                    }
                }
            }
        }
    }

    /**
     * Besides returning the page for a key, this switches the pager to it without animation, so
     * every channel-routed call also changes the visible tab. Returns null before the adapter
     * exists or for an unknown key.
     */
    public BaseFragment3 getFragmentForChannel(String channel){
        if (mPagerAdapter != null) {
            int position = mPagerAdapter.getPositionByKey(channel);
            if (position >= 0 && position < mPages.size()) {
                BaseFragment3  fragment = mPages.get(position);
                if (fragment != null && position != mCurrentPosition) {
                    mPager.setCurrentItem(position, false);
                }
                return fragment;
            }
        }
        return null;
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // The previous draw page is told it is unselected before mCurrentPosition moves, while
        // that position still points at it.
        @Override
        public void onPageSelected(int newPosition) {
            if (mCurrentPosition >= 0 && mCurrentPosition < mPages.size()) {
                BaseFragment3 fragment = mPages.get(mCurrentPosition);
                if (fragment instanceof DrawFragment) {
                    ((DrawFragment) fragment).onUnselected();
                }
            }

            mCurrentPosition = newPosition;

            updateLuckLivingState();

            // Only a swipe, seen as a non-idle scroll state, resets the enter-from label here; the
            // flag is cleared so the next selection is judged fresh.
            if (mPageScrolling) {
                mPageScrolling = false;
                mCurrentChannel2 = StringDecoder.huren("");
            }

            NewsPagerSlidingTab slidingTabLayout = null;
            if (mTitleBar != null) {
                slidingTabLayout = mTitleBar.getTabsSlidingView();
            }
            NewsPagerSlidingTab.TabInfo tab = mPagerAdapter.getTabInfo(newPosition);
            // The host's tab-change callback gets the number from getChannelType; its exceptions
            // are logged so they do not break page selection.
            if (mDrawParams != null && mDrawParams.mListener != null) {
                try {
                    int position = getChannelType(tab.getKey());
                    mDrawParams.mListener.onChannelTabChange(position);
                } catch (Throwable e) {
                    LG.e(StringDecoder.huren(""),
                            StringDecoder.huren(""), e);
                }
            }
            // The red point is checked before updateRedPoint(false) below clears it; a shown point
            // makes that page refresh from the tab.
            if (slidingTabLayout != null && tab != null && StringDecoder.huren("").equals(tab.getKey())) {
                View tabView = slidingTabLayout.getTabView(newPosition);
                if (tabView instanceof NewsPagerTabView && ((NewsPagerTabView) tabView).isRedPointShown()) {
                    BaseFragment3 bean = getCurrentFragment();
                    if (bean instanceof DrawFragment) {
                        DrawFragment f = (DrawFragment) bean;
                        f.refreshFromTab();
                    }
                }
            } else if (tab != null && StringDecoder.huren("").equals(tab.getKey())) {
                int position = mPagerAdapter.getPositionByKey(StringDecoder.huren(""));
                if (position >= 0 && position < mPages.size()) {
                    BaseFragment3 fragment = mPages.get(position);
                    if (fragment instanceof DrawFragment) {
                        ((DrawFragment) fragment).setActive(false);
                    }
                }
            }
            updateRedPoint(false);
        }

        // Any non-idle state, dragging or settling, counts as scrolling for onPageSelected.
        @Override
        public void onPageScrollStateChanged(int state) {
            mPageScrolling = state != NewsViewPager.SCROLL_STATE_IDLE;
        }
    };

    /**
     * Shared by the first two pages; it gives them the enter-from label, the refresh helper and
     * the title bar, and on new data stops the refresh spinner and re-evaluates the luck-living
     * button.
     */
    private final DrawBoxCallback mTabCallback = new DrawBoxCallback() {
        @Override
        public String getEnterFrom() {
            return TextUtils.isEmpty(mCurrentChannel2) ? super.getEnterFrom() : mCurrentChannel2;
        }

        @Override
        public RefreshCallback getRefreshCallback() {
            return mRefreshHelper;
        }

        @Override
        public DPDrawTitleBar getTitleBar() {
            return mTitleBar;
        }

        @Override
        public void onDataChanged() {
            if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                if (mTitleBar != null) {
                    mTitleBar.setRefreshing(false);
                }
                updateLuckLivingState();
            }
        }
    };

    /**
     * Events are ignored once the host activity is finishing. A new content event shows the red
     * point unless the current tab is a fixed key or unknown. A scroll lock disables pager swipes
     * while locked. A content change whose source matches the ad code id asks for a new banner,
     * which does nothing while one is still held.
     */
    private final EventListener mEventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof LuckStateChangedEvent) {
                if (getHostActivity() != null && !getHostActivity().isFinishing()) {
                    updateLuckLivingState();
                }
            } else if (event instanceof BackToFirstTabEvent) {
                if (getHostActivity() != null && !getHostActivity().isFinishing() && mPager != null) {
                    mPager.setCurrentItem(0, true);
                }
            } else if (event instanceof NewContentEvent) {
                if (getHostActivity() != null && !getHostActivity().isFinishing() && mPagerAdapter != null) {
                    NewsPagerSlidingTab.TabInfo tab = mPagerAdapter.getTabInfo(mCurrentPosition);
                    if (tab == null || StringDecoder.huren("").equals(tab.getKey())) {
                        return;
                    }
                    updateRedPoint(true);
                }
            } else if (event instanceof TabTitleChangedEvent) {
                if (mPagerAdapter != null) {
                    NewsPagerSlidingTab.TabInfo tab = mPagerAdapter.getTabInfo(mPagerAdapter.getPositionByKey(StringDecoder.huren("")));
                    if (tab != null) {
                        tab.setTitle(getMainTabTitle());
                    }
                }
            } else if (event instanceof PagerScrollLockEvent) {
                PagerScrollLockEvent be = (PagerScrollLockEvent) event;
                if (mPager != null) {
                    mPager.setCanScroller(!be.isLocked());
                }
            } else if (event instanceof ContentChangedEvent) {
                ContentChangedEvent ce = (ContentChangedEvent) event;
                if (mAdParams != null && TextUtils.equals(ce.getSource(), mAdParams.getCodeId())) {
                    Log.i(StringDecoder.huren(""),
                            StringDecoder.huren("") + mAdParams);
                    requestBanner();
                }
            }
        }
    };

    /**
     * Ignores the latest-tab flag and indexes mPages directly, so a position beyond the list
     * throws IndexOutOfBoundsException.
     */
    private final TabPagerAdapter.TabFragmentProvider mTabFactory = new TabPagerAdapter.TabFragmentProvider() {
        @Override
        public BaseFragment3 getFragment(boolean isLatestTab, int position) {
            return mPages.get(position);
        }
    };

    /**
     * Base callback for the child draw pages: a fixed enter-from label, no refresh callback, no
     * title bar and no action on data change unless overridden, as mTabCallback does.
     */
    public abstract static class DrawBoxCallback {

        public String getEnterFrom() {
            return StringDecoder.huren("");
        }

        public RefreshCallback getRefreshCallback() {
            return null;
        }

        public DPDrawTitleBar getTitleBar() {
            return null;
        }

        public void onDataChanged() {
        }
    }

}
