/*
 * Binds one video item of a vertical paged feed to its views and drives its playback, engagement
 * buttons, quiz or survey panel and three ad slots. onBind fills the views, resets per-item state,
 * installs listeners and sets the player URL. onSelected starts playback and shows any ad whose
 * show percentage is 0, onPause and onResume park and resume the player, onUnselected stops it and
 * clears per-visit flags, and onRelease tears everything down. The player's VideoListener feeds
 * back into the holder: readiness, first frame, progress-driven ad checks, one-shot error retry,
 * and play, pause, over and completion reports sent to the reporter and to several listeners.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.core.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.core.act.DPBrowserActivity;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.view.DPCircleImage;
import com.bytedance.sdk.dp.core.business.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.business.view.DPDrawFollowSuccLayout;
import com.bytedance.sdk.dp.core.business.view.DPDrawFollowTip1;
import com.bytedance.sdk.dp.core.business.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.business.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.business.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.business.view.DPErrorView;
import com.bytedance.sdk.dp.core.business.view.DPExpandableTextView;
import com.bytedance.sdk.dp.core.business.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.business.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.business.view.MaxHeightScrollView;
import com.bytedance.sdk.dp.core.business.view.SafeClickListener;
import com.bytedance.sdk.dp.core.business.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.business.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.business.view.like.OnLikeListener;
import com.bytedance.sdk.dp.core.business.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.business.view.quiz.FeedSurveyView;
import com.bytedance.sdk.dp.core.business.view.refresh.DPRefreshLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.vod.VideoListener;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.utils.FormatUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.ObserverRegistry;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

import com.bytedance.sdk.dp.proguard.adcache.AdCache;
import com.bytedance.sdk.dp.proguard.adcache.AdCallbacks;
import com.bytedance.sdk.dp.proguard.adcache.AdItem;
import com.bytedance.sdk.dp.proguard.adcache.AdParams;
import com.bytedance.sdk.dp.proguard.adcache.BidRequest;
import com.bytedance.sdk.dp.proguard.author.AuthorPageConfig;
import com.bytedance.sdk.dp.proguard.bus.BusCenter;
import com.bytedance.sdk.dp.proguard.bus.BusEvent;
import com.bytedance.sdk.dp.proguard.bus.BusListener;
import com.bytedance.sdk.dp.proguard.bytes.ByteData;
import com.bytedance.sdk.dp.proguard.events.FollowEvent;
import com.bytedance.sdk.dp.proguard.events.FollowTipCloseEvent;
import com.bytedance.sdk.dp.proguard.events.LikeEvent;
import com.bytedance.sdk.dp.proguard.events.LoadingShowEvent;
import com.bytedance.sdk.dp.proguard.events.SeekEvent;
import com.bytedance.sdk.dp.proguard.event.EventReporter2;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.proguard.follow.FollowCallback;
import com.bytedance.sdk.dp.proguard.follow.FollowManager;
import com.bytedance.sdk.dp.proguard.helper.FollowHelper;
import com.bytedance.sdk.dp.proguard.helper.SimpleAnimatorListener;
import com.bytedance.sdk.dp.proguard.helper.SurveyCache;
import com.bytedance.sdk.dp.proguard.helper.TextFormat;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequest;
import com.bytedance.sdk.dp.proguard.live.LiveConfig;
import com.bytedance.sdk.dp.proguard.model.SurveyInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.model.VideoUrl;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.response.SurveyResponse;
import com.bytedance.sdk.dp.proguard.response.VideoUrlResponse;
import com.bytedance.sdk.dp.proguard.settings.SettingsManager;
import com.bytedance.sdk.dp.proguard.survey.SurveyApi;
import com.bytedance.sdk.dp.proguard.video.VideoUrlApi;

/**
 * The holder is reused across items, so per-item state is reset in onBind and per-visit state in
 * onSelected and onUnselected. It is registered with ObserverRegistry only while selected, and its
 * bus listener stays registered from onBind until onRelease.
 */
public class DrawVideoHolder extends DrawItemHolder<VideoItem> implements ObserverRegistry.Observer {
    /**
     * Number of URL-refresh retries made after player errors; onError retries only while this is
     * below 1, so each bind gets exactly one retry. Reset to 0 in onViewCreated and onBind.
     */
    private int retryCount;
    private int position;
    /**
     * Set by the player listener on prepare and on first frame, and read from posted runnables,
     * hence volatile. It gates seek-on-release, tap-to-toggle, togglePlay and seekTo, and
     * suppresses the delayed loading indicators once true. Cleared on every bind.
     */
    private volatile boolean playerReady;
    /**
     * Set by pausePlayback; while true, onProgress pauses a player that is playing, and ad
     * dismissal does not restart playback. Cleared by onSelected and resumeIfPending.
     */
    private volatile boolean resumePending;
    /**
     * True only between startPlayback and the next pausePlayback or stopPlayback. A first frame
     * rendered while it is false makes onRenderStart stop the player instead of revealing the
     * video.
     */
    private boolean playRequested;
    /**
     * Set when the player reports info code -42 and cleared on -41, so a continue report is sent
     * only after a matching pause report.
     */
    private boolean videoPaused;
    /**
     * Seek bar progress captured when a drag begins; reported together with the release position
     * in the seek event.
     */
    private long seekStartProgress;
    private EventReporter reporter;
    /**
     * Furthest playback position seen for this item, in the same units as the player's current
     * position. onCompletion sets it to Integer.MAX_VALUE, which freezes it and makes the over
     * report's percentage cap at 100.
     */
    private long maxPlayPosition;
    /**
     * Watched duration at the previous over report, or -1 when there has been none since bind or
     * unselect; reportVideoOver subtracts it so each report carries only the new watch time.
     */
    private long lastWatchedDuration;
    /**
     * The follow-success banner animation; cancelled with its listeners before a new one starts
     * and on unselect and release, so its end callback cannot reset the banner or padding
     * afterwards.
     */
    private AnimatorSet followAnimatorSet;
    /**
     * Scene passed to events; the constructor falls back to drawParams.mScene when this is empty.
     */
    private String scene;
    private String feedId;
    private Map<String, Object> extraParams;
    private int itemIndex;
    /**
     * Loaded ads for the interstitial, top and bottom slots. Each load method fills its field
     * asynchronously with the first result and only requests when the field is null; top and
     * bottom are nulled again once shown.
     */
    private AdItem interstitialAd;
    private AdItem topAd;
    private AdItem bottomAd;
    /**
     * True between the top ad's show and dismiss callbacks; isAdPending reports true while it or
     * bottomAdShown is set, and showTopAdNow refuses to show again.
     */
    private boolean topAdShown;
    private boolean bottomAdShown;

    // never set in this class, only read
    private boolean interactionBlocked;
    private AdParams drawAdParams;
    private AdParams interstitialAdParams;
    private AdParams topAdParams;
    private AdParams bottomAdParams;
    private String sourceTag;

    /**
     * Set once the top ad has been shown during this visit, which blocks further shows and
     * threshold checks; cleared on bind and on unselect. bottomAdClicked works the same way for
     * the bottom slot.
     */
    private boolean topAdClicked;
    private boolean bottomAdClicked;
    /**
     * Set the first time the interstitial progress threshold is crossed, so that check fires at
     * most once per visit; cleared on bind and unselect.
     */
    private boolean interstitialAttached;
    /**
     * True while the user drags the seek bar; onProgress skips the ad threshold checks meanwhile,
     * and onStopTrackingTouch runs them once against the dropped position.
     */
    private boolean seekInProgress;
    /**
     * True while the page is selected or its host has resumed, false after onPause and
     * onUnselected; play() does nothing while it is false.
     */
    private boolean visibleToUser;
    /**
     * Results of bindQuiz and bindSurvey for the current item; either one puts the holder in
     * interactive mode, which hides the regular control layout, follow tip and like animation.
     */
    private boolean quizShown;
    private boolean surveyShown;
    /**
     * Lazily built and shared across calls; see getScaleAnimation and getFadeAnimation.
     */
    private Animation scaleAnimation;
    private Animation fadeAnimation;
    private DPMarqueeView musicMarqueeView;
    private DPErrorView errorView;
    private DPPlayerView playerView;
    private LinearLayout controlLayout;
    private DPDrawLineBar lineBar;
    private ImageView playButton;
    private DPDrawCoverView coverView;
    private DPCircleImage avatarView;
    private ImageView followButton;
    private TextView authorNameText;
    private ImageView commentIcon;
    private TextView commentText;
    private ImageView shareIcon;
    private TextView shareText;
    private DPLikeButton likeButton;
    private TextView likeCountText;
    private MaxHeightScrollView descScrollView;
    private DPExpandableTextView descText;
    private TextView expandText;
    private View copyLinkView;
    private DPDrawSeekLayout seekLayout;
    private DPMusicLayout musicLayout;
    private LinearLayout musicNameLayout;
    private TextView ringtoneText;
    private ImageView ringtoneIcon;
    private DPDrawRingtoneView ringtoneTitleView;
    private DPLikeAnimLayout likeAnimLayout;
    private FrameLayout adContainer;
    private DPDrawFollowSuccLayout followSuccLayout;
    private DPDrawFollowTip1 followTipView;
    private DPDmtLoadingLayout loadingView;
    private TextView publishTimeText;
    private TextView publishLocationText;
    private View mixLayout;
    private TextView mixTitleText;
    private View mixInnerLayout;

    private TextView mixInnerTitleText;

    private VideoItem drawItem;
    private DrawAdapter.DrawCallback drawCallback;
    private DPWidgetDrawParams drawParams;
    /**
     * Host channel type; particular values choose the luck listener, the mix row variant, whether
     * the publish time shows and whether tapping the author finishes the activity.
     */
    private int channelType;
    private int listIndex;

