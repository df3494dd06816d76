/*
 * Shows one drama as a vertical pager of episodes, loads episode pages through the presenter, and
 * runs the unlock flow when a locked episode is reached. Loading starts in loadData, which asks
 * the presenter for the current index; the presenter answers in onDramaLoaded, which fills
 * DramaPagerAdapter, and page selection then drives playPage, load-more and preloading. Unlocking
 * starts at the adapter listener's onUnlock, goes through the host's unlock listener to
 * handleUnlockInfo, then to a reward dialog, a reward or custom ad, or payment, and ends in
 * requestUnlock and onUnlockResult, which reloads the drama. Visibility (resumed),
 * currentPosition, unlockStartTime and the waitingForAd and pendingRetryToast flags are shared
 * across these callbacks. newInstance must run init and setUnlockMode before the base fragment
 * calls createPresenter, initData and initView, and onDetach undoes the registrations made along
 * the way.
 */
package com.bytedance.sdk.djx.proguard.drama;

import android.app.Activity;
import android.content.Context;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.DJXToastType;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.core.DevInfo;
import com.bytedance.sdk.djx.core.act.ConnectivityListener;
import com.bytedance.sdk.djx.core.act.DJXGlobalReceiver;
import com.bytedance.sdk.djx.core.act.DJXReportActivity;
import com.bytedance.sdk.djx.core.business.base.BaseContract;
import com.bytedance.sdk.djx.core.business.base.BaseFragment;
import com.bytedance.sdk.djx.core.business.base.BasePage;
import com.bytedance.sdk.djx.core.business.buprivacy.DJXPrivacySettingActivity;
import com.bytedance.sdk.djx.core.business.view.DJXErrorView;
import com.bytedance.sdk.djx.core.business.view.VerticalViewPager;
import com.bytedance.sdk.djx.core.business.view.loading.DJXDmtLoadingLayout;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXDmtLoadView;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXDmtRefreshView;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXRefreshLayout;
import com.bytedance.sdk.djx.core.business.view.refresh.DJXRefreshLayout2;
import com.bytedance.sdk.djx.core.init.pay.PayManager;
import com.bytedance.sdk.djx.core.vod.VodPreloader;
import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXCombo;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.model.Episode;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.proguard.account.LoginManager;
import com.bytedance.sdk.djx.proguard.adhelper.AdHelper;
import com.bytedance.sdk.djx.proguard.adid.AdIdProvider;
import com.bytedance.sdk.djx.proguard.adload.AdManager;
import com.bytedance.sdk.djx.proguard.adload.AdRequest;
import com.bytedance.sdk.djx.proguard.adload.RewardAd;
import com.bytedance.sdk.djx.proguard.api.DramaRequester;
import com.bytedance.sdk.djx.proguard.bus.Event;
import com.bytedance.sdk.djx.proguard.bus.EventBus;
import com.bytedance.sdk.djx.proguard.bus.EventListener;
import com.bytedance.sdk.djx.proguard.common.AdReportUtils;
import com.bytedance.sdk.djx.proguard.common.ToastUtils;
import com.bytedance.sdk.djx.proguard.dialog.MoreDialog;
import com.bytedance.sdk.djx.proguard.events.AdLoadEvent;
import com.bytedance.sdk.djx.proguard.events.HideLoadingEvent;
import com.bytedance.sdk.djx.proguard.events.ResetSceneEvent;
import com.bytedance.sdk.djx.proguard.monitor.FpsMonitor;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.report.UnlockReporter;
import com.bytedance.sdk.djx.proguard.reportparam.ReportParamsBuilder;
import com.bytedance.sdk.djx.proguard.response.DramaResponse;
import com.bytedance.sdk.djx.proguard.settings.SettingManager;
import com.bytedance.sdk.djx.proguard.stats.HistoryManager;
import com.bytedance.sdk.djx.proguard.stats.StatsReporter;
import com.bytedance.sdk.djx.proguard.stats.UnlockInfoBuilder;
import com.bytedance.sdk.djx.proguard.thread.DelayedTask;
import com.bytedance.sdk.djx.proguard.thread.TaskExecutor;
import com.bytedance.sdk.djx.utils.ActivityUtils;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.NetworkUtils;
import com.bytedance.sdk.djx.utils.NotchUtils;
import com.bytedance.sdk.djx.utils.StatusBarUtils;
import com.bytedance.sdk.djx.utils.UIUtils;
import com.bytedance.sdk.djx.utils.WeakHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 短剧详情页
 */
public class DramaDetailFragment extends BaseFragment implements DramaDetailContract.IView, WeakHandler.Callback {

    /**
     * Screen size in pixels, -1 until initScreenSize runs; these are static, so every instance
     * shares the last measured values.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;

    /**
     * Replaced when a first load returns a new drama and again in switchDrama, so later reads see
     * the loaded drama rather than the id-and-index stub built by newInstance.
     */
    @NonNull
    private DramaInfo dramaInfo;
    /**
     * Set only by init; destroy uses its hashCode as the key under which loadRewardAd registered
     * the ad request.
     */
    @NonNull
    private DJXWidgetDramaDetailParams params;

    /**
     * Free episode count from setUnlockMode, handed to statsReporter after every scene reset,
     * drama load and drama switch.
     */
    private int freeSet;
    // 广告请求
    private AdRequest adRequest;
    // 当前页是否在等待激励广告加载
    private boolean waitingForAd = false;
    /**
     * Created once in initData, paused and resumed with fragment visibility, and told about page
     * changes.
     */
    private AdHelper adHelper;

    private DramaGalleryDialog galleryDialog;
    // 更多
    private MoreDialog moreDialog;
    private RewardDialog rewardDialog;
    @NonNull
    private DJXDramaDetailConfig detailConfig;
    /**
     * Decides which unlock code id loadRewardAd requests and which value is written into the ad
     * extras and into adHelper.
     */
    private DJXDramaUnlockAdMode unlockAdMode = DJXDramaUnlockAdMode.MODE_COMMON;

    /**
     * Pull-down asks the presenter for earlier episodes and pull-up asks for later ones;
     * onDramaLoaded switches each direction on or off.
     */
    private DJXRefreshLayout2 refreshLayout;

    /**
     * Shown until the first frame plays or a HideLoadingEvent arrives; adapterObserver shows it
     * again whenever the adapter becomes empty.
     */
    private DJXDmtLoadingLayout loadingLayout;

    /**
     * Its child views carry ItemHolder tags, which getPageHolder reads to map a pager position to
     * the holder playing it.
     */
    private VerticalViewPager dramaPager;
    private DramaPagerAdapter pagerAdapter;
    // 标题
    private TextView titleView;
    // 加载失败提示
    private DJXErrorView errorView;
    // 短剧解说词提示
    private TextView scriptTipsView;

    /**
     * Reassigned only in resetSceneId, which also pushes the new value into adRequest, the
     * adapter, adHelper and statsReporter.
     */
    private String sceneId = StringDecoder.huren("");
    private String fromType = "";
    private String fromGid;
    private final String adSlot = StringDecoder.huren("");
    /**
     * Start offset taken from params.mCurrentDuration; playPage applies it to the first episode
     * holder it plays and then sets it back to -1, so it is used only once.
     */
    private int pendingDuration = -1;

    /**
     * Recommendation data plus drama and source ids, handed to the adapter through the listener's
     * getExtraParams.
     */
    private final Map<String, Object> extraParams = new HashMap<>();

    private final StatsReporter statsReporter = new StatsReporter();
    private final UnlockReporter unlockReporter = new UnlockReporter();
    /**
     * Shared with the adapter constructor and with statsReporter.init, so entries added in init
     * reach both.
     */
    private final Map<String, Object> reportParams = new HashMap<>();

    /**
     * Wall-clock time of the last onVisible; onInvisible sets it back to -1.
     */
    private long resumeTime = -1L;
    /**
     * Elapsed-realtime mark set when the host confirms an unlock; every reportUnlockResult call
     * reports the time since this mark.
     */
    private long unlockStartTime = -1L;
    /**
     * Becomes true on the first onPlayStart, so the page-start bookkeeping in that callback runs
     * once.
     */
    private boolean pageLoaded = false;
    private long pageStartTime = -1L;

    /**
     * True between onVisible and onInvisible; unlock failure handlers use it to choose between
     * showing the toast at once and deferring it through pendingRetryToast.
     */
    private boolean resumed;
    /**
     * Pager position most recently passed to playPage; getCurrentEpisode, getCurrentDramaIndex and
     * the scroll-back on failure all resolve through it.
     */
    private int currentPosition = 0;
    /**
     * Stays true until the first onVisible or playPage, so a selection of page 0 that happens
     * before the fragment is visible does not start playback.
     */
    private boolean firstLoad = true;
    // 上一次解锁请求是否失败
    private boolean unlockRequestFailed = false;
    // 页面不可见时解锁失败，待恢复后提示并回退
    private boolean pendingRetryToast = false;
    /**
     * Set by the custom ad's onShow; the custom ad reward callback treats a reward without a prior
     * show as a failed unlock.
     */
    private boolean adShown = false;
    private boolean scriptTipsShown = false;
    /**
     * Position chosen by the last full load; the adapter's isPendingPosition compares it with
     * currentPosition, and onPageSelected clears it when a different page is selected.
     */
    private int pendingIndex = -1;
    // 当前详情页对应的剧集，默认第一集
    private int currentDramaIndex = 1;