    /**
     * Every flag starts cleared and lastWatchedDuration at -1. An empty scene falls back to
     * drawParams.mScene, or stays empty when drawParams is null, and the reporter is initialised
     * with the resolved scene; onBind later resets and re-initialises it with the same values.
     */
    public DrawVideoHolder(int channelType, int listIndex, DrawAdapter.DrawCallback drawCallback,
                           DPWidgetDrawParams drawParams, int index, String scene,
                           String feedId, AdParams drawAdParams,
                           AdParams interstitialAdParams, Map<String, Object> extraParams,
                           AdParams topAdParams, AdParams bottomAdParams,
                           String sourceTag) {
        super();
        this.channelType = channelType;
        this.listIndex = listIndex;
        this.retryCount = 0;
        this.playerReady = false;
        this.resumePending = false;
        this.playRequested = false;
        this.videoPaused = false;
        this.reporter = new EventReporter();
        this.maxPlayPosition = 0;
        this.lastWatchedDuration = -1;
        this.interactionBlocked = false;
        this.topAdShown = false;
        this.bottomAdShown = false;
        this.topAdClicked = false;
        this.bottomAdClicked = false;
        this.interstitialAttached = false;
        this.seekInProgress = false;
        this.visibleToUser = false;
        this.quizShown = false;
        this.surveyShown = false;
        this.scene = scene;
        this.feedId = feedId;
        this.itemIndex = index;
        this.drawCallback = drawCallback;
        this.drawParams = drawParams;
        this.drawAdParams = drawAdParams;
        this.interstitialAdParams = interstitialAdParams;
        this.extraParams = extraParams;
        this.topAdParams = topAdParams;
        this.bottomAdParams = bottomAdParams;
        this.sourceTag = sourceTag;
        if (TextUtils.isEmpty(this.scene)) {
            this.scene = drawParams == null ? "" : drawParams.mScene;
        }
        this.reporter.init(this.scene, this.feedId, extraParams, sourceTag);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Runs once per inflated view. It resets playback state, caches every child view and installs
     * the follow-tip and seek bar listeners; those listeners read the drawItem, position and
     * playerReady fields at event time, so they stay correct across later rebinds without being
     * reinstalled.
     */
    @Override
    public void onViewCreated(VideoItem item, int position, @NonNull View itemView) {
        this.retryCount = 0;
        this.position = position;
        this.maxPlayPosition = 0;
        this.drawItem = item;
        this.playerReady = false;
        this.playRequested = false;

        questionContainer = itemView.findViewById(R.id.ttdp_question_container);
        surveyContainer = itemView.findViewById(R.id.ttdp_survey_container);
        errorView = itemView.findViewById(R.id.ttdp_draw_item_error);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = itemView.findViewById(R.id.ttdp_draw_item_control_layout);
        lineBar = itemView.findViewById(R.id.ttdp_draw_item_line_bar);
        playButton = itemView.findViewById(R.id.ttdp_draw_item_play);
        coverView = itemView.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = itemView.findViewById(R.id.ttdp_draw_item_avatar);
        followButton = itemView.findViewById(R.id.ttdp_draw_item_follow);
        authorNameText = itemView.findViewById(R.id.ttdp_draw_item_name);
        publishTimeText = itemView.findViewById(R.id.ttdp_draw_item_publish_time);
        publishLocationText = itemView.findViewById(R.id.ttdp_draw_item_publish_location);
        commentIcon = itemView.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentText = itemView.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = itemView.findViewById(R.id.ttdp_draw_item_share_icon);
        shareText = itemView.findViewById(R.id.ttdp_draw_item_share);
        likeButton = itemView.findViewById(R.id.ttdp_draw_item_like_button);
        likeCountText = itemView.findViewById(R.id.ttdp_draw_item_like);
        descScrollView = itemView.findViewById(R.id.ttdp_draw_item_desc_scroll_view);
        descText = itemView.findViewById(R.id.ttdp_draw_item_desc);
        expandText = itemView.findViewById(R.id.ttdp_draw_item_expand_text);
        copyLinkView = itemView.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = itemView.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = itemView.findViewById(R.id.ttdp_draw_item_music_layout);
        musicMarqueeView = itemView.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = itemView.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneText = itemView.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = itemView.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneTitleView = itemView.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = itemView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        adContainer = itemView.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        followSuccLayout = itemView.findViewById(R.id.ttdp_draw_item_follow_succ);
        followTipView = (DPDrawFollowTip1) findView(R.id.ttdp_draw_item_follow_tip1);
        loadingView = itemView.findViewById(R.id.ttdp_loading_view);
        mixLayout = itemView.findViewById(R.id.ttdp_draw_mix_layout);
        mixTitleText = itemView.findViewById(R.id.ttdp_draw_mix_title);
        mixInnerLayout = itemView.findViewById(R.id.ttdp_draw_mix_inner_layout);
        mixInnerTitleText = itemView.findViewById(R.id.ttdp_draw_mix_inner_title);
        followTipView.setListener(new DPDrawFollowTip1.Listener() {
            // Tapping the tip is forwarded to the like layout's single-tap handler, which toggles
            // play and pause, so the tip does not swallow the tap.
            @Override
            public void onTipClick(View v) {
                if (likeAnimLayout != null && likeAnimLayout.getListener() != null) {
                    likeAnimLayout.getListener().onSingleTap();
                }
            }

            // Closing the tip brings back the control layout that showFollowTip hid and posts a
            // FollowTipCloseEvent on the bus.
            @Override
            public void onCloseClick(View v) {
                followTipView.setVisibility(View.GONE);
                controlLayout.setVisibility(View.VISIBLE);
                new FollowTipCloseEvent().post();
            }
        });

        if (drawParams != null) {
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }
        seekLayout.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // The start event is posted first, then controls are hidden and seekInProgress is set
            // so onProgress stops running ad checks against a bar the user is moving.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                new SeekEvent().setStart(true).post();
                seekInProgress = true;
                hideControls(true);
                seekStartProgress = seekBar.getProgress();
            }

            // On release the three ad thresholds are checked once against the dropped position.
            // The player seeks there only when prepared, restarting playback first, and the host
            // is told only when this page is the current one. A seek before preparation only moves
            // the bar.
            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                new SeekEvent().setStart(false).post();
                seekInProgress = false;
                hideControls(false);
                reportTopAdChecked(true);
                reportProgressAd(true);
                reportProgressAdChecked(true);
                if (playerReady) {
                    startPlayback(false);
                    playerView.seekTo(seekBar.getProgress());
                    if (drawCallback != null && drawCallback.getCurrentIndex() == position
                            && drawParams != null && drawParams.mListener != null) {
                        drawParams.mListener.onDPSeekTo(position, seekBar.getProgress());
                    }
                }
                // Buffered range expressed in bar units: with 40 percent buffered and a max of
                // 60000 the limit is 24000. Dropping past it with no active network shows a tip,
                // because that part of the video still has to be downloaded.
                float bPro = playerView.getBufferedPercentage() / 100.0F * seekBar.getMax();
                if (seekBar.getProgress() > bPro && !NetworkUtils.isActive(InnerManager.getContext())) {
                    ToastHelper.show(InnerManager.getContext(),
                            seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip));
                }
                // The reporter receives the drag's start and end positions; the click is then
                // passed to the analytics auto-track helper, as the instrumented listeners here
                // do.
                reporter.reportSeek(drawItem, channelType, seekStartProgress, seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Order matters: the observer is registered, onResumed resets the reporter and starts playback
     * with the loading overlay, and only then is resumePending cleared so onProgress stops
     * re-pausing. Ads whose show percentage is 0 are shown immediately; others wait for the
     * progress checks. Interactive mode is applied last so it overrides the visibility changes
     * made here.
     */
    @Override
    public void onSelected() {
        super.onSelected();
        visibleToUser = true;
        ObserverRegistry.getInstance().register(this);
        onResumed();
        resumePending = false;
        if (!isInteractiveMode()) {
            if (authorNameText != null) {
                authorNameText.setVisibility(View.VISIBLE);
            }
            if (descText != null) {
                descText.setVisibility(View.VISIBLE);
            }
        }
        // A show percentage of 0 means show on selection; positive values are handled by the
        // progress checks instead.
        if (SettingsManager.getInstance().getTopAdShowPercent() == 0) {
            showTopAdNow();
        }
        if (SettingsManager.getInstance().getBottomAdShowPercent() == 0) {
            showBottomAdIfNeeded();
        }
        if (SettingsManager.getInstance().getInterstitialShowPercent() == 0) {
            attachInterstitialView();
        }
        // The follow tip appears once per item, when the callback's tip index equals position + 1;
        // an index of 3 shows it on the item at position 2. Marking the item first keeps it from
        // showing again on a later visit.
        if (!isInteractiveMode() && drawItem != null && !drawItem.isFollowTipShown()) {
            if (drawCallback != null && drawCallback.getFollowTipIndex() > 0
                    && drawCallback.getFollowTipIndex() == position + 1) {
                drawItem.setFollowTipShown(true);
                showFollowTip();
            }
        }
        applyInteractiveMode();
    }

    /**
     * Leaves resumePending set through pausePlayback, so the player stays parked until onResume or
     * the next selection restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        visibleToUser = false;
        pausePlayback();
    }

    /**
     * stopPlayback sends the over report before lastWatchedDuration goes back to -1, so the next
     * visit measures watch time from zero. The per-visit ad and seek flags are cleared so ads are
     * re-evaluated when the page comes back, and any attached interstitial view is removed.
     */
    @Override
    public void onUnselected() {
        super.onUnselected();
        visibleToUser = false;
        ObserverRegistry.getInstance().unregister(this);
        stopPlayback();
        videoPaused = false;
        lastWatchedDuration = -1;
        topAdClicked = false;
        bottomAdClicked = false;
        interstitialAttached = false;
        seekInProgress = false;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        if (followTipView != null) {
            followTipView.setVisibility(View.GONE);
        }
        if (controlLayout != null) {
            controlLayout.setVisibility(View.VISIBLE);
            // Non-mix items keep top padding equal to the banner height, reserving room for the
            // follow-success banner that playFollowSuccAnim slides in.
            if (!drawItem.isMix()) {
                controlLayout.setPadding(0, DPDrawFollowSuccLayout.LAYOUT_HEIGHT, 0, 0);
            }
        }
        if (followSuccLayout != null) {
            followSuccLayout.setVisibility(View.GONE);
        }
        if (followAnimatorSet != null) {
            followAnimatorSet.cancel();
            followAnimatorSet.removeAllListeners();
        }

        // An expanded description is collapsed and the expand label is moved back to align with
        // the bottom of the scroll view, the same steps as the collapse branch of the expand click
        // listener.
        if (descText != null && descText.canExpand()
                && !DPExpandableTextView.Status.COLLAPSED.equals(descText.getStatus())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    expandText.getLayoutParams();
            descText.setStatus(DPExpandableTextView.Status.COLLAPSED);
            expandText.setText(getItemView().getResources().getString(R.string.ttdp_expand_text));
            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ttdp_draw_item_desc_scroll_view);
            expandText.setLayoutParams(layoutParams);
        }
        applyInteractiveMode();
    }

    /**
     * With show true this makes the same view changes as showFollowTip; with false it hides the
     * tip and restores the control layout.
     */
    @Override
    public void onFollowTipChanged(boolean show) {
        super.onFollowTipChanged(show);
        if (show) {
            if (followTipView != null) {
                followTipView.setVisibility(View.VISIBLE);
                followTipView.setText(StringDecoder.huren(""),
                        StringDecoder.huren(""));
                followTipView.setLightStyle(!isSpecialChannel());
            }
            if (controlLayout != null) {
                controlLayout.setVisibility(View.GONE);
            }
        } else {
            if (followTipView != null) {
                followTipView.setVisibility(View.GONE);
            }
            if (controlLayout != null) {
                controlLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * visibleToUser is set before resumeIfPending so that a resumed player is allowed to play
     * through play() as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        visibleToUser = true;
        resumeIfPending();
    }

    /**
     * A click event is sent first. When the live app id or key is missing, debug builds show a
     * hint toast and stop; other builds still open the play activity.
     */
    @Override
    public void openDrawPlay() {
        super.openDrawPlay();
        EventBuilder.create(feedId, StringDecoder.huren(""), scene, extraParams)
                .putObject(StringDecoder.huren(""), drawItem.getGroupId())
                .putObject(StringDecoder.huren(""), drawItem.getItemId())
                .putObject(StringDecoder.huren(""), EventReporter2.getSceneCode(channelType, itemIndex))
                .putObject(StringDecoder.huren(""), EventReporter2.getSourceLabel(drawItem, channelType, itemIndex))
                .send();
        String liveAppId = LiveConfig.getInstance().getLiveAppId();
        String liveAppKey = LiveConfig.getInstance().getLiveAppKey();
        if (TextUtils.isEmpty(liveAppId) || TextUtils.isEmpty(liveAppKey)) {
            if (DevInfo.sIsDebug) {
                ToastHelper.show(getItemView().getContext(),
                        getItemView().getResources().getString(R.string.ttdp_open_live_from_micro_video_failed_hint));
                return;
            }
        }
        DPDrawPlayActivity.open(drawParams, extraParams);
    }

    /**
     * Acts only when the player is idle and the page is visible. The music marquee and disc
     * animation start only outside interactive mode, mirroring pause and pauseSilently.
     */
    @Override
    public void play() {
        if (!playerView.isPlaying() && visibleToUser) {
            playButton.clearAnimation();
            playButton.setVisibility(View.GONE);
            playerView.start();
            if (!isInteractiveMode()) {
                if (drawItem.hasMusic()) {
                    musicMarqueeView.startScroll();
                }
                musicLayout.startAnim();
            }
        }
    }

    /**
     * A user-visible pause: the play button appears with the scale-in animation. pauseSilently
     * pauses the same way but leaves the button hidden.
     */
    @Override
    public void pause() {
        if (playerView.isPlaying()) {
            playerView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.startAnimation(getScaleAnimation());
            if (!isInteractiveMode()) {
                if (drawItem.hasMusic()) {
                    musicMarqueeView.pauseScroll();
                }
                musicLayout.pauseAnim();
            }
        }
    }

    @Override
    public void pauseSilently() {
        if (playerView.isPlaying()) {
            playerView.pause();
            if (!isInteractiveMode()) {
                if (drawItem.hasMusic()) {
                    musicMarqueeView.pauseScroll();
                }
                musicLayout.pauseAnim();
            }
        }
    }

    public VideoItem getDrawItem() {
        return this.drawItem;
    }

    /**
     * Full teardown: both registrations are removed, a pending error retry is cancelled, the video
     * listener is detached before the player is released, the interstitial ad is destroyed, and
     * images, animations and the follow banner animation are cleared.
     */
    @Override
    public void onRelease() {
        ObserverRegistry.getInstance().unregister(this);
        BusCenter.getInstance().unregister(eventListener);
        if (errorView != null) {
            errorView.removeCallbacks(retryRunnable);
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (likeButton != null) {
            likeButton.reset();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (playButton != null) {
            playButton.clearAnimation();
            playButton.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        if (musicLayout != null) {
            musicLayout.resetAnim();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (musicMarqueeView != null) {
            musicMarqueeView.stopScroll();
        }
        if (lineBar != null) {
            lineBar.release();
        }
        if (likeAnimLayout != null) {
            likeAnimLayout.clear();
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }
        if (followAnimatorSet != null) {
            followAnimatorSet.cancel();
            followAnimatorSet.removeAllListeners();
        }
    }

    /**
     * Counts for other groups are ignored. The label is rebuilt from drawItem's stored comment
     * count, formatted with FormatUtils, and a count of 0 or less shows the placeholder string
     * instead.
     */
    @Override
    public void onCommentCountChanged(long group, int count) {
        super.onCommentCountChanged(group, count);
        if (drawItem.getGroupId() != group) {
            return;
        }
        if (drawItem.getCommentCount() > 0) {
            commentText.setText(FormatUtils.formatCount(drawItem.getCommentCount(), 2));
        } else {
            commentText.setText(R.string.ttdp_str_comment_tag1);
        }
    }

    /**
     * Registers the bus listener, resets per-item playback, reporting and ad state, then fills
     * every view and reinstalls its listeners for this item. It finishes by attaching the video
     * listener, setting the player URL and starting the three ad loads. For a reused view the
     * player surface is reset before anything else.
     */
    @Override
    public void onBind(boolean reuse, VideoItem item, int position, @NonNull View itemView) {
        BusCenter.getInstance().register(eventListener);
        if (reuse) {
            playerView.resetSurface();
        }
        retryCount = 0;
        this.position = position;
        maxPlayPosition = 0L;
        lastWatchedDuration = -1L;
        reporter.reset();
        reporter.init(scene, feedId, extraParams, sourceTag);
        drawItem = item;
        playerReady = false;
        playRequested = false;
        String avatarUrl = null;
        topAd = null;
        bottomAd = null;
        interstitialAd = null;
        topAdClicked = false;
        bottomAdClicked = false;
        interstitialAttached = false;
        seekInProgress = false;
        // A survey takes precedence: when one is bound the quiz is not bound and its container is
        // hidden; only without a survey is bindQuiz tried.
        if (surveyShown = bindSurvey()) {
            surveyContainer.setVisibility(View.VISIBLE);
            questionContainer.setVisibility(View.GONE);
        } else {
            surveyContainer.setVisibility(View.GONE);
            boolean quiz = this.quizShown = bindQuiz();
            questionContainer.setVisibility(quiz ? View.VISIBLE : View.GONE);
        }
        // The cover learns the video size before any frame arrives; onVideoSizeChanged updates it
        // again from the player.
        if (drawItem.getVideoUrl() != null) {
            coverView.setVideoSize(drawItem.getVideoUrl().getWidth(), drawItem.getVideoUrl().getHeight());
        }
        errorView.show(false);
        controlLayout.setVisibility(View.VISIBLE);
        playButton.clearAnimation();
        coverView.clearAnimation();
        playButton.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.stopLoading();
        loadingView.setVisibility(View.INVISIBLE);
        musicLayout.resetAnim();
        musicMarqueeView.stopScroll();
        // The music disc depends only on the settings switch, while the name row also needs the
        // item to have music.
        musicLayout.setVisibility(SettingsManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility(item.hasMusic() && SettingsManager.getInstance().isMusicEnabled()
                ? View.VISIBLE : View.GONE);
        ringtoneText.setVisibility(isSpecialType() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(ringtoneClickListener);
        ringtoneIcon.setVisibility(isSpecialType() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(ringtoneClickListener);
        ringtoneTitleView.setRingtoneMode(isSpecialType());
        ringtoneTitleView.setTextSize(SettingsManager.getInstance().getRingtoneTextSize());
        if (isSpecialType() && drawItem.getRingtone() != null) {
            ringtoneTitleView.setTitle(item.getRingtone().getTitle());
        }
        ringtoneTitleView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (isSpecialType()) {
                    reporter.reportRingtoneTitleClick(drawItem);
                }
                if (isSpecialType() && drawItem.getRingtone() != null) {
                    DPBrowserActivity.open(drawItem.getRingtone().getDetailUrl());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateLayoutMargins();
        if (adContainer != null) {
            ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The interstitial container spans two thirds of the screen width, 720 px on a 1080 px
            // screen, with wrap-content height.
            layoutParams.width = DensityUtils.getScreenWidth(adContainer.getContext()) * 2 / 3;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(layoutParams);
        }
        controlLayout.setVisibility(View.VISIBLE);
        // Items of 15 or less in video duration get no seek bar and no seeking. The bar's max is
        // duration × 1000, for example 20 → 20000, in the same units as the positions onProgress
        // passes to setProgress.
        seekLayout.setVisibility(item.getVideoDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getVideoDuration() > 15);
        seekLayout.setDragging(false);
        seekLayout.setMax(item.getVideoDuration() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        if (item.getUser() != null) {
            authorNameText.setText(TextFormat.format(StringDecoder.huren(""), item.getUser().getName()));
        }
        authorNameText.setTextSize(SettingsManager.getInstance().getAuthorNameTextSize());
        // Shown only for a non-zero channel type and a non-zero publish time. The stored time is
        // multiplied by 1000 because SimpleDateFormat.format treats a Long as milliseconds since
        // the epoch.
        if (channelType != 0 && drawItem.getPublishTime() != 0L) {
            publishTimeText.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.huren(""),
                    Locale.getDefault());
            publishTimeText.setText(format.format(Long.valueOf(drawItem.getPublishTime() * 1000L)));
        }
        if (drawItem.getIpLocation() != null) {
            publishLocationText.setVisibility(View.VISIBLE);
            publishLocationText.setText(String.format(
                    getItemView().getResources().getString(R.string.ttdp_ip_location_prefix),
                    TextFormat.formatLocation(drawItem.getIpLocation())));
        }
        if (item.getCommentCount() > 0) {
            commentText.setText(FormatUtils.formatCount(item.getCommentCount(), 2));
        } else {
            commentText.setText(R.string.ttdp_str_comment_tag1);
        }
        if (item.getShareCount() > 0) {
            shareText.setText(FormatUtils.formatCount(item.getShareCount(), 2));
        } else {
            shareText.setText(R.string.ttdp_str_share_tag1);
        }
        likeCountText.setText(FormatUtils.formatCount(item.getLikeCount(), 2));
        // Decides later whether the description and its expand label are shown at all.
        boolean emptyContent = TextUtils.isEmpty(item.getContent());
        descText.setOnLineCountListener(new DPExpandableTextView.OnLineCountListener() {
            @Override
            public void onLineCount(int lineCount, boolean canExpand) {
                if (canExpand) {
                    expandText.setVisibility(View.VISIBLE);
                } else {
                    expandText.setVisibility(View.GONE);
                }
            }
        });
        // The scroll view caps the description at 315 dp; text taller than that scrolls inside it.
        descScrollView.setMaxHeight(DensityUtils.dp2px(315.0F));
        // While the description is taller than its scroll view, every ancestor is asked not to
        // intercept touches and any DPRefreshLayout is told to stop intercepting, so the text
        // scrolls instead of the feed. Returning false lets the scroll view still handle the
        // event.
        descScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                int contentHeight = descText.getHeight();
                int scrollHeight = descScrollView.getHeight();
                // let the description scroll instead of the feed while it is taller than its container
                if (v.getId() == R.id.ttdp_draw_item_desc_scroll_view && scrollHeight < contentHeight) {
                    for (ViewParent parent = v.getParent(); parent != null; parent = parent.getParent()) {
                        if (parent instanceof DPRefreshLayout) {
                            ((DPRefreshLayout) parent).setNeedStopIntercept(true);
                        }
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });
        // String.valueOf turns a null content into the text "null", but emptyContent is true for
        // null, so the view is hidden in that case.
        descText.setRawContent(String.valueOf(item.getContent()));
        // Toggles the description state and moves the label: when expanded it sits below the
        // scroll view with the contract text; when collapsed it aligns to the scroll view's bottom
        // with the expand text.
        expandText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandText.getLayoutParams();
                DPExpandableTextView.Status status = descText.getStatus();
                DPExpandableTextView.Status expanded = DPExpandableTextView.Status.EXPANDED;
                if (status == expanded) {
                    expandText.setText(getItemView().getResources().getString(R.string.ttdp_expand_text));
                    layoutParams.removeRule(RelativeLayout.BELOW);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ttdp_draw_item_desc_scroll_view);
                    descText.setStatus(DPExpandableTextView.Status.COLLAPSED);
                } else {
                    expandText.setText(getItemView().getResources().getString(R.string.ttdp_contract_text));
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.ttdp_draw_item_desc_scroll_view);
                    layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
                    descText.setStatus(expanded);
                }
                expandText.setLayoutParams(layoutParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        descText.setTextSize(SettingsManager.getInstance().getDescTextSize());
        if (!emptyContent) {
            descText.setVisibility(View.VISIBLE);
        } else {
            descText.setVisibility(View.GONE);
            expandText.setVisibility(View.GONE);
        }
        musicMarqueeView.setTextSize(SettingsManager.getInstance().getMusicTextSize());
        // Titles that pass the startsWith check are shown unchanged; others go through
        // TextFormat.format. The marquee starts scrolling right away and is stopped or paused with
        // playback.
        if (item.hasMusic()) {
            if (item.getMusic().getTitle() != null
                    && item.getMusic().getTitle().startsWith(StringDecoder.huren(""))) {
                musicMarqueeView.setText(item.getMusic().getTitle());
            } else {
                musicMarqueeView.setText(TextFormat.format(StringDecoder.huren(""), item.getMusic().getTitle()));
            }
            musicMarqueeView.startScroll();
        }
        // Reports a special-type click when the item type matches, opens the author page, then
        // gives the host listener a map with the group id and scene code, and finally reports the
        // name click.
        authorNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (isSpecialType()) {
                    reporter.reportSpecialNameClick(drawItem);
                }
                openAuthorPage(StringDecoder.huren(""), v, item);
                if (drawParams != null && drawParams.mListener != null && drawItem != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put(StringDecoder.huren(""), drawItem.getGroupId());
                    params.put(StringDecoder.huren(""),
                            EventReporter2.getSceneCode(channelType, itemIndex));
                    drawParams.mListener.onDPClickAuthorName(params);
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren("") + params.toString());
                }
                reporter.reportNameClick(drawItem, channelType, itemIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // An empty share URL does nothing; otherwise the URL is copied with the app context and a
        // confirmation toast is shown.
        copyLinkView.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick() {
                super.onSafeClick();
                String shareUrl = drawItem.getShareUrl();
                if (TextUtils.isEmpty(shareUrl)) {
                    return;
                }
                FormatUtils.copyText(InnerManager.getContext(), shareUrl);
                Context context = InnerManager.getContext();
                ToastHelper.show(context, context.getResources().getString(R.string.ttdp_str_copy_success));
            }
        });
        // Same sequence as the author name listener, but with the avatar callbacks and reports.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (isSpecialType()) {
                    reporter.reportSpecialAvatarClick(drawItem);
                }
                openAuthorPage(StringDecoder.huren(""), v, item);
                if (drawParams != null && drawParams.mListener != null && drawItem != null) {
                    Map<String, Object> params = new HashMap<>();
                    params.put(StringDecoder.huren(""), drawItem.getGroupId());
                    params.put(StringDecoder.huren(""),
                            EventReporter2.getSceneCode(channelType, itemIndex));
                    drawParams.mListener.onDPClickAvatar(params);
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren("") + params.toString());
                }
                reporter.reportAvatarClick(drawItem, channelType, itemIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateFollowState();
        // Each guard ends the click early but still records it: checkLogin returning true, no
        // user, already followed, or a follow request already in flight. Otherwise the user is
        // marked as following and registered with FollowManager before the request, so repeated
        // taps hit the in-flight guard.
        followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (FollowManager.getInstance().checkLogin(getItemView().getContext(), true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (drawItem.getUser() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (FollowHelper.isFollowed(drawItem.getUser())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (FollowManager.getInstance().isFollowing(drawItem.getUser().getUserId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                drawItem.getUser().setFollowing(true);
                FollowManager.getInstance().addFollowing(drawItem.getUser());
                FollowManager.getInstance().follow(drawItem.getGroupId(), drawItem.getUser().getUserId(), 92, feedId,
                        new FollowCallback() {
                            // Code 0 plays the button animation and, for non-mix items, the
                            // success banner; code 11 shows the author-blocked toast; any other
                            // code shows the general failure toast.
                            @Override
                            public void onResult(int code) {
                                if (code == 0) {
                                    playFollowAnim();
                                    if (!drawItem.isMix()) {
                                        playFollowSuccAnim();
                                    }
                                } else if (code == 11) {
                                    Context context = getItemView().getContext();
                                    ToastHelper.show(context,
                                            context.getResources().getString(R.string.ttdp_follow_when_author_blocked));
                                } else {
                                    Context context = getItemView().getContext();
                                    ToastHelper.show(context,
                                            context.getResources().getString(R.string.ttdp_follow_failed_tips));
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        followTipView.setVisibility(View.GONE);
        // Mix items drop the banner padding and show a mix row. Channel types 19 and 20 use the
        // inner row, which hands the click to the callback; other channels use the outer row,
        // which opens the mix play activity. The seek drag area is 24 high here and 60 for normal
        // items.
        if (drawItem.isMix()) {
            controlLayout.setPadding(0, 0, 0, 0);
            followSuccLayout.setVisibility(View.GONE);
            if (channelType != 19 && channelType != 20) {
                mixInnerLayout.setVisibility(View.GONE);
                mixLayout.setVisibility(View.VISIBLE);
                mixTitleText.setText(StringDecoder.huren("") + drawItem.getMix().getTitle());
                mixLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        DPDrawPlayActivity.openMix(drawItem, channelType, drawParams.mAdCodeId,
                                drawParams.mNativeAdCodeId, drawParams.mScene, drawParams.mListener,
                                drawParams.mAdListener, drawParams.mDisableLuckView);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                mixInnerLayout.setVisibility(View.VISIBLE);
                mixLayout.setVisibility(View.GONE);
                mixInnerTitleText.setText(StringDecoder.huren("") + drawItem.getMix().getTitle());
                mixInnerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (drawCallback != null) {
                            drawCallback.onMixClick(v, drawItem);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            seekLayout.setDragHeight(24);
        } else {
            // Normal items reserve banner space through top padding. Tapping the banner hides it,
            // restores the padding, reports the click and opens the author page.
            controlLayout.setPadding(0, DPDrawFollowSuccLayout.LAYOUT_HEIGHT, 0, 0);
            mixLayout.setVisibility(View.GONE);
            mixInnerLayout.setVisibility(View.GONE);
            followSuccLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    followSuccLayout.setVisibility(View.GONE);
                    controlLayout.setPadding(0, DPDrawFollowSuccLayout.LAYOUT_HEIGHT, 0, 0);
                    reporter.reportFollowSuccClick(channelType, drawItem, itemIndex);
                    DPAuthor2Activity.open(drawItem, drawItem.getUser(), feedId, scene,
                            AuthorPageConfig.create().setType(1).setDrawParams(drawParams)
                                    .setEnterFrom(StringDecoder.huren("")), extraParams);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            seekLayout.setDragHeight(60);
        }
        commentText.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);
        shareText.setOnClickListener(shareClickListener);
        shareIcon.setOnClickListener(shareClickListener);
        likeButton.reset();
        // canToggle asks DrawActionUtils whether the change toward the opposite of the current
        // liked state is allowed. onLiked and onUnliked both call toggleLike, which reads the
        // current state itself, then tell the host the new state.
        likeButton.setOnLikeListener(new OnLikeListener() {
            @Override
            public boolean canToggle(DPLikeButton button) {
                boolean liked = drawItem.isLiked() || DrawActionUtils.isLiked(drawItem.getGroupId());
                return DrawActionUtils.canLike(getItemView().getContext(), !liked);
            }

            @Override
            public void onLiked(DPLikeButton button) {
                toggleLike();
                notifyClickLike(true);
            }

            @Override
            public void onUnliked(DPLikeButton button) {
                toggleLike();
                notifyClickLike(false);
            }
        });
        likeCountText.setOnClickListener(likeCountClickListener);
        // The item is shown as liked if either its own flag or DrawActionUtils' per-group record
        // says so.
        if (!drawItem.isLiked() && !DrawActionUtils.isLiked(drawItem.getGroupId())) {
            likeButton.setLiked(false);
        } else {
            likeButton.setLiked(true);
        }
        boolean likeEnabled = SettingsManager.getInstance().isLikeEnabled();
        boolean shareEnabled = SettingsManager.getInstance().isShareEnabled();
        // Comments are turned off for the special item type even when settings enable them.
        boolean commentEnabled = SettingsManager.getInstance().isCommentEnabled() && !isSpecialType();
        // With the like button shown, the comment icon, and for the special type the ringtone
        // icon, get a 14 dp top margin; without it the margin is 0 and double-tap like animations
        // are disabled.
        if (likeEnabled) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(14.0F);
            commentIcon.setLayoutParams(layoutParams);
            if (isSpecialType()) {
                ViewGroup.MarginLayoutParams ringtoneLp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneLp.topMargin = DensityUtils.dp2px(14.0F);
                ringtoneIcon.setLayoutParams(ringtoneLp);
            }
            likeCountText.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            layoutParams.topMargin = 0;
            commentIcon.setLayoutParams(layoutParams);
            if (isSpecialType()) {
                ViewGroup.MarginLayoutParams ringtoneLp = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                ringtoneLp.topMargin = 0;
                ringtoneIcon.setLayoutParams(ringtoneLp);
            }
            likeCountText.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }
        if (commentEnabled) {
            commentText.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (shareEnabled) {
            shareText.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareText.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }
        // The cover is decoded in RGB_565 and, when the URL has a size, resized to half of it:
        // 1080×1920 becomes 540×960, center-cropped.
        ImageRequest coverRequest = ImageLoader.with(itemView.getContext()).load(item.getCoverUrl())
                .tag(StringDecoder.huren("")).config(Bitmap.Config.RGB_565);
        VideoUrl videoUrl = drawItem.getVideoUrl();
        if (videoUrl != null && videoUrl.getWidth() > 0 && videoUrl.getHeight() > 0) {
            coverRequest.resize(videoUrl.getWidth() / 2, videoUrl.getHeight() / 2).centerCrop();
        }
        coverRequest.into(coverView);
        if (item.getUser() != null) {
            avatarUrl = item.getUser().getAvatarUrl();
        }
        ImageLoader.with(itemView.getContext()).load(avatarUrl).tag(StringDecoder.huren(""))
                .config(Bitmap.Config.RGB_565)
                .resize(DensityUtils.dp2px(24.5F), DensityUtils.dp2px(24.5F)).placeholder(R.drawable.ttdp_head)
                .circle().into(avatarView);
        // Without music the disc shows the author's avatar, or the default music placeholder when
        // that is null too.
        String musicCoverUrl = item.hasMusic() ? item.getMusic().getCoverUrl() : avatarUrl;
        ImageLoader.with(itemView.getContext()).load(musicCoverUrl).tag(StringDecoder.huren(""))
                .placeholder(R.drawable.ttdp_music_avatar_default)
                .resize(DensityUtils.dp2px(13.5F), DensityUtils.dp2px(13.5F))
                .config(Bitmap.Config.RGB_565).circle().into(musicLayout.getIconView());
        likeAnimLayout.clear();
        likeAnimLayout.setListener(new DPLikeAnimLayout.Listener() {
            // USER role ignores taps, and nothing happens before the player is prepared. Otherwise
            // playback toggles, and the button, marquee and disc animation follow the player's new
            // state.
            @Override
            public void onSingleTap() {
                if (drawParams.mRole == DPRole.USER) {
                    return;
                }
                if (!playerReady) {
                    return;
                }
                playerView.toggle();
                playButton.clearAnimation();
                if (playerView.isPlaying()) {
                    playButton.setVisibility(View.GONE);
                    if (!isInteractiveMode()) {
                        if (drawItem.hasMusic()) {
                            musicMarqueeView.startScroll();
                        }
                        musicLayout.startAnim();
                    }
                } else {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.startAnimation(getScaleAnimation());
                    if (!isInteractiveMode()) {
                        if (drawItem.hasMusic()) {
                            musicMarqueeView.pauseScroll();
                        }
                        musicLayout.pauseAnim();
                    }
                }
            }

            // Double tap only likes, never unlikes, and only outside interactive mode.
            // performClick goes through the like button, so canToggle and onLiked still run.
            @Override
            public void onDoubleTap() {
                if (isInteractiveMode()) {
                    return;
                }
                if (SettingsManager.getInstance().isLikeEnabled() && !drawItem.isLiked()
                        && !DrawActionUtils.isLiked(drawItem.getGroupId()) && likeButton != null) {
                    likeButton.performClick();
                }
            }

            // Long press opens sharing only for role NONE.
            @Override
            public void onLongPress() {
                if (drawParams.mRole != DPRole.NONE) {
                    return;
                }
                drawCallback.onShareClick(itemView, drawItem);
            }
        });
        // Offline, only a toast is shown. Otherwise the player is reset, the cached video is
        // preferred over the remote URL, and playback restarts with the loading overlay.
        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = InnerManager.getContext();
                if (!NetworkUtils.isActive(context)) {
                    ToastHelper.show(context, context.getString(R.string.ttdp_str_no_network_tip));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                playerView.reset();
                if (item.getCachedVideo() != null) {
                    playerView.setUrl(item.getCachedVideo());
                } else {
                    playerView.setUrl(item.getVideoUrl());
                }
                startPlayback(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener is attached before the URL is set so no player callback for this item is
        // missed.
        playerView.setVideoListener(videoListener);
        if (item.getCachedVideo() != null) {
            playerView.setUrl(item.getCachedVideo());
        } else {
            playerView.setUrl(item.getVideoUrl());
        }
        loadTopAd();
        loadBottomAd();
        loadInterstitialAd();
        applyInteractiveMode();
    }

    /**
     * Only for role NONE and at most once per visit. It first starts a load if needed, then shows
     * only when an ad is already held, this page is current, the item is not an ad itself, and the
     * ad was requested for this same group. After showing, the reference is dropped and
     * topAdClicked set so threshold checks stop.
     */
    private void showTopAdNow() {
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }
        if (topAdShown || topAdClicked) {
            return;
        }
        loadTopAd();
        if (topAd == null || drawCallback == null || drawCallback.getCurrentIndex() != position
                || drawItem.isAd()) {
            return;
        }
        if (topAd.getItem() != null && topAd.getItem().getGroupId() == drawItem.getGroupId()
                && !topAd.getItem().isAd()) {
            topAd.show(this.drawCallback.getHostContext());
            topAd = null;
            topAdClicked = true;
        }
    }

    /**
     * Requests only for role NONE, when the item has a top slot with a code id and no ad is held;
     * the first ad of the result is kept. Its state callbacks pause the video while the ad is up
     * and restart it on dismiss unless a pause is pending. Load errors are ignored, leaving the
     * slot empty.
     */
    private void loadTopAd() {
        VideoItem item = this.drawItem;
        if (item == null) {
            return;
        }
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }
        VideoItem adSlot = item.getTopAdItem();
        if (adSlot != null && !TextUtils.isEmpty(adSlot.getAdCodeId()) && topAd == null) {
            BidRequest bidRequest = BidRequest.create().codeId(adSlot.getAdCodeId()).item(this.drawItem);
            AdCache.getInstance().load(topAdParams, bidRequest, new AdCallbacks.AdLoadCallback() {
                @Override
                public void onLoaded(List<AdItem> ads) {
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    topAd = ads.get(0);
                    if (topAd != null) {
                        topAd.setStateCallback(new AdItem.StateCallback() {
                            @Override
                            public void onAdShow(AdItem ad) {
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                topAdShown = true;
                                if (playerView != null && playerView.isPlaying()) {
                                    playerView.pause();
                                }
                            }

                            @Override
                            public void onAdClicked(AdItem ad) {
                                LG.d(StringDecoder.huren(""),
                                        StringDecoder.huren(""));
                            }

                            @Override
                            public void onAdDismiss(AdItem ad) {
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                topAdShown = false;
                                if (!resumePending && playerView != null && !playerView.isPlaying()) {
                                    playerView.start();
                                }
                            }

                            @Override
                            public void onVideoComplete(AdItem ad) {
                                LG.d(StringDecoder.huren(""),
                                        StringDecoder.huren(""));
                            }

                            @Override
                            public void onRenderVideo(AdItem ad) {
                                LG.d(StringDecoder.huren(""),
                                        StringDecoder.huren(""));
                            }
                        });
                    }
                    // With a 0 percent threshold the ad is shown as soon as it loads. The
                    // loadTopAd call inside showTopAdNow returns at once because topAd is now set,
                    // so this does not loop.
                    if (SettingsManager.getInstance().getTopAdShowPercent() == 0 && topAd != null) {
                        showTopAdNow();
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    /**
     * Mirrors showTopAdNow for the bottom slot, checking the shown and already-shown flags before
     * the role.
     */
    private void showBottomAdIfNeeded() {
        if (bottomAdShown || bottomAdClicked) {
            return;
        }
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }
        loadBottomAd();
        if (bottomAd == null || drawCallback == null || drawCallback.getCurrentIndex() != position
                || drawItem.isAd()) {
            return;
        }
        if (bottomAd.getItem() != null && bottomAd.getItem().getGroupId() == drawItem.getGroupId()
                && !bottomAd.getItem().isAd()) {
            bottomAd.show(this.drawCallback.getHostContext());
            bottomAd = null;
            bottomAdClicked = true;
        }
    }

    /**
     * Mirrors loadTopAd for the bottom slot, with the same pause-on-show and resume-on-dismiss
     * behaviour.
     */
    private void loadBottomAd() {
        VideoItem item = this.drawItem;
        if (item == null) {
            return;
        }
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }
        VideoItem adSlot = item.getBottomAdItem();
        if (adSlot != null && !TextUtils.isEmpty(adSlot.getAdCodeId()) && bottomAd == null) {
            BidRequest bidRequest = BidRequest.create().codeId(adSlot.getAdCodeId()).item(this.drawItem);
            AdCache.getInstance().load(bottomAdParams, bidRequest, new AdCallbacks.AdLoadCallback() {
                @Override
                public void onLoaded(List<AdItem> ads) {
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    bottomAd = ads.get(0);
                    if (bottomAd != null) {
                        bottomAd.setStateCallback(new AdItem.StateCallback() {
                            @Override
                            public void onAdShow(AdItem ad) {
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                bottomAdShown = true;
                                if (playerView != null && playerView.isPlaying()) {
                                    playerView.pause();
                                }
                            }

                            @Override
                            public void onAdClicked(AdItem ad) {
                                LG.d(StringDecoder.huren(""),
                                        StringDecoder.huren(""));
                            }

                            @Override
                            public void onAdDismiss(AdItem ad) {
                                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                                bottomAdShown = false;
                                if (!resumePending && playerView != null && !playerView.isPlaying()) {
                                    playerView.start();
                                }
                            }

                            @Override
                            public void onVideoComplete(AdItem ad) {
                                LG.d(StringDecoder.huren(""),
                                        StringDecoder.huren(""));
                            }

                            @Override
                            public void onRenderVideo(AdItem ad) {
                                LG.d(StringDecoder.huren(""),
                                        StringDecoder.huren(""));
                            }
                        });
                    }
                    // Same immediate-show path as the top slot; loadBottomAd inside returns at
                    // once because bottomAd is set.
                    if (SettingsManager.getInstance().getBottomAdShowPercent() == 0 && bottomAd != null) {
                        showBottomAdIfNeeded();
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    /**
     * Unlike the top and bottom slots, the interstitial is a view placed in adContainer. Its show
     * callback makes the author name and description INVISIBLE, keeping their layout space. When
     * the host context is an Activity, show, close, skip and error update the callback's
     * ad-showing flag, and an error also removes the view and restores both texts.
     */
    private void loadInterstitialAd() {
        VideoItem item = this.drawItem;
        if (item == null) {
            return;
        }
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }
        VideoItem adSlot = item.getInterstitialAdItem();
        if (adSlot != null && !TextUtils.isEmpty(adSlot.getAdCodeId()) && interstitialAd == null) {
            BidRequest bidRequest = BidRequest.create().codeId(adSlot.getAdCodeId()).item(this.drawItem);
            AdCache.getInstance().load(interstitialAdParams, bidRequest, new AdCallbacks.AdLoadCallback() {
                @Override
                public void onLoaded(List<AdItem> ads) {
                    if (ads == null || ads.isEmpty()) {
                        return;
                    }
                    interstitialAd = ads.get(0);
                    if (interstitialAd != null) {
                        interstitialAd.setAdListener(new AdItem.AdListener() {
                            @Override
                            public void onAdShow(AdItem ad) {
                                if (authorNameText != null) {
                                    authorNameText.setVisibility(View.INVISIBLE);
                                }
                                if (descText != null) {
                                    descText.setVisibility(View.INVISIBLE);
                                }
                            }

                            @Override
                            public void onAdDismiss() {
                            }

                            @Override
                            public void onAdClicked(View root, AdItem ad) {
                            }

                            @Override
                            public void onRenderSuccess(AdItem ad, float width, float height) {
                            }

                            @Override
                            public void onCreativeClick(View root, AdItem ad) {
                            }

                            @Override
                            public void onRenderFail(AdItem ad, String reason, int errorCode) {
                            }
                        });
                        if (drawCallback.getHostContext() instanceof Activity) {
                            interstitialAd.setShowCallback((Activity) drawCallback.getHostContext(),
                                    new AdItem.AdShowCallback() {
                                        @Override
                                        public void onShow() {
                                            drawCallback.setAdShowing(true);
                                        }

                                        @Override
                                        public void onClose() {
                                            drawCallback.setAdShowing(false);
                                        }

                                        @Override
                                        public void onSkip() {
                                            drawCallback.setAdShowing(false);
                                        }

                                        @Override
                                        public void onError(int errorCode, String msg) {
                                            drawCallback.setAdShowing(false);
                                            if (adContainer != null) {
                                                adContainer.removeAllViews();
                                            }
                                            if (authorNameText != null) {
                                                authorNameText.setVisibility(View.VISIBLE);
                                            }
                                            if (descText != null) {
                                                descText.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                        }
                    }
                    // With a 0 percent threshold the view is attached as soon as the ad loads.
                    if (SettingsManager.getInstance().getInterstitialShowPercent() == 0) {
                        attachInterstitialView();
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    /**
     * Attaches only for role NONE, into an empty container, for a non-ad item, and when the ad was
     * requested for this same group. A view that already has a parent is left where it is.
     */
    private void attachInterstitialView() {
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }
        if (interstitialAd == null || adContainer == null || adContainer.getChildCount() != 0
                || drawItem.isAd()) {
            return;
        }
        if (interstitialAd.getItem() != null && interstitialAd.getItem().getGroupId() == drawItem.getGroupId()
                && !interstitialAd.getItem().isAd()) {
            View view = interstitialAd.getAdView();
            if (view != null && view.getParent() == null) {
                adContainer.removeAllViews();
                adContainer.addView(view);
            }

        }

    }

    /**
     * Item type 171 switches on the ringtone views, ringtone reporting and the special click
     * reports, and turns off comments.
     */
    private boolean isSpecialType() {
        return drawItem.getItemType() == 171;
    }

    /**
     * The host's bottom offset is clamped to 0 and to half the screen height: 200 dp becomes, say,
     * 600 px, kept unless the screen is under 1200 px tall. Mix items with a visible seek bar push
     * the control layout up another 24 dp; the seek bar and line bar use the clamped offset alone.
     */
    private void updateLayoutMargins() {
        int bottomMargin = DensityUtils.dp2px(DrawFragment.getBottomOffset(channelType, drawParams.mBottomOffset));
        bottomMargin = Math.min(
                bottomMargin < 0 ? 0 : bottomMargin,
                DensityUtils.getScreenHeight(InnerManager.getContext()) / 2);
        int seekCustomBottom = drawItem.getVideoDuration() > 15 && drawItem.isMix()
                ? DensityUtils.dp2px(24.0F) : 0;
        ViewGroup.MarginLayoutParams controlLp = (ViewGroup.MarginLayoutParams)
                controlLayout.getLayoutParams();
        controlLp.bottomMargin = seekCustomBottom + bottomMargin;
        controlLayout.setLayoutParams(controlLp);

        ViewGroup.MarginLayoutParams seekLp = (ViewGroup.MarginLayoutParams) seekLayout
                .getLayoutParams();
        seekLp.bottomMargin = bottomMargin;
        seekLayout.setLayoutParams(seekLp);

        ViewGroup.MarginLayoutParams lineBarLp = (ViewGroup.MarginLayoutParams) lineBar
                .getLayoutParams();
        lineBarLp.bottomMargin = bottomMargin;
        lineBar.setLayoutParams(lineBarLp);
    }

    /**
     * Channel type 2 gives the follow tip its non-light style.
     */
    private boolean isSpecialChannel() {
        return drawParams.mDrawChannelType == 2;
    }

    private boolean isHideFollow() {
        return drawParams.mIsHideFollow;
    }

    /**
     * Shows the banner, removes the reserved padding and slides the control layout from one banner
     * height lower back to its place over 400 ms. A 3000 ms idle animator then holds the banner,
     * and its end hides it and restores the padding. Any earlier banner animation is cancelled
     * first so two cannot overlap.
     */
    private void playFollowSuccAnim() {
        followSuccLayout.setVisibility(View.VISIBLE);
        controlLayout.setPadding(0, 0, 0, 0);
        if (followAnimatorSet != null) {
            followAnimatorSet.cancel();
            followAnimatorSet.removeAllListeners();
        }
        float startY = controlLayout.getY() + DPDrawFollowSuccLayout.LAYOUT_HEIGHT;
        float endY = controlLayout.getY();
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(controlLayout, StringDecoder.huren(""),
                startY, endY).setDuration(400);
        ValueAnimator animator = ValueAnimator.ofInt(0, 1).setDuration(3000);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animation.removeAllListeners();
                if (followSuccLayout != null) {
                    followSuccLayout.setVisibility(View.GONE);
                }
                if (controlLayout != null) {
                    controlLayout.setPadding(0, DPDrawFollowSuccLayout.LAYOUT_HEIGHT, 0, 0);
                }
            }
        });
        followAnimatorSet = new AnimatorSet();
        followAnimatorSet.playSequentially(animator1, animator);
        followAnimatorSet.start();
    }

    /**
     * Three 400 ms property animations play on the follow button while a 0→1 value animator
     * switches its image to the followed icon once the value passes 0.75. A separate 150 ms
     * animator starting after 400 ms calls updateFollowState, which hides the button now that the
     * user is followed.
     */
    private void playFollowAnim() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(followButton, StringDecoder.huren(""),
                1f, 0.7f, 0.4f, 0.2f, 1f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(followButton, StringDecoder.huren(""),
                1f, 0.7f, 0.4f, 0.2f, 1f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(followButton, StringDecoder.huren(""),
                0f, 30f, 60f, 90f, 0f);
        ValueAnimator animator5 = ValueAnimator.ofFloat(0f, 1f);
        animator5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                followButton.setImageResource(v > 0.75f ? R.drawable.ttdp_follow_yes
                        : R.drawable.ttdp_follow_no);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet().setDuration(400);
        animatorSet.playTogether(animator1, animator2, animator3, animator5);
        animatorSet.start();
        ValueAnimator animator4 = ValueAnimator.ofFloat(0f, 0f).setDuration(150);
        animator4.setStartDelay(400);
        animator4.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                updateFollowState();
            }
        });
        animator4.start();
    }

    /**
     * Ignored while a like request for this group is pending. The current state comes from the
     * item flag or DrawActionUtils, is flipped together with the local count (99 becomes 100 on
     * like), and the request is sent; the reporter gets the new state.
     */
    private void toggleLike() {
        if (DrawActionUtils.isPending(drawItem.getGroupId())) {
            return;
        }
        boolean isLike;
        if (drawItem.isLiked()) {
            isLike = true;
        } else {
            isLike = DrawActionUtils.isLiked(drawItem.getGroupId());
        }
        if (isLike) {
            drawItem.setLiked(false);
            drawItem.setLikeCount(drawItem.getLikeCount() - 1);
            likeCountText.setText(FormatUtils.formatCount(drawItem.getLikeCount(), 2));
            DrawActionUtils.unlike(drawItem, feedId);
        } else {
            drawItem.setLiked(true);
            drawItem.setLikeCount(drawItem.getLikeCount() + 1);
            likeCountText.setText(FormatUtils.formatCount(drawItem.getLikeCount(), 2));
            DrawActionUtils.like(drawItem, feedId);
        }
        reporter.reportLike(!isLike, drawItem, channelType, position, itemIndex);
    }

    /**
     * True while a top or bottom ad is on screen. Otherwise true only when the item has a top or
     * bottom slot, this page is current and the item is not itself an ad.
     */
    public boolean isAdPending() {
        if (!topAdShown && !bottomAdShown) {
            if (drawItem.getTopAdItem() != null) {
                if (drawCallback != null && drawCallback.getCurrentIndex() == position) {
                    return !drawItem.isAd();
                }
            }
            if (drawItem.getBottomAdItem() != null) {
                if (drawCallback != null && drawCallback.getCurrentIndex() == position) {
                    return !drawItem.isAd();
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Any bound quiz or survey, a role other than NONE, or quiz mode 1 counts as interactive.
     */
    public boolean isInteractiveMode() {
        return quizShown || surveyShown || drawParams.mRole != DPRole.NONE
                || drawParams.mQuizMode == 1;
    }

    /**
     * Skipped in interactive mode. A followed author, or a host asking to hide follow, makes the
     * button INVISIBLE so the surrounding layout keeps its place.
     */
    private void updateFollowState() {
        if (isInteractiveMode()) {
            return;
        }
        if (followButton != null) {
            boolean follow = FollowHelper.isFollowed(drawItem.getUser());
            followButton.setVisibility(follow || isHideFollow() ? View.INVISIBLE : View.VISIBLE);
            followButton.setImageResource(follow ? R.drawable.ttdp_follow_yes
                    : R.drawable.ttdp_follow_no);
        }
    }

    /**
     * Refreshes the play URL after a player error. With no item or video model the error shows at
     * once. A response is applied only when it has a URL and JSON and the item has no URL yet or
     * the same URL string; the player then restarts without the loading overlay and the callback
     * is told. Any other outcome, including an exception, shows the error view and sends the over
     * report.
     */
    private void loadVideoInfo() {
        if (drawItem == null || drawItem.getVideoModel() == null) {
            errorView.show(true);
            reportVideoOver();
            return;
        }
        VideoUrlApi.getInstance().refreshUrl(feedId, drawItem.getVideoModel(),
                new ApiCallback<VideoUrlResponse>() {
                    @Override
                    public void onSuccess(VideoUrlResponse resp) {
                        try {
                            VideoUrl url = resp.getVideoUrl();
                            if (drawItem != null && url != null && url.getUrl() != null
                                    && url.getJson() != null && (drawItem.getVideoUrl() == null
                                    || TextUtils.isEmpty(drawItem.getVideoUrl().getUrl())
                                    || url.getUrl().equals(drawItem.getVideoUrl().getUrl()))) {
                                drawItem.setVideoUrl(url);
                                playerView.reset();
                                playerView.setUrl(drawItem.getVideoUrl());
                                errorView.show(false);
                                startPlayback(false);
                                if (drawCallback != null) {
                                    drawCallback.onVideoUrlUpdated(url);
                                }
                                return;
                            }
                        } catch (Throwable e) {
                            // falls through to the error state below
                        }
                        errorView.show(true);
                        reportVideoOver();
                    }

                    @Override
                    public void onFailure(int code, String msg, @Nullable VideoUrlResponse resp) {
                        errorView.show(true);
                        reportVideoOver();
                    }
                });
    }

    /**
     * Runs only when a pause is pending. A visible play button means the user paused by hand, so
     * playback stays paused; otherwise it restarts unless interaction is blocked, and the music
     * animations resume outside interactive mode.
     */
    private void resumeIfPending() {
        if (!resumePending || playerView == null) {
            return;
        }
        resumePending = false;
        if (!playButton.isShown()) {
            if (!interactionBlocked) {
                startPlayback(false);
            }
            if (!isInteractiveMode()) {
                if (drawItem.hasMusic()) {
                    musicMarqueeView.startScroll();
                }
                musicLayout.startAnim();
            }
        }
    }

    /**
     * Clearing playRequested makes a first frame that arrives later stop the player, and
     * resumePending keeps onProgress pausing it until the page resumes.
     */
    private void pausePlayback() {
        playRequested = false;
        resumePending = true;
        LG.i(StringDecoder.huren(""),
                StringDecoder.huren(""));
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playButton.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * The over report is sent before stopping, while the player still holds this play's position
     * and watched duration.
     */
    private void stopPlayback() {
        reportVideoOver();
        playRequested = false;
        playerView.stop();
        playButton.clearAnimation();
        coverView.clearAnimation();
    }

    /**
     * The reporter is reset before playback starts so the play that follows is reported as a fresh
     * start.
     */
    private void onResumed() {
        reporter.reset();
        startPlayback(true);
        if (isSpecialType()) {
            reporter.reportRingtoneShow(drawItem);
        }
    }

    /**
     * If the player is still not prepared 300 ms later, the line bar starts its loading animation,
     * and with showLoading the full loading overlay appears and a LoadingShowEvent is posted.
     * onRenderStart hides both.
     */
    private void startPlayback(boolean showLoading) {
        playRequested = true;
        playButton.clearAnimation();
        playButton.setVisibility(View.GONE);
        errorView.show(false);
        playerView.start();
        lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!playerReady) {
                    lineBar.startLoading();
                }
            }
        }, 300);
        if (!showLoading) {
            return;
        }
        if (loadingView != null) {
            loadingView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!playerReady) {
                        new LoadingShowEvent().post();
                        loadingView.setVisibility(View.VISIBLE);
                    }
                }
            }, 300);
        }
    }

    /**
     * Restoring after a drag keeps the control layout hidden in interactive mode; the play button
     * is only ever hidden here.
     */
    private void hideControls(boolean hide) {
        if (hide) {
            controlLayout.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        } else {
            if (!isInteractiveMode()) {
                controlLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gives the host the liked state with a map of the group id and scene code.
     */
    private void notifyClickLike(boolean like) {
        if (drawParams != null && drawParams.mListener != null && drawItem != null) {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.huren(""), drawItem.getGroupId());
            if (reporter != null) {
                params.put(StringDecoder.huren(""),
                        EventReporter2.getSceneCode(channelType, itemIndex));
            }
            drawParams.mListener.onDPClickLike(like, params);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + like
                            + StringDecoder.huren("") + params.toString());
        }
    }

    /**
     * Does nothing for a null view or when author pages are disabled. In channel type 2, when the
     * view's context is an Activity, that activity is finished instead of opening a new author
     * page.
     */
    private void openAuthorPage(String enterType, View view, VideoItem item) {
        if (view == null) {
            return;
        }
        if (!SettingsManager.getInstance().isAuthorPageEnabled()) {
            return;
        }

        if (channelType == 2 && view.getContext() instanceof Activity) {
            ((Activity) view.getContext()).finish();
            return;
        }
        DPAuthor2Activity.open(item, item.getUser(), feedId, scene,
                AuthorPageConfig.create().setType(1).setDrawParams(drawParams).setEnterFrom(enterType), extraParams);
    }

    /**
     * Marks the seek bar as dragging, reports the pause, and sends a map with the current position
     * and item fields to the host listener, the callback's video listener and the luck listener.
     * It ends with reportVideoOver, so each pause closes a watch segment.
     */
    private void reportVideoPause() {
        seekLayout.setDragging(true);
        String channelName;
        if (reporter != null) {
            reporter.reportPause(drawItem, channelType, itemIndex);
            channelName = EventReporter2.getSceneCode(channelType, itemIndex);
        } else {
            channelName = "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.huren(""), drawItem.getGroupId());
        params.put(StringDecoder.huren(""), channelName);
        params.put(StringDecoder.huren(""), playerView != null ? playerView.getCurrentPosition() : 0L);
        params.put(StringDecoder.huren(""), drawItem.getExtra());
        params.put(StringDecoder.huren(""), drawItem.getContent());
        params.put(StringDecoder.huren(""), drawItem.getSource());
        params.put(StringDecoder.huren(""), drawItem.getVideoDuration());
        params.put(StringDecoder.huren(""), drawItem.getVideoSize());
        params.put(StringDecoder.huren(""), drawItem.getCategory());
        if (drawItem.getUser() != null) {
            params.put(StringDecoder.huren(""), drawItem.getUser().getName());
        }
        params.put(StringDecoder.huren(""), drawItem.getRequestId());
        params.put(StringDecoder.huren(""), drawItem.getContentType());
        if (drawParams != null && drawParams.mListener != null && drawItem != null) {
            drawParams.mListener.onDPVideoPause(params);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + params.toString());
        }
        if (drawCallback != null && drawCallback.getVideoListener() != null) {
            drawCallback.getVideoListener().onPause(drawItem);
        }
        IDPLuckListener luckListener;
        // Channel types 1 and 11 use the grid luck listener, all others the draw listener, and
        // neither is called when the host disabled the luck view.
        if (channelType != 1 && channelType != 11) {
            luckListener = LuckInfo.sDrawListener;
        } else {
            luckListener = LuckInfo.sGridListener;
        }
        if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
            luckListener.onDPVideoPause(params);
        }
        reportVideoOver();
    }

    /**
     * For the USER role the play button is hidden on continue. The map matches the pause report
     * except that it has no position.
     */
    private void reportVideoContinue() {
        seekLayout.setDragging(false);
        if (drawParams.mRole == DPRole.USER) {
            playButton.clearAnimation();
            playButton.setVisibility(View.GONE);
        }
        String channelName;
        if (reporter != null) {
            reporter.reportContinue(drawItem, channelType, itemIndex);
            channelName = EventReporter2.getSceneCode(channelType, itemIndex);
        } else {
            channelName = "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.huren(""), drawItem.getGroupId());
        params.put(StringDecoder.huren(""), channelName);
        params.put(StringDecoder.huren(""), drawItem.getExtra());
        params.put(StringDecoder.huren(""), drawItem.getContent());
        params.put(StringDecoder.huren(""), drawItem.getSource());
        params.put(StringDecoder.huren(""), drawItem.getVideoDuration());
        params.put(StringDecoder.huren(""), drawItem.getVideoSize());
        params.put(StringDecoder.huren(""), drawItem.getCategory());
        if (drawItem.getUser() != null) {
            params.put(StringDecoder.huren(""), drawItem.getUser().getName());
        }
        params.put(StringDecoder.huren(""), drawItem.getRequestId());
        params.put(StringDecoder.huren(""), drawItem.getContentType());
        if (drawParams != null && drawParams.mListener != null && drawItem != null) {
            drawParams.mListener.onDPVideoContinue(params);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + params.toString());
        }
        if (drawCallback != null && drawCallback.getVideoListener() != null) {
            drawCallback.getVideoListener().onContinue(drawItem);
        }
        IDPLuckListener luckListener;
        if (channelType != 1 && channelType != 11) {
            luckListener = LuckInfo.sDrawListener;
        } else {
            luckListener = LuckInfo.sGridListener;
        }
        if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
            luckListener.onDPVideoContinue(params);
        }
    }

    /**
     * Scales from 1.5 down to 1.0 around the center over 150 ms with an accelerating curve and
     * keeps the final state; the same instance is reused every time the play button appears.
     */
    private Animation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * Fades from opaque to transparent over 300 ms; onRenderStart hides the cover when it ends.
     */
    private Animation getFadeAnimation() {
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeAnimation.setFillAfter(true);
            fadeAnimation.setDuration(300);
        }
        return fadeAnimation;
    }

    /**
     * No-op before the player is prepared or when it is already in the requested state; otherwise
     * toggles and syncs the play button.
     */
    public void togglePlay(boolean play) {
        if (!playerReady) {
            return;
        }
        boolean isPlaying = playerView.isPlaying();
        if (isPlaying == play) {
            return;
        }
        playerView.toggle();
        playButton.clearAnimation();
        if (playerView.isPlaying()) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            playButton.startAnimation(getScaleAnimation());
        }
    }

    /**
     * Shows the follow tip with its light style in every channel except the special one, hiding
     * the controls so the two do not overlap.
     */
    private void showFollowTip() {
        if (followTipView != null) {
            followTipView.setVisibility(View.VISIBLE);
            followTipView.setText(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            followTipView.setLightStyle(!isSpecialChannel());
        }
        if (controlLayout != null) {
            controlLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the bottom ad when progress reaches the configured share of the duration: progress
     * 30000 of 60000 is 50, which meets a threshold of 40. A zero duration yields 0, and
     * thresholds of 0 or less are handled on selection instead.
     */
    private void reportProgressAd(boolean fromSeek) {
        if (bottomAdClicked || playerView == null
                || SettingsManager.getInstance().getBottomAdShowPercent() <= 0) {
            return;
        }
        long totalDuration = playerView != null ? playerView.getDuration() : 0;
        long progress = seekLayout.getProgress();
        long curPro = totalDuration != 0 ? (progress * 100) / totalDuration : 0;
        if (curPro >= SettingsManager.getInstance().getBottomAdShowPercent()) {
            showBottomAdIfNeeded();
        }
    }

    /**
     * Same percentage test for the interstitial, but the flag is set before attaching, so the
     * check fires at most once per visit.
     */
    private void reportProgressAdChecked(boolean fromSeek) {
        if (interstitialAttached || playerView == null
                || SettingsManager.getInstance().getInterstitialShowPercent() <= 0) {
            return;
        }
        long totalDuration = playerView != null ? playerView.getDuration() : 0;
        long progress = seekLayout.getProgress();
        long curPro = totalDuration != 0 ? (progress * 100) / totalDuration : 0;
        if (curPro >= SettingsManager.getInstance().getInterstitialShowPercent()) {
            interstitialAttached = true;
            attachInterstitialView();
        }
    }

    /**
     * Same percentage test for the top ad; showTopAdNow sets topAdClicked, which ends further
     * checks.
     */
    private void reportTopAdChecked(boolean fromSeek) {
        if (topAdClicked || playerView == null
                || SettingsManager.getInstance().getTopAdShowPercent() <= 0) {
            return;
        }
        long totalDuration = playerView != null ? playerView.getDuration() : 0;
        long progress = seekLayout.getProgress();
        long curPro = totalDuration != 0 ? (progress * 100) / totalDuration : 0;
        if (curPro >= SettingsManager.getInstance().getTopAdShowPercent()) {
            showTopAdNow();
        }
    }

    /**
     * The survey view is rebuilt on every bind from the item's survey, including its
     * already-checked option.
     */
    private boolean bindSurvey() {
        if (drawItem.getSurvey() != null && drawItem.getSurvey().isEnabled()) {
            surveyContainer.removeAllViews();
            surveyContainer.addView(createSurveyView(drawItem.getSurvey()));
            return true;
        }
        return false;
    }

    /**
     * Needs a host listener. The host's quiz view is created only when the container does not
     * already hold exactly one child, and is rejected if null or attached elsewhere. The bound
     * handler reports whether the chosen option equals the answer, along with watched duration,
     * and stores the selection on the quiz.
     */
    private boolean bindQuiz() {
        if (drawParams.mListener == null) {
            return false;
        }
        if (drawItem.getQuiz() != null && drawItem.getQuiz().isEnabled()) {
            if (questionContainer.getChildCount() != 1) {
                questionContainer.removeAllViews();
                View view = drawParams.mListener.onCreateQuizView(questionContainer);
                if (view == null) {
                    return false;
                }
                if (view.getParent() != null && view.getParent() != questionContainer) {
                    return false;
                }
                questionContainer.addView(view);
            }
            drawParams.mListener.onQuizBindData(questionContainer.getChildAt(0), drawItem.getQuiz().getQuestion(),
                    drawItem.getQuiz().getAnswer(), drawItem.getQuiz().getOptions(),
                    new IDPQuizHandler() {
                        @Override
                        public void reportResult(int result) {
                            if (reporter != null) {
                                reporter.reportQuizResult(drawItem, channelType, itemIndex,
                                        result == drawItem.getQuiz().getAnswer(), playerView.getWatchedDuration());
                            }
                            drawItem.getQuiz().setSelected(result);
                        }
                    }, buildItemParams());
            return true;
        }
        return false;
    }

    /**
     * HOST role keeps the seek bar visible in interactive mode; other roles lose it along with the
     * controls, follow tip and like animation.
     */
    private void applyInteractiveMode() {
        if (isInteractiveMode()) {
            controlLayout.setVisibility(View.GONE);
            followTipView.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
            if (drawParams.mRole == DPRole.HOST) {
                seekLayout.setVisibility(View.VISIBLE);
            } else {
                seekLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ignored before the player is prepared; otherwise playback restarts without the loading
     * overlay and seeks.
     */
    public void seekTo(long seekPosition) {
        if (playerReady) {
            startPlayback(false);
            playerView.seekTo(seekPosition);
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Unlike isInteractiveMode, the role plays no part here.
     */
    @Override
    public boolean hasQuizOrSurvey() {
        return quizShown || surveyShown || drawParams.mQuizMode == 1;
    }

    private FrameLayout questionContainer;
    private FrameLayout surveyContainer;

    /**
     * A second tap after answering only shows a toast, and offline taps show a network toast.
     * Otherwise the option is checked locally, submitted without handling the result, cached by
     * group id and the callback notified.
     */
    private View createSurveyView(SurveyInfo survey) {
        FeedSurveyView surveyView = new FeedSurveyView(getItemView().getContext());
        surveyView.setTitle(survey.getTitle());
        surveyView.setOptions(survey.getOptions());
        surveyView.setChecked(survey.getChecked());
        surveyView.setOnOptionClickListener(new FeedSurveyView.OnOptionClickListener() {
            @Override
            public void onOptionClick(int index, String option) {
                if (surveyView.isAnswered()) {
                    ToastHelper.show(InnerManager.getContext(),
                            StringDecoder.huren(""));
                    return;
                }
                if (!NetworkUtils.isActive(InnerManager.getContext())) {
                    ToastHelper.show(getItemView().getContext(),
                            getItemView().getResources().getString(R.string.ttdp_str_network_error_retry));
                    return;
                }
                surveyView.setChecked(index);
                survey.setChecked(index);
                SurveyApi.submit(feedId, drawItem.getGroupId(), index,
                        new ApiCallback<SurveyResponse>() {
                            @Override
                            public void onFailure(int code, String message, @Nullable SurveyResponse response) {
                            }

                            @Override
                            public void onSuccess(SurveyResponse response) {
                            }
                        });
                SurveyCache.getInstance().saveAnswer(drawItem.getGroupId(), index);
                if (drawCallback != null) {
                    drawCallback.onSurveyAnswered();
                }
            }
        });
        return surveyView;
    }

    /**
     * Shared by the ringtone text and icon; opens the ringtone's URL, while the title view opens
     * its detail URL.
     */
    private View.OnClickListener ringtoneClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (isSpecialType()) {
                reporter.reportRingtoneClick(drawItem);
            }
            if (isSpecialType() && drawItem.getRingtone() != null) {
                DPBrowserActivity.open(drawItem.getRingtone().getUrl());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Shared by the share text and icon.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (drawCallback != null) {
                drawCallback.onShareClick(view, drawItem);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Shared by the comment text and icon; the callback opens comments, then the click is reported
     * and the host gets the group id and scene code.
     */
    private View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (drawCallback != null) {
                drawCallback.onCommentClick(view, drawItem);
            }
            reporter.reportCommentClick(drawItem, channelType, itemIndex);
            if (drawParams != null && drawParams.mListener != null && drawItem != null) {
                Map<String, Object> params = new HashMap<>();
                params.put(StringDecoder.huren(""), drawItem.getGroupId());
                params.put(StringDecoder.huren(""),
                        EventReporter2.getSceneCode(channelType, itemIndex));
                drawParams.mListener.onDPClickComment(params);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + params.toString());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * Tapping the count behaves like tapping the like button.
     */
    private View.OnClickListener likeCountClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (likeButton != null) {
                likeButton.performClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    /**
     * A LikeEvent for this group updates the item and count, touching the button only when its
     * state differs. A FollowEvent for this author is applied to the item; if the author is now
     * unfollowed, the success banner is hidden and its padding restored for non-mix items.
     */
    private BusListener eventListener = new BusListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof LikeEvent) {
                LikeEvent likeEvent = (LikeEvent) event;
                if (likeEvent.getGroupId() == drawItem.getGroupId()) {
                    drawItem.setLiked(likeEvent.isLiked());
                    drawItem.setLikeCount(likeEvent.getLikeCount());
                    if (likeButton.isLiked() != likeEvent.isLiked()) {
                        likeButton.setLiked(likeEvent.isLiked());
                    }
                    likeCountText.setText(FormatUtils.formatCount(drawItem.getLikeCount(), 2));
                }
            } else if (event instanceof FollowEvent) {
                FollowEvent followEvent = (FollowEvent) event;
                if (TextUtils.isEmpty(followEvent.getUserId())) {
                    return;
                }
                if (drawItem.getUser() != null
                        && followEvent.getUserId().equals(drawItem.getUser().getUserId())) {
                    FollowHelper.applyFollowEvent(drawItem, followEvent);
                    updateFollowState();
                    if (!drawItem.isMix() && !FollowHelper.isFollowed(drawItem.getUser())) {
                        followSuccLayout.setVisibility(View.GONE);
                        if (controlLayout != null) {
                            controlLayout.setPadding(0, DPDrawFollowSuccLayout.LAYOUT_HEIGHT, 0, 0);
                        }
                    }
                }
            }
        }
    };

    private VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            playerReady = true;
        }

        // The loading overlay is hidden and the first frame reported even when no play was
        // requested; in that case the player is stopped. Otherwise the play start is reported and
        // the cover fades out over 300 ms before being hidden.
        @Override
        public void onRenderStart() {
            if (loadingView != null) {
                loadingView.setVisibility(View.INVISIBLE);
            }
            if (drawCallback != null) {
                drawCallback.onFirstFrame();
            }
            if (!playRequested) {
                playerView.stop();
                return;
            }
            if (drawCallback != null) {
                drawCallback.onItemShow(drawItem);
            }
            if (musicLayout != null) {
                musicLayout.startAnim();
            }
            reportPlayStart();
            videoPaused = false;
            playerReady = true;
            lineBar.stopLoading();
            coverView.clearAnimation();
            Animation animation = getFadeAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            coverView.startAnimation(animation);
        }

        // Setting maxPlayPosition to Integer.MAX_VALUE freezes it and caps the over report at 100
        // percent. The host, the video listener and the luck listener get the completion map, and
        // the callback is told playback completed.
        @Override
        public void onCompletion() {
            maxPlayPosition = Integer.MAX_VALUE;
            Map<String, Object> params = new HashMap<>();
            if (drawItem != null) {
                params.put(StringDecoder.huren(""), drawItem.getGroupId());
                params.put(StringDecoder.huren(""), drawItem.getExtra());
                if (reporter != null) {
                    params.put(StringDecoder.huren(""),
                            EventReporter2.getSceneCode(channelType, itemIndex));
                }
                params.put(StringDecoder.huren(""), drawItem.getContent());
                params.put(StringDecoder.huren(""), drawItem.getSource());
                params.put(StringDecoder.huren(""), drawItem.getVideoDuration());
                params.put(StringDecoder.huren(""), drawItem.getVideoSize());
                params.put(StringDecoder.huren(""), drawItem.getCategory());
                if (drawItem.getUser() != null) {
                    params.put(StringDecoder.huren(""), drawItem.getUser().getName());
                }
                params.put(StringDecoder.huren(""), drawItem.getRequestId());
                params.put(StringDecoder.huren(""), drawItem.getContentType());
            }
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoCompletion(params);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + params.toString());
            }
            if (drawCallback != null && drawCallback.getVideoListener() != null) {
                drawCallback.getVideoListener().onComplete(drawItem);
            }
            IDPLuckListener luckListener;
            if (channelType != 1 && channelType != 11) {
                luckListener = LuckInfo.sDrawListener;
            } else {
                luckListener = LuckInfo.sGridListener;
            }
            if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                luckListener.onDPVideoCompletion(params);
            }
            if (drawCallback != null) {
                drawCallback.onPlayComplete(false);
            }
        }

        // Only these error codes, or -9990 when the item has no URL, qualify for a retry. The
        // diagnostic log sits inside a try so a failure building the message cannot stop the retry
        // logic. The first qualifying error retries: -499981 re-runs the error view's retry after
        // 500 ms, others refresh the URL. A second error, or one that does not qualify, shows the
        // error view and sends the over report.
        @Override
        public void onError(int error, String msg, Throwable throwable) {
            // these codes may recover after fetching a fresh play url
            boolean checkUrl = error == -9999
                    || error == -9997
                    || error == -9959
                    || error == -499981
                    || (error == -9990 && drawItem.getVideoUrl() == null);
            try {
                VideoUrl url = drawItem.getVideoUrl();
                String jsonStr = null;
                if (url != null) {
                    JSONObject object = url.getJson();
                    if (object != null) {
                        jsonStr = ByteData.fromString(object.toString()).decode(Charset.defaultCharset());
                    }
                }
                LG.i(StringDecoder.huren(""),
                        StringDecoder.huren("") + error
                                + StringDecoder.huren("") + drawItem
                                + StringDecoder.huren("") + url
                                + StringDecoder.huren("") + url.getUrl()
                                + StringDecoder.huren("") + jsonStr);
            } catch (Exception e) {
            }
            boolean firstRetry = retryCount < 1;
            if (checkUrl && firstRetry) {
                retryCount++;
                if (error == -499981) {
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren(""));
                    if (errorView != null) {
                        errorView.show(false);
                        errorView.postDelayed(retryRunnable, 500);
                    }
                } else {
                    LG.i(StringDecoder.huren(""),
                            StringDecoder.huren("") + retryCount
                                    + StringDecoder.huren(""));
                    loadVideoInfo();
                }
            } else {
                errorView.show(true);
                reportVideoOver();
            }
        }

        // Info -42 sends a pause report; -41 sends a continue report only when a pause was
        // reported before.
        @Override
        public void onInfo(int what, int extra) {
            if (what == -42) {
                reportVideoPause();
                videoPaused = true;
            } else if (what == -41 && videoPaused) {
                reportVideoContinue();
                videoPaused = false;
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (coverView != null) {
                coverView.setVideoSize(width, height);
            }
        }

        // Keeps the furthest position unless completion froze it, moves the seek bar, and pauses
        // the player again if a pause is pending or interaction is blocked. Ad thresholds are
        // checked only while the user is not dragging.
        @Override
        public void onProgress(long currentPosition) {
            if (maxPlayPosition < currentPosition && maxPlayPosition != Integer.MAX_VALUE) {
                maxPlayPosition = currentPosition;
            }
            if (seekLayout != null) {
                seekLayout.setProgress(Long.valueOf(currentPosition).intValue());
            }
            if (resumePending && playerView != null && playerView.isPlaying()) {
                playerView.pause();
            }
            if (interactionBlocked && playerView != null && playerView.isPlaying()) {
                playerView.pause();
            }

            if (!seekInProgress) {
                reportProgressAdChecked(false);
                reportTopAdChecked(false);
                reportProgressAd(true);
            }
            //把进度回调出去
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDurationChange(currentPosition);
            }
        }
    };

    /**
     * Sends watch time since the previous report: watched 12000 with no previous report gives
     * 12000, then 20000 gives 8000. A zero duration zeroes both values. The percentage is the
     * furthest position over the duration, 45000 of 60000 giving 75, capped at 100. Listeners are
     * told only when the reporter accepts the report.
     */
    private void reportVideoOver() {
        if (maxPlayPosition < playerView.getCurrentPosition()
                && maxPlayPosition != Integer.MAX_VALUE) {
            maxPlayPosition = playerView.getCurrentPosition();
        }
        long totalDuration = playerView != null ? playerView.getDuration() : 0;
        long watchDuration = playerView != null ? playerView.getWatchedDuration() : 0;
        long duration = lastWatchedDuration > -1 && watchDuration > 0
                ? watchDuration - lastWatchedDuration : watchDuration;
        lastWatchedDuration = watchDuration;
        if (totalDuration == 0) {
            duration = 0;
        }
        int cappedPercent = Math.min(Float.valueOf(
                (totalDuration == 0L ? 0.0F : (float) maxPlayPosition / totalDuration) * 100.0F).intValue(), 100);
        // fromGid is fetched from the callback only when from equals a particular marker string.
        String from = drawCallback != null
                ? drawCallback.getFrom(drawItem) : StringDecoder.huren("");
        String fromGid = StringDecoder.huren("").equals(from) && drawCallback != null
                ? drawCallback.getFromGid() : StringDecoder.huren("");
        long fromGroupId = drawCallback != null ? drawCallback.getFromGroupId() : 0;
        boolean result = reporter != null && reporter.reportOver(drawItem, channelType, listIndex, position,
                duration, cappedPercent, itemIndex, from, fromGid, fromGroupId,
                drawParams != null ? drawParams.mRole : DPRole.NONE,
                drawParams != null && drawParams.mQuizMode == 1,
                drawItem.getSurvey() != null, null, null);
        if (result) {
            Map<String, Object> params = new HashMap<>();
            params.put(StringDecoder.huren(""), drawItem.getGroupId());
            params.put(StringDecoder.huren(""), cappedPercent);
            params.put(StringDecoder.huren(""), duration);
            params.put(StringDecoder.huren(""), EventReporter2.getSceneCode(channelType, itemIndex));
            params.put(StringDecoder.huren(""), drawItem.getExtra());
            params.put(StringDecoder.huren(""), drawItem.getContent());
            params.put(StringDecoder.huren(""), drawItem.getSource());
            params.put(StringDecoder.huren(""), drawItem.getVideoDuration());
            params.put(StringDecoder.huren(""), drawItem.getVideoSize());
            params.put(StringDecoder.huren(""), drawItem.getCategory());
            if (drawItem.getUser() != null) {
                params.put(StringDecoder.huren(""), drawItem.getUser().getName());
            }
            params.put(StringDecoder.huren(""), drawItem.getRequestId());
            params.put(StringDecoder.huren(""), drawItem.getContentType());
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoOver(params);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + params.toString());
            }
            if (drawCallback != null && drawCallback.getVideoListener() != null) {
                drawCallback.getVideoListener().onOver(drawItem);
            }

            IDPLuckListener luckListener;
            if (channelType != 1 && channelType != 11) {
                luckListener = LuckInfo.sDrawListener;
            } else {
                luckListener = LuckInfo.sGridListener;
            }

            if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                luckListener.onDPVideoOver(params);
            }
        }
    }

    /**
     * Reports the play start; when the reporter accepts it, the host listener, the callback's
     * video listener and the luck listener receive buildItemParams.
     */
    private void reportPlayStart() {
        String from = drawCallback != null
                ? drawCallback.getFrom(drawItem) : StringDecoder.huren("");
        String fromGid = StringDecoder.huren("").equals(from) && drawCallback != null
                ? drawCallback.getFromGid() : StringDecoder.huren("");
        long fromGroupId = drawCallback != null ? drawCallback.getFromGroupId() : 0;
        boolean result = reporter != null && reporter.reportPlay(
                drawItem, channelType, listIndex, position, itemIndex,
                from, fromGid, fromGroupId,
                drawParams != null ? drawParams.mRole : DPRole.NONE,
                drawParams != null && drawParams.mQuizMode == 1,
                drawItem.getSurvey() != null, null, null);
        if (result) {
            Map<String, Object> params = buildItemParams();
            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoPlay(params);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + params.toString());
            }
            if (drawCallback != null && drawCallback.getVideoListener() != null) {
                drawCallback.getVideoListener().onPlay(drawItem);
            }

            IDPLuckListener luckListener;
            if (channelType != 1 && channelType != 11) {
                luckListener = LuckInfo.sDrawListener;
            } else {
                luckListener = LuckInfo.sGridListener;
            }
            if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                luckListener.onDPVideoPlay(params);
            }
        }
    }

    /**
     * Common item map for play reports and quiz binding; the video width and height are included
     * only when the item has a URL, and the quiz stat value only when it has a quiz.
     */
    private Map<String, Object> buildItemParams() {
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.huren(""), drawItem.getGroupId());
        map.put(StringDecoder.huren(""), EventReporter2.getSceneCode(channelType, itemIndex));
        map.put(StringDecoder.huren(""), drawItem.getExtra());
        map.put(StringDecoder.huren(""), drawItem.getContent());
        map.put(StringDecoder.huren(""), drawItem.getSource());
        map.put(StringDecoder.huren(""), drawItem.getVideoDuration());
        map.put(StringDecoder.huren(""), drawItem.getVideoSize());
        map.put(StringDecoder.huren(""), drawItem.getCategory());
        if (drawItem.getUser() != null) {
            map.put(StringDecoder.huren(""), drawItem.getUser().getName());
        }
        map.put(StringDecoder.huren(""), drawItem.getRequestId());
        map.put(StringDecoder.huren(""), drawItem.getContentType());
        if (drawItem.getVideoUrl() != null) {
            map.put(StringDecoder.huren(""), drawItem.getVideoUrl().getWidth());
            map.put(StringDecoder.huren(""), drawItem.getVideoUrl().getHeight());
        }
        if (drawItem.getQuiz() != null) {
            map.put(StringDecoder.huren(""), drawItem.getQuiz().getStatValue());
        }
        return map;
    }


    /**
     * Posted on the error view after error -499981 and removed in onRelease.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (errorView != null) {
                errorView.retry();
            }
        }
    };

}