    /**
     * Passed to RewardDialog; set to false after a reward ad is shown and whenever a non-first
     * load or a failed load completes.
     */
    private boolean adLoading = false;
    // 是否已完成首次数据加载
    private boolean dataLoaded = false;

    /**
     * Elapsed-realtime mark taken when a custom ad is shown; reportAdReward reads it, after which
     * it is set back to -1.
     */
    private long adShowTime = -1L;
    /**
     * Holds the episode count that showUnlockAd received while it waits for the common reward ad
     * to load; adEventListener passes it on to showRewardAd and then sets it back to 0.
     */
    private int unlockPosition = 0;
    /**
     * Allows the member refresh in handleUnlockInfo only once; a second member result finishes the
     * activity and throws.
     */
    private boolean memberRefreshed = false;

    /**
     * Runs on the main looper and calls back handleMsg; it carries the delayed network-error
     * message 101 and the script-tip hide task, and onDetach clears both.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Registered in initData and unregistered in onDetach; it hides the loading layout on
     * HideLoadingEvent and finishes a pending common-mode ad unlock on AdLoadEvent.
     */
    private final EventListener adEventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof HideLoadingEvent) {
                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                }
            } else if (event instanceof AdLoadEvent) {
                // A load event is ignored unless showUnlockAd found no cached ad and started
                // waiting.
                if (!waitingForAd) {
                    return;
                }
                String codeId = adRequest.getCodeId();
                if (codeId != null) {
                    AdLoadEvent adLoadEvent = (AdLoadEvent) event;
                    // Events for other code ids belong to other requests, so waitingForAd stays
                    // set until the matching event arrives.
                    if (codeId.equals(adLoadEvent.getCodeId())) {
                        if (adLoadEvent.isSuccess()) {
                            // A successful event can still yield no cached ad; in that case
                            // nothing is shown, but the wait is cleared below.
                            RewardAd rewardAd = AdManager.getInstance().getAd(adRequest);
                            if (rewardAd != null) {
                                showRewardAd(rewardAd, unlockPosition);
                            }
                        } else {
                            // Load failure ends the host's unlock flow with an ad error and
                            // reports the failed unlock together with the time since
                            // unlockStartTime.
                            detailConfig.getUnlockListener()
                                    .unlockFlowEnd(dramaInfo,
                                    IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_ERROR, null);
                            unlockReporter
                                    .reportUnlockResult(false, dramaInfo.id, SystemClock.elapsedRealtime() - unlockStartTime,
                                    DJXDramaUnlockMethod.METHOD_AD, DJXDramaUnlockAdMode.MODE_COMMON,
                                    Integer.valueOf(unlockPosition), null);
                            LG.e(StringDecoder.huren(""),
                                    StringDecoder.huren(""));
                            // When visible, the failure toast is shown and the pager scrolls back
                            // one page, off the locked episode; when hidden, onVisible does the
                            // same later.
                            if (resumed) {
                                ToastUtils.show(InnerManager.getContext(), StringDecoder.huren(""));
                                if (currentPosition > 0) {
                                    dramaPager.scrollToItem(currentPosition - 1, true);
                                }
                            } else {
                                pendingRetryToast = true;
                            }
                        }
                        // Cleared on both outcomes of a matching event, so a later showUnlockAd
                        // starts a fresh wait.
                        waitingForAd = false;
                        unlockPosition = 0;
                    }
                }
            }
        }
    };

    /**
     * Posted 10 seconds after the first frame; setting scriptTipsShown keeps the tip hidden for
     * this drama until switchDrama sets it back to false.
     */
    private final Runnable hideScriptTipsTask = new Runnable() {
        @Override
        public void run() {
            if (scriptTipsView != null) {
                scriptTipsView.setVisibility(View.GONE);
                scriptTipsShown = true;
            }
        }
    };

    /**
     * Keeps the loading layout visible while the adapter holds no pages and hides it once any page
     * exists, skipping the update while the host activity is finishing.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (pagerAdapter != null && getHostActivity() != null && !getHostActivity().isFinishing()) {
                if (pagerAdapter.getCount() > 0) {
                    loadingLayout.setVisibility(View.INVISIBLE);
                } else {
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Registered while the fragment is visible; loadData also calls it directly with the same type
     * for both arguments to check the starting network state.
     */
    private final ConnectivityListener networkListener = new ConnectivityListener() {
        @Override
        public void onNetworkChanged(int type, int lastType) {
            if (!NetworkUtils.isActive(InnerManager.getContext())) {
                // With no active network, a non-zero type only hides the error view, while type 0
                // shows it if no pages are loaded yet.
                if (type != 0) {
                    errorView.show(false);
                } else if (pagerAdapter != null && pagerAdapter.getCount() <= 0) {
                    errorView.show(true);
                }
                // 101：网络异常提示
                handler.sendEmptyMessageDelayed(101, 2000L);
                return;
            }
            handler.removeMessages(101);
            errorView.show(false);
            // Retries the first load only while no load has succeeded and the type has really
            // changed, so the call from loadData, which passes equal types, does not request the
            // drama a second time.
            if (!dataLoaded && type != lastType) {
                ((DramaDetailPresenter) presenter).loadDrama(currentDramaIndex);
            }
            // Because loadData passes equal types, the first check shows this tip whenever the
            // current type is not 1 and the config does not hide the cellular toast.
            if (lastType != 1 && !detailConfig.isHideCellularToast()) {
                showToast(DramaDetailFragment.this.getResources().getString(R.string.djx_str_no_wifi_tip));
            }
        }
    };

    /**
     * Registered in loadData and unregistered in onDetach; a ResetSceneEvent gives the page a
     * fresh scene id.
     */
    private final EventListener sceneEventListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            if (event instanceof ResetSceneEvent) {
                resetSceneId();
            }
        }
    };

    /**
     * Instances come only from newInstance, which also runs init and setUnlockMode before handing
     * the fragment out.
     */
    private DramaDetailFragment(@NonNull DramaInfo drama) {
        dramaInfo = drama;
    }

    @Override
    public void destroy() {
        // Drops ads cached under this fragment's params hash, the same key loadRewardAd set on its
        // request.
        super.destroy();
        AdManager.getInstance().clear(params.hashCode());
    }

    /**
     * Reads the episode index from the holder at currentPosition; the base value is used when that
     * page is not laid out or is not an episode page.
     */
    @Override
    public int getCurrentDramaIndex() {
        ItemHolder<?> pageHolder = getPageHolder(currentPosition);
        if (pageHolder instanceof DrawDramaHolder) {
            DrawDramaHolder drawDramaHolder = (DrawDramaHolder) pageHolder;
            return drawDramaHolder.getCurrentItem().getIndex();
        }
        return super.getCurrentDramaIndex();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the pending network toast and the script-tip hide task so they cannot run after
        // detach.
        handler.removeCallbacksAndMessages(null);
        EventBus.getInstance().unregister(sceneEventListener);
        EventBus.getInstance().unregister(adEventListener);
        if (pagerAdapter != null) {
            pagerAdapter.release(dramaPager);
        }
        if (galleryDialog != null) {
            if (galleryDialog.isShowing()) {
                galleryDialog.dismiss();
            }
            galleryDialog = null;
        }
        // The dialog reference is cleared only when the dialog was still showing.
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        DJXGlobalReceiver.removeListener(networkListener);
        if (pagerAdapter != null) {
            // The observer is removed inside a catch because the data-set observable throws if the
            // observer is not registered.
            try {
                pagerAdapter.unregisterDataSetObserver(adapterObserver);
            } catch (Throwable ignored) {
            }
        }
        // The adapter's release runs above, before the dialogs are dismissed and the listeners
        // removed.
        if (adHelper != null) {
            adHelper.pause();
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void openDramaGallery() {
        super.openDramaGallery();
        // Uses the episode of the current page; showDramaGallery does nothing when that is null.
        showDramaGallery(getCurrentEpisode());
    }

    @Override
    public void openMoreDialog() {
        super.openMoreDialog();
        showMoreDialog();
    }

    @Override
    public void seekTo(long progress) {
        super.seekTo(progress);
        // Forwards the seek only when the current page is an episode page that is laid out.
        ItemHolder<?> pageHolder = getPageHolder(currentPosition);
        if (pageHolder instanceof DrawDramaHolder) {
            DrawDramaHolder drawDramaHolder = (DrawDramaHolder) pageHolder;
            drawDramaHolder.onSeekProgress(progress);
        }
    }

    /**
     * Ignores indexes outside 1..total and the index already playing; otherwise it clears the
     * pages and loads from the new index, so with total 80 a call with 0, 81 or the current
     * episode does nothing.
     */
    @Override
    public void setCurrentDramaIndex(int index) {
        super.setCurrentDramaIndex(index);
        if (pagerAdapter == null) {
            return;
        }
        if (index < 1 || index > dramaInfo.total) {
            return;
        }
        if (index == getCurrentDramaIndex()) {
            return;
        }
        pagerAdapter.clear();
        currentDramaIndex = index;
        ((DramaDetailPresenter) presenter).loadDrama(index);
    }

    /**
     * Returns false when the adapter does not exist yet or the position is outside 0..count-1,
     * leaving the pager unchanged.
     */
    @Override
    public boolean setCurrentPage(int position) {
        if (pagerAdapter == null) {
            return false;
        }
        if (position >= pagerAdapter.getCount() || position < 0) {
            return false;
        }
        dramaPager.setCurrentItem(position);
        return true;
    }

    /**
     * Ten seconds after a custom ad is shown, reports whether the top activity's class name
     * matches a fixed name (0) or not (1); missing episode or activity skips the report and errors
     * are swallowed.
     */
    private void reportAdPageDelayed() {
        TaskExecutor.getInstance().postDelayed(new DelayedTask() {
            @Override
            public void run() {
                try {
                    Activity activity = ActivityUtils.getTopActivity();
                    if (activity != null && getCurrentEpisode() != null) {
                        String localClassName = activity.getLocalClassName();
                        statsReporter
                                .reportAdPage(getCurrentEpisode(), localClassName,
                                localClassName.equals(StringDecoder.huren(""))
                                ? 0 : 1);
                    }
                } catch (Throwable ignored) {
                }
            }
        }, 10000L);
    }

    /**
     * Builds a new dialog on each call unless one is already showing; one action opens reporting
     * for the current episode and the other opens privacy settings.
     */
    private void showMoreDialog() {
        if (moreDialog != null && moreDialog.isShowing()) {
            return;
        }
        moreDialog = MoreDialog.create(getHostActivity());
        moreDialog.setReportEnabled(true);
        moreDialog.setListener(new MoreDialog.Listener() {
            @Override
            public void onItemClick(String action) {
                if (action.equals(StringDecoder.huren(""))) {
                    // Reads the episode at the pager's current item, not at currentPosition; it is
                    // null when that item is not an episode.
                    Episode episode = (Episode) pagerAdapter.getData(dramaPager.getCurrentItem());
                    Context context = getHostActivity() == null ? DramaDetailFragment.this.getContext() : getHostActivity();
                    // A report delegate from the host takes precedence over the built-in report
                    // screen; with a delegate but no episode, only an error is logged.
                    if (detailConfig.getReportDelegate() != null) {
                        if (episode != null) {
                            detailConfig.getReportDelegate().onEnter(context, episode.getGroupId());
                        } else {
                            LG.e(StringDecoder.huren(""),
                                    StringDecoder.huren(""));
                        }
                    } else {
                        DJXReportActivity.start(ReportParamsBuilder.obtain().position(dramaPager.getCurrentItem())
                                .scene(sceneId).category(StringDecoder.huren("")).episode(getCurrentEpisode())
                                .callback(new ReportParamsBuilder.Callback() {
                            @Override
                            public void onReportResult(boolean success, Map<String, Object> map) {
                                if (success) {
                                    ToastUtils.show(InnerManager.getContext(),
                                            DramaDetailFragment.this.getResources().getString(R.string.djx_report_success_tip));
                                } else {
                                    ToastUtils.show(InnerManager.getContext(),
                                            DramaDetailFragment.this.getResources().getString(R.string.djx_report_fail_tip));
                                }
                            }

                            @Override
                            public void onShow(BasePage page) {
                            }

                            @Override
                            public void onDismiss(BasePage page) {
                            }
                        }));
                    }
                } else if (action.equals(StringDecoder.huren(""))) {
                    DJXPrivacySettingActivity.start((String) null);
                }
            }
        });
        moreDialog.show();
    }

    /**
     * Cancels any pending hide and sets the tip text only when both script name and author exist;
     * it never makes the tip visible, which onFirstFrame does.
     */
    private void updateScriptTips() {
        handler.removeCallbacks(hideScriptTipsTask);
        if (!TextUtils.isEmpty(dramaInfo.scriptAuthor) && !TextUtils.isEmpty(dramaInfo.scriptName)) {
            scriptTipsView.setText(String.format(
                    StringDecoder.huren(""),
                    dramaInfo.scriptName, dramaInfo.scriptAuthor));
        } else {
            scriptTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * Without a host activity it falls back to UIUtils sizes; otherwise API 17 and above read the
     * real display metrics, and older versions try two reflected getters before falling back to
     * getWidth and getHeight.
     */
    private void initScreenSize() {
        if (getHostActivity() == null) {
            screenWidth = UIUtils.getScreenWidth(InnerManager.getContext());
            screenHeight = UIUtils.getScreenHeight(InnerManager.getContext());
            return;
        }
        Display defaultDisplay = getHostActivity().getWindowManager().getDefaultDisplay();
        int widthPixels;
        int heightPixels;
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getRealMetrics(metrics);
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
        } else {
            try {
                Method method = Display.class.getMethod(StringDecoder.huren(""));
                widthPixels = (Integer) Display.class.getMethod(StringDecoder.huren("")).invoke(defaultDisplay);
                heightPixels = (Integer) method.invoke(defaultDisplay);
            } catch (Exception e) {
                widthPixels = defaultDisplay.getWidth();
                heightPixels = defaultDisplay.getHeight();
            }
        }
        screenHeight = heightPixels;
        screenWidth = widthPixels;
    }

    /**
     * Collects the ItemHolder tags of the pager's current child views, so only pages that are laid
     * out can be found.
     */
    @NonNull
    private List<ItemHolder<?>> getPageHolders() {
        List<ItemHolder<?>> list = new ArrayList<>();
        int childCount = dramaPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = dramaPager.getChildAt(i);
            if (childAt.getTag() instanceof ItemHolder) {
                list.add((ItemHolder<?>) childAt.getTag());
            }
        }
        return list;
    }

    /**
     * Infinite scroll follows the config flag, except that one particular fromType always turns it
     * off.
     */
    private boolean isInfiniteScroll() {
        if (fromType != null && !fromType.isEmpty()) {
            boolean equals = fromType.equals(StringDecoder.huren(""));
            return detailConfig.isInfiniteScrollEnabled() && !equals;
        }
        return detailConfig.isInfiniteScrollEnabled();
    }

    /**
     * Null when the page at currentPosition is missing or is not an episode holder.
     */
    private Episode getCurrentEpisode() {
        ItemHolder<?> pageHolder = getPageHolder(currentPosition);
        if (pageHolder instanceof DrawDramaHolder) {
            return ((DrawDramaHolder) pageHolder).getCurrentItem();
        }
        return null;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.djx_frag_drama_detail;
    }

    /**
     * The first time the fragment becomes visible it plays page 0 if the pager sits there; later
     * times it resumes the adapter.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        resumed = true;
        DJXGlobalReceiver.addListener(networkListener);
        if (firstLoad) {
            firstLoad = false;
            if (dramaPager != null && dramaPager.getCurrentItem() == 0) {
                playPage(0);
            }
        } else if (pagerAdapter != null) {
            pagerAdapter.resume();
        }
        // Shows the unlock-failure toast that was deferred while the fragment was hidden and
        // scrolls back one page, just as the immediate path does.
        if (pendingRetryToast) {
            ToastUtils.show(InnerManager.getContext(),
                    StringDecoder.huren(""));
            if (currentPosition > 0) {
                dramaPager.scrollToItem(currentPosition - 1, true);
            }
            pendingRetryToast = false;
        }
        if (adHelper != null) {
            adHelper.resume();
        }
        // Both timestamps restart on every visible transition.
        resumeTime = System.currentTimeMillis();
        pageStartTime = System.currentTimeMillis();
        FpsMonitor.start(InnerManager.getContext(), StringDecoder.huren(""));
        unlockReporter.report(StringDecoder.huren(""), StringDecoder.huren(""), dramaInfo,
                UnlockReporter.Source.from(params.mFrom));
    }

    /**
     * Undoes onVisible: marks the fragment hidden, stops listening for network changes, pauses
     * playback and ads, and stops frame-rate monitoring.
     */
    @Override
    public void onInvisible() {
        super.onInvisible();
        if (sceneId != null && resumeTime > 0L) {
            resumeTime = -1L;
        }
        resumed = false;
        DJXGlobalReceiver.removeListener(networkListener);
        if (pagerAdapter != null) {
            pagerAdapter.pause();
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren(""));
        }
        if (adHelper != null) {
            adHelper.pause();
        }
        FpsMonitor.stop(InnerManager.getContext(), StringDecoder.huren(""));
    }

    /**
     * Chooses the common or the other unlock code id by unlockAdMode and starts loading at once;
     * the request stays in adRequest so showUnlockAd and adEventListener can later fetch the
     * cached ad and match load events.
     */
    private void loadRewardAd() {
        String codeId = DJXDramaUnlockAdMode.MODE_COMMON.equals(unlockAdMode)
                ? AdIdProvider.getInstance().getCommonUnlockCodeId()
                : AdIdProvider.getInstance().getOtherUnlockCodeId();
        Map<String, Object> adExtra = buildAdExtra();
        adRequest = AdRequest.obtain().codeId(codeId).hashKey(params.hashCode()).scene(sceneId)
                .source(StringDecoder.huren(""))
                .adType(StringDecoder.huren("")).extra(adExtra).slotName(adSlot);
        AdManager.getInstance().register(5, adRequest, detailConfig.getAdListener());
        AdManager.getInstance().load(adRequest, 0);
    }

    /**
     * The mode-dependent value, the drama id and a fixed entry travel with the ad request as
     * extras.
     */
    private Map<String, Object> buildAdExtra() {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.huren(""),
                StringDecoder.huren(DJXDramaUnlockAdMode.MODE_COMMON.equals(unlockAdMode) ? "" : ""));
        map.put(StringDecoder.huren(""), dramaInfo.id);
        map.put(StringDecoder.huren(""), StringDecoder.huren(""));
        return map;
    }

    @Override
    public BaseContract.Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Needs params and dramaInfo, so init must have run before the base fragment asks for the
     * presenter.
     */
    public DramaDetailPresenter buildPresenter() {
        return new DramaDetailPresenter(params, dramaInfo);
    }

    /**
     * Position 0 is skipped while the fragment has never been visible, because onVisible plays it
     * later; for any other call, currentPosition is updated before the holder lookup and the
     * pending start offset is applied once.
     */
    private void playPage(int position) {
        if (position == 0 && !resumed && firstLoad) {
            return;
        }
        currentPosition = position;
        ItemHolder<?> pageHolder = getPageHolder(position);
        if (pageHolder instanceof DrawDramaHolder) {
            if (pendingDuration > 0) {
                ((DrawDramaHolder) pageHolder).setStartTime(pendingDuration);
                pendingDuration = -1;
            }
        }
        // If the page is not laid out yet nothing plays, but firstLoad is still cleared.
        if (pageHolder != null && pagerAdapter != null) {
            pagerAdapter.play(position, pageHolder);
        }
        firstLoad = false;
    }

    /**
     * Gives every consumer of the scene id the new value and rebuilds statsReporter with the
     * current source and free-set values.
     */
    private void resetSceneId() {
        sceneId = StringDecoder.huren("");
        if (adRequest != null) {
            adRequest.scene(sceneId);
        }
        if (pagerAdapter != null) {
            pagerAdapter.setSceneId(sceneId);
        }
        if (adHelper != null) {
            adHelper.setSceneId(sceneId);
        }
        statsReporter.reset();
        statsReporter.init(sceneId, fromType, fromGid, reportParams);
        statsReporter.setFreeSet(freeSet);
    }

    /**
     * At most one dialog at a time; confirming hands the lock-set count to showUnlockAd, and
     * cancelling finishes the host activity.
     */
    private void showRewardDialog(final Episode episode, final DJXDramaUnlockInfo unlockInfo) {
        if (rewardDialog != null && rewardDialog.isShowing()) {
            return;
        }
        if (detailConfig.getListener() != null) {
            // The host receives the drama map extended with the episode's index and group id, the
            // same keys used by the dialog actions.
            Map<String, Object> map = dramaInfo.toMap();
            map.put(StringDecoder.huren(""), episode.getIndex());
            map.put(StringDecoder.huren(""), episode.getGroupId());
            detailConfig.getListener().onRewardDialogShow(map);
        }
        rewardDialog = new RewardDialog(getHostActivity(), unlockInfo.getSafeLockSet(), adLoading);
        rewardDialog.setListener(new RewardDialog.Listener() {
            @Override
            public void onConfirm() {
                Map<String, Object> map = dramaInfo.toMap();
                map.put(StringDecoder.huren(""), episode.getIndex());
                map.put(StringDecoder.huren(""), episode.getGroupId());
                if (detailConfig.getListener() != null) {
                    detailConfig.getListener().onUnlockDialogAction(IDJXDramaListener.UNLOCK_ACTION_CONFIRM, map);
                }
                showUnlockAd(episode, unlockInfo.getSafeLockSet());
            }

            @Override
            public void onCancel() {
                if (detailConfig.getListener() != null) {
                    Map<String, Object> map = dramaInfo.toMap();
                    map.put(StringDecoder.huren(""), episode.getIndex());
                    map.put(StringDecoder.huren(""), episode.getGroupId());
                    detailConfig.getListener().onUnlockDialogAction(IDJXDramaListener.UNLOCK_ACTION_CANCEL, map);
                }
                Activity activity = getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        rewardDialog.show();
    }

    /**
     * Closes the reward dialog and asks the presenter to unlock count episodes from the current
     * drama index; the answer arrives in onUnlockResult.
     */
    private void requestUnlock(int count) {
        LG.i(StringDecoder.huren(""),
                StringDecoder.huren("") + getCurrentEpisode());
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
        }
        ((DramaDetailPresenter) presenter).unlock(getCurrentDramaIndex(), detailConfig.getFreeSet(), count);
    }

    /**
     * Returns null for null params, a negative id or an index below 1; for example id 5 with index
     * 0 gives null, while id 5 with index 3 builds a fragment that starts at episode 3.
     */
    public static DramaDetailFragment newInstance(DJXWidgetDramaDetailParams params) {
        if (params == null) {
            LG.e(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return null;
        }
        if (params.id >= 0L && params.index >= 1) {
            DramaInfo drama = new DramaInfo();
            drama.id = params.id;
            drama.index = params.index;
            DramaDetailFragment fragment = new DramaDetailFragment(drama);
            fragment.init(params, params.detailConfig);
            fragment.setUnlockMode(params.detailConfig.getAdMode(), params.detailConfig.getFreeSet());
            return fragment;
        }
        LG.d(StringDecoder.huren(""),
                StringDecoder.huren("") + params
                + StringDecoder.huren("") + params.detailConfig.getFreeSet());
        return null;
    }

    public Object getCurrentItemData() {
        if (pagerAdapter != null) {
            return pagerAdapter.getData(currentPosition);
        }
        return null;
    }

    /**
     * Linear search over the laid-out holders; null when the position is not laid out.
     */
    @Nullable
    private ItemHolder<?> getPageHolder(int position) {
        List<ItemHolder<?>> list = getPageHolders();
        for (int i = 0; i < list.size(); i++) {
            ItemHolder<?> holder = list.get(i);
            if (position == holder.getPosition()) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Starts the first load and then runs the network check with equal types, which can show the
     * error view, the network toast or the cellular tip.
     */
    @Override
    public void loadData() {
        super.loadData();
        EventBus.getInstance().register(sceneEventListener);
        int networkType = NetworkUtils.getNetworkType(InnerManager.getContext());
        ((DramaDetailPresenter) presenter).loadDrama(currentDramaIndex);
        networkListener.onNetworkChanged(networkType, networkType);
    }

    /**
     * Treats a missing status list as locked; indexes are 1-based, so episode 1 reads element 0,
     * and the index must not exceed the list size.
     */
    private boolean isEpisodeLocked(int index) {
        List<DJXEpisodeStatus> episodeStatusList = dramaInfo.episodeStatusList;
        if (episodeStatusList == null) {
            LG.w(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            return true;
        }
        return episodeStatusList.get(index - 1).isLocked();
    }

    /**
     * Only negative offsets are replaced: they become the default offset setting, or 20 when that
     * setting is not positive, plus 16 when a visible notch exists; for example -1 with setting 0
     * on a notched screen gives 36, while 12 stays 12.
     */
    public static int resolveOffset(int offset) {
        if (offset < 0) {
            if (SettingManager.getInstance().getDefaultOffset() <= 0) {
                offset = 20;
            } else {
                offset = SettingManager.getInstance().getDefaultOffset();
            }
            if (NotchUtils.hasNotch() && !NotchUtils.isNotchHidden()) {
                offset += 16;
            }
        }
        return offset;
    }

    /**
     * Must run before the presenter is created and before initData, since both read params,
     * fromType and the drama index set here.
     */
    public void init(@NonNull DJXWidgetDramaDetailParams params, @NonNull DJXDramaDetailConfig detailConfig) {
        this.params = params;
        this.detailConfig = detailConfig;
        int index = dramaInfo.index;
        // An index of 0 or below starts at episode 1.
        currentDramaIndex = index <= 0 ? 1 : index;
        pendingDuration = params.mCurrentDuration;
        switch (params.mFrom) {
            case DRAMA_CARD:
                fromType = StringDecoder.huren("");
                break;
            case DRAMA_HISTORY:
                fromType = StringDecoder.huren("");
                break;
            case DRAMA_HOME_RECENTLY_WATCHED:
                fromType = StringDecoder.huren("");
                break;
            case SKIT_MIXED:
                fromType = StringDecoder.huren("");
                break;
            default:
                fromType = "";
                break;
        }
        fromGid = this.params.mFromGid;
        Map<String, Object> mRecMap = this.params.mRecMap;
        if (mRecMap != null) {
            extraParams.putAll(mRecMap);
        }
        extraParams.put(StringDecoder.huren(""), dramaInfo.id);
        // fromGid is stored as a number only when it parses; a null or non-numeric value is
        // skipped silently.
        try {
            extraParams.put(StringDecoder.huren(""), Long.parseLong(fromGid));
        } catch (Exception ignored) {
        }
        reportParams.put(StringDecoder.huren(""), StringDecoder.huren(""));
        reportParams.put(StringDecoder.huren(""), UnlockReporter.Source.from(this.params.mFrom));
    }

    public void setUnlockMode(DJXDramaUnlockAdMode unlockAdMode, int freeSet) {
        this.freeSet = freeSet;
        this.unlockAdMode = unlockAdMode;
    }

    /**
     * Registers for ad events before loadRewardAd so a quick load result is not missed, and resets
     * the scene id first so the new ad request carries it; adHelper is built only on the first
     * call.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        EventBus.getInstance().register(adEventListener);
        resetSceneId();
        loadRewardAd();
        HistoryManager.getInstance().init();
        if (adHelper == null) {
            String source = StringDecoder.huren("");
            adHelper = new AdHelper(pageHost, sceneId, source, null);
            adHelper.put(StringDecoder.huren(""), StringDecoder.huren(""));
            adHelper.put(StringDecoder.huren(""),
                    StringDecoder.huren(DJXDramaUnlockAdMode.MODE_COMMON.equals(unlockAdMode) ? "" : ""));
            if (!TextUtils.isEmpty(fromType)) {
                if (fromType.equals(StringDecoder.huren(""))) {
                    adHelper.put(StringDecoder.huren(""), StringDecoder.huren(""));
                } else if (fromType.equals(StringDecoder.huren(""))) {
                    adHelper.put(StringDecoder.huren(""), StringDecoder.huren(""));
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        // Screen size is measured before any page views are built.
        initScreenSize();
        refreshLayout = (DJXRefreshLayout2) findView(R.id.djx_drama_refresh);
        refreshLayout.setIsCanSecondFloor(false);
        refreshLayout.setRefreshView(new DJXDmtRefreshView(getContext()));
        refreshLayout.setRefreshEnable(true);
        refreshLayout.setRefreshHeight(UIUtils.dp2px(60.0F));
        refreshLayout.setPullToRefreshHeight(UIUtils.dp2px(70.0F));
        refreshLayout.setRefreshOffset(UIUtils.dp2px(30.0F));
        refreshLayout.setLoadView(new DJXDmtLoadView(getContext()));
        refreshLayout.setLoadHeight(UIUtils.dp2px(60.0F));
        refreshLayout.setLoadToRefreshHeight(UIUtils.dp2px(70.0F));
        refreshLayout.setLoadEnable(true);
        refreshLayout.setSlideListener(new DJXRefreshLayout2.SlideListener() {
            @Override
            public void onReachTop() {
                // At the top edge a toast appears only on episode 1 or before it; at the bottom
                // edge a toast appears only on the last episode when infinite scroll is off.
                if (DramaDetailFragment.this.getCurrentDramaIndex() <= 1) {
                    showToast(StringDecoder.huren(""));
                }
            }

            @Override
            public void onReachBottom() {
                if (DramaDetailFragment.this.getCurrentDramaIndex() >= dramaInfo.total && !isInfiniteScroll()) {
                    showToast(StringDecoder.huren(""));
                }
            }
        });
        refreshLayout.setOnLoadListener(new DJXRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                ((DramaDetailPresenter) presenter).loadMore(false);
            }
        });
        refreshLayout.setOnRefreshListener(new DJXRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((DramaDetailPresenter) presenter).refresh();
            }
        });
        loadingLayout = (DJXDmtLoadingLayout) findView(R.id.djx_loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        errorView = (DJXErrorView) findView(R.id.djx_drama_error_view);
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (NetworkUtils.isActive(InnerManager.getContext())) {
                    errorView.show(false);
                    ((DramaDetailPresenter) presenter).loadDrama(currentDramaIndex);
                } else {
                    ToastUtils.show(InnerManager.getContext(),
                            DramaDetailFragment.this.getResources().getString(R.string.djx_str_no_network_tip));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The adapter shares reportParams with statsReporter and receives the same scene, source
        // and group values.
        pagerAdapter = new DramaPagerAdapter(getContext(), detailConfig, reportParams);
        pagerAdapter.setSceneId(sceneId);
        pagerAdapter.setFromType(fromType);
        pagerAdapter.setFromGid(fromGid);
        pagerAdapter.setListener(new DramaPagerAdapter.Listener() {
            @Override
            public void onFirstFrame() {
                // The first rendered frame hides the loading layout and shows the script tip for
                // 10 seconds, unless it was already shown for this drama.
                loadingLayout.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(dramaInfo.scriptAuthor) && !TextUtils.isEmpty(dramaInfo.scriptName)
                        && !scriptTipsShown) {
                    scriptTipsView.setVisibility(View.VISIBLE);
                    handler.postDelayed(hideScriptTipsTask, 10000L);
                }
            }

            @Override
            public int getCurrentPosition() {
                return currentPosition;
            }

            @Override
            public boolean isPendingPosition() {
                return pendingIndex == currentPosition;
            }

            @Override
            public Map<String, Object> getExtraParams() {
                return extraParams;
            }

            // When the skip setting is on, the host listener is bypassed and the unlock info is
            // built from the episode's drama; otherwise the host's confirmation drives
            // handleUnlockInfo and starts the unlock timer.
            @Override
            public void onUnlock(final Episode episode) {
                if (SettingManager.getInstance().isSkipUnlockListener()) {
                    showRewardDialog(episode, UnlockInfoBuilder.build(episode.getDrama()));
                    return;
                }
                LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
                Map<String, Object> map = DramaEventHelper.buildParams(episode, dramaInfo);
                detailConfig.getUnlockListener()
                        .unlockFlowStart(episode.getDrama(), new IDJXDramaUnlockListener.UnlockCallback() {
                    @Override
                    public void onConfirm(DJXDramaUnlockInfo info) {
                        LG.i(StringDecoder.huren(""),
                                StringDecoder.huren("") + info);
                        handleUnlockInfo(episode, info);
                        unlockReporter.reportUnlockStart(dramaInfo.id, info.getMethod(), detailConfig.getAdMode());
                        unlockStartTime = SystemClock.elapsedRealtime();
                    }
                }, map);
            }

            // Replaces the video model of the first episode whose current model has the same
            // non-empty video id; other episodes are left unchanged and errors are ignored.
            @Override
            public void onVideoModelUpdated(VideoInfo videoInfo) {
                try {
                    if (videoInfo != null && pagerAdapter != null) {
                        int count = pagerAdapter.getCount();
                        for (int i = 0; i < count; i++) {
                            Object data = pagerAdapter.getData(i);
                            if (data instanceof Episode) {
                                Episode episode = (Episode) data;
                                if (episode.getVideoModel() != null && !TextUtils.isEmpty(videoInfo.getVideoId())
                                        && videoInfo.getVideoId().equals(episode.getVideoModel().getVideoId())) {
                                    episode.setVideoModel(videoInfo);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }

            // With auto-play on, nothing happens while the gallery is open; on the last episode
            // with infinite scroll more content is loaded, otherwise the pager moves to the next
            // page.
            @Override
            public void onPlayComplete(boolean completed) {
                if (SettingManager.getInstance().isAutoPlayNext()) {
                    if (galleryDialog != null && galleryDialog.isShowing()) {
                        return;
                    }
                    if (DramaDetailFragment.this.getCurrentDramaIndex() == dramaInfo.total && isInfiniteScroll()) {
                        ((DramaDetailPresenter) presenter).loadMore(false);
                        return;
                    }
                    if (dramaPager != null) {
                        dramaPager.nextPage(true);
                    }
                }
            }

            // Each start saves a copy of the drama with the episode index and the time in seconds
            // to history and uploads it; a failed upload marks history sync as failed.
            @Override
            public void onPlayStart(Object data) {
                if (data instanceof Episode) {
                    DramaInfo history = DramaInfo.copy(dramaInfo);
                    history.index = ((Episode) data).getIndex();
                    history.actionTime = System.currentTimeMillis() / 1000L;
                    HistoryManager.getInstance().save(history);
                    DramaRequester.uploadHistory(history, new ResponseCallback<DramaResponse>() {
                        @Override
                        public void onSuccess(DramaResponse response) {
                            LG.d(StringDecoder.huren(""),
                                    StringDecoder.huren(""));
                        }

                        @Override
                        public void onFailure(int code, String msg, @Nullable DramaResponse response) {
                            LG.w(StringDecoder.huren(""),
                                    StringDecoder.huren(""));
                            HistoryManager.onSyncFailed();
                        }
                    });
                }
                // The code below runs only for the first playback start.
                if (pageLoaded) {
                    return;
                }
                if (dramaPager.getCurrentItem() == 0 && pageStartTime > 0L) {
                    System.currentTimeMillis();
                }
                pageStartTime = -1L;
                pageLoaded = true;
            }

            @Override
            public void onGalleryClick(View v, Episode episode) {
                showDramaGallery(episode);
            }

            @Override
            public boolean isLocked(Episode episode) {
                return isEpisodeLocked(episode.getIndex());
            }
        });
        pagerAdapter.registerDataSetObserver(adapterObserver);
        // The pager keeps one page on each side of the current one alive and takes its fling and
        // scroll limits from settings.
        dramaPager = (VerticalViewPager) findView(R.id.djx_drama_pager);
        dramaPager.setNeedResetCurItem(true);
        dramaPager.setAdapter(pagerAdapter);
        dramaPager.setOffscreenPageLimit(1);
        dramaPager.setMinFlingDistance(SettingManager.getInstance().getMinFlingDistance());
        dramaPager.setMinFlingVelocity(SettingManager.getInstance().getMinFlingVelocity());
        dramaPager.setMinScrollDistance((float) SettingManager.getInstance().getMinScrollDistance());
        dramaPager.setCanScroll(true);
        scriptTipsView = (TextView) findView(R.id.djx_script_tips);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) scriptTipsView.getLayoutParams();
        // The config margin is used only when positive; otherwise the layout's own margin stays.
        if (detailConfig.getScriptTipsTopMargin() > 0) {
            layoutParams.topMargin = UIUtils.dp2px(detailConfig.getScriptTipsTopMargin());
        }
        updateScriptTips();
        View titleLayout = findView(R.id.djx_drama_detail_title_layout);
        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams();
        // A negative top offset means status bar height plus 16 dp; for example a 24 dp status bar
        // gives 40 dp, while an offset of 10 gives exactly 10 dp.
        titleLayoutParams.topMargin = detailConfig.getTopOffset() < 0
                ? StatusBarUtils.getStatusBarHeight((Context) getHostActivity()) + UIUtils.dp2px(16.0F)
                : UIUtils.dp2px(detailConfig.getTopOffset());
        titleLayout.setLayoutParams(titleLayoutParams);
        View closeView = findView(R.id.djx_drama_detail_close);
        titleView = (TextView) findView(R.id.djx_drama_detail_title);
        titleView.setVisibility(detailConfig.isHideTopInfo() ? View.GONE : View.VISIBLE);
        closeView.setVisibility(detailConfig.isHideBack() ? View.GONE : View.VISIBLE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A host close listener replaces the default finish; onDJXClose is notified in
                // both cases, and exceptions from host code are logged instead of thrown.
                if (detailConfig.getCloseListener() != null) {
                    try {
                        detailConfig.getCloseListener().onClick(v);
                    } catch (Throwable e) {
                        LG.e(StringDecoder.huren(""),
                                StringDecoder.huren(""),
                                e);
                    }
                } else if (getHostActivity() != null) {
                    getHostActivity().finish();
                }
                if (detailConfig.getListener() != null) {
                    try {
                        detailConfig.getListener().onDJXClose();
                    } catch (Throwable e) {
                        LG.e(StringDecoder.huren(""),
                                StringDecoder.huren(""), e);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        View moreView = findView(R.id.djx_drama_detail_more);
        moreView.setVisibility(detailConfig.isHideMore() ? View.GONE : View.VISIBLE);
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showMoreDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dramaPager.setPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at -1, so the first selection counts as a forward move and preloads the
            // following page.
            private int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is idle, so frame-rate monitoring runs only while the pager is not
                // scrolling.
                if (state == 0) {
                    FpsMonitor.start(DramaDetailFragment.this.getContext(), StringDecoder.huren(""));
                } else {
                    FpsMonitor.stop(DramaDetailFragment.this.getContext(), StringDecoder.huren(""));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adHelper != null) {
                    adHelper.onPageChanged();
                }
                ItemHolder<?> holder = getPageHolder(position);
                Object data;
                int index;
                // When the page is not laid out, index falls back to 1 and the title keeps its old
                // text.
                if (holder != null && (data = holder.getData()) instanceof Episode) {
                    index = ((Episode) data).getIndex();
                    titleView.setText(String.format(Locale.getDefault(), StringDecoder.huren(""), Integer.valueOf(index)));
                } else {
                    index = 1;
                }
                if (pendingIndex != position) {
                    pendingIndex = -1;
                }
                playPage(position);
                // Loads more once the selection is within two pages of the end, unless this is the
                // last episode; with 10 pages, selecting position 8 triggers it.
                if (position >= pagerAdapter.getCount() - 2 && index != dramaInfo.total) {
                    ((DramaDetailPresenter) presenter).loadMore(true);
                }
                // 按滑动方向预加载下一个视频
                int preloadPosition;
                // Preloads the neighbor in the direction of the scroll, using a size argument of
                // 819200, and skips it when the position did not change or the neighbor is out of
                // range.
                if (position > lastPosition) {
                    preloadPosition = position + 1;
                } else if (position < lastPosition) {
                    preloadPosition = position - 1;
                } else {
                    preloadPosition = -1;
                }
                if (preloadPosition > -1 && preloadPosition < pagerAdapter.getCount()) {
                    Object next = pagerAdapter.getData(preloadPosition);
                    if (next instanceof Episode) {
                        VodPreloader.preload(((Episode) next).getVideoModel(), 819200L, null);
                    }
                }
                lastPosition = position;
                // The host receives the position and, when the page is an episode, its event
                // params; host exceptions are logged.
                if (detailConfig.getListener() != null) {
                    try {
                        Map<String, Object> map = new HashMap<>();
                        Object item = pagerAdapter.getData(position);
                        if (item instanceof Episode) {
                            map = DramaEventHelper.buildParams((Episode) item, dramaInfo);
                        }
                        detailConfig.getListener().onDJXPageChange(position, map);
                        LG.d(StringDecoder.huren(""),
                                StringDecoder.huren("") + position + StringDecoder.huren("") + map);
                    } catch (Throwable e) {
                        LG.e(StringDecoder.huren(""),
                                StringDecoder.huren(""), e);
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    /**
     * A member result reloads the drama once and a second one finishes the activity and throws; a
     * cancel result finishes the activity; otherwise ad results go to the dialog or straight to
     * the ad, and both pay methods go to payment.
     */
    private void handleUnlockInfo(Episode episode, DJXDramaUnlockInfo info) {
        if (info.getHasMember()) {
            if (memberRefreshed) {
                Activity activity = getHostActivity();
                if (activity != null) {
                    activity.finish();
                }
                throw new IllegalArgumentException(StringDecoder.huren(""));
            }
            ((DramaDetailPresenter) presenter).loadDrama(getCurrentDramaIndex());
            memberRefreshed = true;
            return;
        }
        if (info.getCancelUnlock()) {
            Activity activity = getHostActivity();
            if (activity != null) {
                activity.finish();
            }
            return;
        }
        switch (info.getMethod()) {
            case METHOD_AD:
                // When the config hides the reward dialog, the ad starts directly with the
                // lock-set count.
                if (detailConfig.isHideRewardDialog()) {
                    showUnlockAd(episode, info.getSafeLockSet());
                    break;
                }
                showRewardDialog(episode, info);
                break;
            case METHOD_PAY_SKIT:
            case METHOD_PAY_MEMBER:
                payUnlock(info);
                break;
            default:
                break;
        }
    }

    /**
     * Payment needs a login, so a logged-out user is routed to login first and a login error takes
     * the same path as a payment error.
     */
    private void payUnlock(final DJXDramaUnlockInfo unlockInfo) {
        final IDJXService.IDJXCallback payCallback = new IDJXService.IDJXCallback() {
            @Override
            public void onSuccess(Object result, @Nullable DJXOthers others) {
                DJXOrder order = (DJXOrder) result;
                Episode episode = getCurrentEpisode();
                Map<String, Object> map = new HashMap<>();
                // Falls back to an empty map when no current episode is found.
                Map<String, Object> endParams = episode != null ? episode.getDrama().toMap() : map;
                detailConfig.getUnlockListener().unlockFlowEnd(dramaInfo, null, endParams);
                DJXCombo combo = order.combo;
                // The reported duration comes from the order's combo when present, otherwise it is
                // null.
                unlockReporter.reportUnlockResult(true, dramaInfo.id, SystemClock.elapsedRealtime() - unlockStartTime,
                        unlockInfo.getMethod(), null, null, combo != null ? Long.valueOf(combo.duration) : null);
                ((DramaDetailPresenter) presenter).loadDrama(DramaDetailFragment.this.getCurrentDramaIndex());
                if (resumed) {
                    ItemHolder<?> holder = getPageHolder(currentPosition);
                    if (holder instanceof DrawDramaHolder) {
                        ((DrawDramaHolder) holder).startPlayback();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                detailConfig.getUnlockListener()
                        .unlockFlowEnd(dramaInfo, IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_PAY, null);
                unlockReporter.reportUnlockResult(false, dramaInfo.id,
                        SystemClock.elapsedRealtime() - unlockStartTime, unlockInfo.getMethod(), null, null, null);
                // Same retry handling as the ad failures: toast and step back now, or defer to
                // onVisible.
                if (resumed) {
                    ToastUtils.show(InnerManager.getContext(), StringDecoder.huren(""));
                    if (currentPosition > 0) {
                        dramaPager.scrollToItem(currentPosition - 1, true);
                    }
                } else {
                    pendingRetryToast = true;
                }
            }
        };
        if (!LoginManager.getInstance().isLogin()) {
            DevInfo.sRouter.onLogin(new IDJXService.IDJXCallback() {
                @Override
                public void onSuccess(Object result, @Nullable DJXOthers others) {
                    PayManager.pay(unlockInfo.getOrderParams(), payCallback);
                }

                @Override
                public void onError(int code, String msg) {
                    payCallback.onError(code, msg);
                }
            });
        } else {
            PayManager.pay(unlockInfo.getOrderParams(), payCallback);
        }
    }

    /**
     * After a failed unlock request the ad is skipped and the request is retried directly, so the
     * user is not shown a second ad for the same unlock.
     */
    private void showUnlockAd(final Episode episode, final int count) {
        LG.i(StringDecoder.huren(""),
                StringDecoder.huren("") + detailConfig.getAdMode());
        if (unlockRequestFailed) {
            requestUnlock(count);
            return;
        }
        switch (detailConfig.getAdMode()) {
            // Common mode shows a cached ad at once; if none is cached, it records the count and
            // waits for adEventListener to receive the load result.
            case MODE_COMMON: {
                RewardAd rewardAd = AdManager.getInstance().getAd(adRequest);
                if (rewardAd != null) {
                    showRewardAd(rewardAd, count);
                    break;
                }
                // 广告尚未加载完成，等待加载结果
                waitingForAd = true;
                unlockPosition = count;
                break;
            }
            case MODE_SPECIFIC:
                // Specific mode hands display to the host's custom ad; the reward callback accepts
                // the result only if onShow fired first.
                detailConfig.getUnlockListener().showCustomAd(episode.getDrama(), new IDJXDramaUnlockListener.CustomAdCallback() {
                    @Override
                    public void onRewardVerify(@NonNull DJXRewardAdResult result) {
                        LG.i(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        if (!adShown) {
                            LG.e(StringDecoder.huren(""),
                                    StringDecoder.huren(""));
                            Map<String, Object> map = episode.getDrama().toMap();
                            detailConfig.getUnlockListener()
                                    .unlockFlowEnd(dramaInfo, IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_NOT_SHOWN, map);
                            unlockReporter.reportUnlockResult(false, dramaInfo.id,
                                    SystemClock.elapsedRealtime() - unlockStartTime, DJXDramaUnlockMethod.METHOD_AD,
                                    detailConfig.getAdMode(), Integer.valueOf(count), null);
                            return;
                        }
                        // A successful reward reports the ad reward using the show timestamp, then
                        // clears it and requests the unlock.
                        if (result.isSuccess()) {
                            statsReporter.reportAdReward(episode, adShowTime, detailConfig.getAdMode());
                            adShowTime = -1L;
                            requestUnlock(count);
                        } else {
                            detailConfig.getUnlockListener()
                                    .unlockFlowEnd(dramaInfo, IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_ERROR, null);
                            unlockReporter.reportUnlockResult(false, dramaInfo.id,
                                    SystemClock.elapsedRealtime() - unlockStartTime, DJXDramaUnlockMethod.METHOD_AD,
                                    detailConfig.getAdMode(), Integer.valueOf(count), null);
                            LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
                            if (resumed) {
                                ToastUtils.show(InnerManager.getContext(), StringDecoder.huren(""));
                                if (currentPosition > 0) {
                                    dramaPager.scrollToItem(currentPosition - 1, true);
                                }
                            } else {
                                pendingRetryToast = true;
                            }
                        }
                    }

                    @Override
                    public void onShow(@NonNull String extra) {
                        LG.i(StringDecoder.huren(""),
                                StringDecoder.huren(""));
                        adShown = true;
                        statsReporter.reportAdShow(episode, extra);
                        adShowTime = SystemClock.elapsedRealtime();
                        reportAdPageDelayed();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Every ad callback is forwarded to the host ad listener registered under the request's
     * listener key, with a map built from the request, the ad and its extras; only a verified
     * reward requests the unlock, and an error ends the flow as a failure.
     */
    private void showRewardAd(final RewardAd rewardAd, final int count) {
        final Map<String, Object> adExtra = rewardAd.getExtra();
        rewardAd.setListener(new RewardAd.Listener() {
            @Override
            public void onRewardVerify(boolean verified, int rewardAmount, String rewardName, int code, String msg) {
                if (verified) {
                    requestUnlock(count);
                }
                // Forwarding is skipped when no listener map or request exists; the unlock request
                // above does not depend on it.
                if (AdManager.getInstance().listenerMap != null && adRequest != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdReportUtils.fill(map, adRequest, rewardAd, null);
                    if (adExtra != null) {
                        map.putAll(adExtra);
                    }
                    map.put(StringDecoder.huren(""), verified);
                    IDJXAdListener listener = AdManager.getInstance().listenerMap.get(adRequest.getListenerKey());
                    if (listener != null) {
                        listener.onRewardVerify(map);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                if (AdManager.getInstance().listenerMap != null && adRequest != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdReportUtils.fill(map, adRequest, rewardAd, null);
                    if (adExtra != null) {
                        map.putAll(adExtra);
                    }
                    IDJXAdListener listener = AdManager.getInstance().listenerMap.get(adRequest.getListenerKey());
                    if (listener != null) {
                        listener.onSkippedVideo(map);
                    }
                }
            }

            @Override
            public void onAdClicked(View view, RewardAd ad) {
                if (AdManager.getInstance().listenerMap != null && adRequest != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdReportUtils.fill(map, adRequest, rewardAd, null);
                    if (adExtra != null) {
                        map.putAll(adExtra);
                    }
                    IDJXAdListener listener = AdManager.getInstance().listenerMap.get(adRequest.getListenerKey());
                    if (listener != null) {
                        listener.onDJXAdClicked(map);
                    }
                }
            }

            @Override
            public void onAdShow(RewardAd ad) {
                if (AdManager.getInstance().listenerMap != null && adRequest != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdReportUtils.fill(map, adRequest, rewardAd, null);
                    if (adExtra != null) {
                        map.putAll(adExtra);
                    }
                    IDJXAdListener listener = AdManager.getInstance().listenerMap.get(adRequest.getListenerKey());
                    if (listener != null) {
                        listener.onDJXAdShow(map);
                    }
                }
            }

            @Override
            public void onError(int code, int extraCode) {
                detailConfig.getUnlockListener()
                        .unlockFlowEnd(dramaInfo, IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_AD_ERROR, null);
                unlockReporter.reportUnlockResult(false, dramaInfo.id,
                        SystemClock.elapsedRealtime() - unlockStartTime,
                        DJXDramaUnlockMethod.METHOD_AD, detailConfig.getAdMode(),
                        Integer.valueOf(count), null);
                LG.e(StringDecoder.huren(""),
                        StringDecoder.huren("") + code
                        + StringDecoder.huren("") + extraCode);
                if (resumed) {
                    ToastUtils.show(InnerManager.getContext(), StringDecoder.huren(""));
                    if (currentPosition > 0) {
                        dramaPager.scrollToItem(currentPosition - 1, true);
                    }
                } else {
                    pendingRetryToast = true;
                }
            }

            @Override
            public void onVideoComplete(long duration) {
                if (AdManager.getInstance().listenerMap != null && adRequest != null) {
                    Map<String, Object> map = new HashMap<>();
                    AdReportUtils.fill(map, adRequest, rewardAd, null);
                    // Only the completion event also adds the ad info to the map.
                    AdReportUtils.fillAdInfo(rewardAd.getAdInfo(), map);
                    if (adExtra != null) {
                        map.putAll(adExtra);
                    }
                    IDJXAdListener listener = AdManager.getInstance().listenerMap.get(adRequest.getListenerKey());
                    if (listener != null) {
                        listener.onDJXAdPlayComplete(map);
                    }
                }
            }
        });
        rewardAd.show(getContext());
        // Cleared as soon as show is called, not when the ad closes.
        adLoading = false;
    }

    /**
     * Nothing opens while a gallery is already showing or when there is no episode; selecting an
     * episode other than the current one clears the pages and loads from that index.
     */
    private void showDramaGallery(final Episode episode) {
        if (galleryDialog != null && galleryDialog.isShowing()) {
            return;
        }
        if (episode == null) {
            return;
        }
        if (detailConfig.getListener() != null) {
            Map<String, Object> map = dramaInfo.toMap();
            map.put(StringDecoder.huren(""), episode.getIndex());
            map.put(StringDecoder.huren(""), episode.getGroupId());
            detailConfig.getListener().onDramaGalleryShow(map);
        }
        galleryDialog = new DramaGalleryDialog(getHostActivity());
        galleryDialog.setDrama(dramaInfo);
        // Marks the episode of the page at currentPosition, which can differ from the episode the
        // gallery was opened for.
        Object data = getCurrentItemData();
        if (data instanceof Episode) {
            galleryDialog.setCurrentIndex(((Episode) data).getIndex());
        }
        galleryDialog.setListener(new DramaGalleryDialog.Listener() {
            @Override
            public void onItemClick(int index) {
                if (detailConfig.getListener() != null) {
                    Map<String, Object> map = dramaInfo.toMap();
                    map.put(StringDecoder.huren(""), episode.getIndex());
                    map.put(StringDecoder.huren(""), index);
                    map.put(StringDecoder.huren(""), episode.getGroupId());
                    detailConfig.getListener().onDramaGalleryClick(map);
                }
                if (index == DramaDetailFragment.this.getCurrentDramaIndex()) {
                    return;
                }
                pagerAdapter.clear();
                currentDramaIndex = index;
                ((DramaDetailPresenter) presenter).loadDrama(index);
            }

            @Override
            public boolean isLocked(DramaGalleryDialog.EpisodeItem item) {
                return isEpisodeLocked(item.index);
            }
        });
        galleryDialog.show();
    }

    private void showToast(String text) {
        // Uses a custom toast layout, inflated against the host activity each time.
        ToastUtils.show(InnerManager.getContext(), View.inflate(getHostActivity(), R.layout.djx_view_toast_draw, null), text);
    }

    /**
     * Codes -4 and -1 are handled as network errors; any other code is either a first load (new or
     * switched drama) or an incremental load that adds pages before or after the current ones.
     */
    @Override
    public void onDramaLoaded(int code, boolean isFirst, boolean isLoadMore, List list, boolean isSwitch, DramaInfo newDrama) {
        if (code != -4 && code != -1) {
            if (isFirst) {
                if (newDrama != null) {
                    dramaInfo = newDrama;
                    statsReporter.setFreeSet(freeSet);
                }
                // A switch to another drama needs code 0 and a non-empty list before anything
                // changes; it then shows the switch toast, updates drama state and starts at page
                // 0.
                if (isSwitch) {
                    refreshLayout.setLoading(false);
                    if (code != 0) {
                        return;
                    }
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    ToastUtils.show(InnerManager.getContext(), getResources().getString(R.string.djx_tips_drama_switch));
                    switchDrama(newDrama);
                    dramaPager.setDefaultCurrentItem(0);
                    pagerAdapter.setData(list);
                    pendingIndex = 0;
                } else {
                    // For a normal first load, an error code or an empty list shows the error
                    // view, and an empty list also clears the pages.
                    if (code != 0) {
                        errorView.show(true);
                        return;
                    }
                    if (list == null || list.isEmpty()) {
                        errorView.show(true);
                        pagerAdapter.clear();
                        return;
                    }
                    // The pager starts on the page holding the requested episode; findPosition
                    // returns -1 when that episode is not in the list.
                    int position = findPosition(currentDramaIndex, list);
                    dramaPager.setDefaultCurrentItem(position);
                    pagerAdapter.setData(list);
                    pendingIndex = position;
                }
                // Reached only after a successful first load, which stops the network listener
                // from retrying.
                dataLoaded = true;
            } else {
                adLoading = false;
                if (isLoadMore) {
                    pagerAdapter.addData(list);
                    refreshLayout.setLoading(false);
                } else {
                    // Prepending shifts the current page by the number of new items, so the
                    // episode on screen stays in place; with 5 items added before item 0, the
                    // pager moves to 5.
                    pagerAdapter.addData(0, list);
                    if (list != null) {
                        dramaPager.setCurrentItem(dramaPager.getCurrentItem() + list.size(), false);
                    }
                    refreshLayout.setRefreshing(false);
                }
            }
            // Pull-down works only while earlier episodes exist; pull-up follows hasMore only when
            // infinite scroll is off, and otherwise stays as set.
            refreshLayout.setRefreshEnable(((DramaDetailPresenter) presenter).hasPrevious());
            if (!isInfiniteScroll()) {
                refreshLayout.setLoadEnable(((DramaDetailPresenter) presenter).hasMore());
            }
            return;
        }
        // On network errors, a first load shows the error view and an incremental load just stops
        // its spinner.
        ToastUtils.show(InnerManager.getContext(), getResources().getString(R.string.djx_str_network_error_retry));
        if (isFirst) {
            errorView.show(true);
        } else if (isLoadMore) {
            refreshLayout.setLoading(false);
        } else {
            refreshLayout.setRefreshing(false);
        }
        adLoading = false;
    }

    /**
     * Replaces the drama, closes the gallery that still lists the old episodes, allows the script
     * tip again and tells the host about the switch.
     */
    private void switchDrama(DramaInfo drama) {
        dramaInfo = drama;
        if (galleryDialog != null) {
            if (galleryDialog.isShowing()) {
                galleryDialog.dismiss();
            }
            galleryDialog = null;
        }
        statsReporter.setFreeSet(freeSet);
        scriptTipsShown = false;
        updateScriptTips();
        if (detailConfig.getListener() != null) {
            detailConfig.getListener().onDramaSwitch(dramaInfo.toMap());
        }
    }

    /**
     * On success the last unlocked index is the list's final element, or index+count-1 when that
     * element is null; for example episode 5 with count 3 gives 7. The list must not be empty when
     * a current episode exists.
     */
    @Override
    public void onUnlockResult(int code, int count, List<Integer> list) {
        if (code == 0) {
            Episode episode = getCurrentEpisode();
            Map<String, Object> map = new HashMap<>();
            if (episode != null) {
                int lastIndex = episode.getIndex() + count - 1;
                int endIndex = list.get(list.size() - 1) != null ? list.get(list.size() - 1).intValue() : lastIndex;
                statsReporter.reportUnlock(episode, count, endIndex, detailConfig.getAdMode());
                map = episode.getDrama().toMap();
            }
            detailConfig.getUnlockListener().unlockFlowEnd(dramaInfo, null, map);
            unlockReporter.reportUnlockResult(true, dramaInfo.id, SystemClock.elapsedRealtime() - unlockStartTime,
                    DJXDramaUnlockMethod.METHOD_AD, detailConfig.getAdMode(), Integer.valueOf(count), null);
            // Reloads from the episode currently on screen so its new status appears, and restarts
            // playback only while visible.
            currentDramaIndex = getCurrentDramaIndex();
            ((DramaDetailPresenter) presenter).loadDrama(currentDramaIndex);
            if (resumed) {
                ItemHolder<?> holder = getPageHolder(currentPosition);
                if (holder instanceof DrawDramaHolder) {
                    ((DrawDramaHolder) holder).startPlayback();
                }
            }
            unlockRequestFailed = false;
        } else {
            detailConfig.getUnlockListener()
                    .unlockFlowEnd(dramaInfo, IDJXDramaUnlockListener.UnlockErrorStatus.ERROR_REQUEST_ERROR, null);
            unlockReporter.reportUnlockResult(false, dramaInfo.id, SystemClock.elapsedRealtime() - unlockStartTime,
                    DJXDramaUnlockMethod.METHOD_AD, detailConfig.getAdMode(), Integer.valueOf(count), null);
            LG.e(StringDecoder.huren(""),
                    StringDecoder.huren("") + code);
            if (resumed) {
                ToastUtils.show(InnerManager.getContext(),
                        StringDecoder.huren(""));
                if (currentPosition > 0) {
                    dramaPager.scrollToItem(currentPosition - 1, true);
                }
            } else {
                pendingRetryToast = true;
            }
            // Makes the next showUnlockAd retry the request without showing another ad; a later
            // success clears it.
            unlockRequestFailed = true;
        }
    }

    @Override
    public void handleMsg(Message message) {
        // Only message 101, posted by networkListener 2 seconds after the network drops, is
        // handled.
        if (message.what == 101) {
            ToastUtils.show(InnerManager.getContext(), getResources().getString(R.string.djx_str_network_error),
                    DJXToastType.NETWORK_ERROR);
        }
    }

    /**
     * Returns the list position of the first episode with the given index, or -1 when none
     * matches.
     */
    private int findPosition(int index, List<Object> list) {
        for (Object item : list) {
            if (item instanceof Episode && index == ((Episode) item).getIndex()) {
                return list.indexOf(item);
            }
        }
        return -1;
    }
}
