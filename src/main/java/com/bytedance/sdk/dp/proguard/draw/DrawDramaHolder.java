/*
 * Plays one short-drama episode inside a vertically paged feed and reports how it was watched. The
 * expected order is initViews, which finds the views, then bindData, which resets the per-item
 * state, fills the views and wires the click, retry and seek listeners. After that, onSelected
 * starts playback, while onPause, onUnselected and onRecycle pause, stop or release it. Player
 * callbacks arrive through videoListener and set shared flags (completed, overlayHidden, paused,
 * watchedPosition, errorRetryCount) that the click, seek and detail handlers read. Play, pause,
 * continue, over and seek events go to an internal EventReporter and, as maps from buildReportMap,
 * to the host listener in DPWidgetDrawParams.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.business.budrama.DramaNavigator;
import com.bytedance.sdk.dp.core.business.budrama.DramaStore;
import com.bytedance.sdk.dp.core.business.view.DPDrawControllerLayout;
import com.bytedance.sdk.dp.core.business.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.business.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.business.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.business.view.DPErrorView;
import com.bytedance.sdk.dp.core.business.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.vod.VodController;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.event.StatEventReporter;
import com.bytedance.sdk.dp.proguard.event.DramaEventRecorder;
import com.bytedance.sdk.dp.proguard.event.DramaSeekRecorder;
import com.bytedance.sdk.dp.proguard.model.VideoUrl;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.net.ApiCallback;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequest;
import com.bytedance.sdk.dp.proguard.codec.StringCodec;
import com.bytedance.sdk.dp.proguard.helper.ToastHelper;
import com.bytedance.sdk.dp.proguard.video.VideoUrlApi;
import com.bytedance.sdk.dp.proguard.response.VideoUrlResponse;
import com.bytedance.sdk.dp.utils.AppStateManager;
import com.bytedance.sdk.dp.utils.DensityUtils;
import com.bytedance.sdk.dp.utils.DeviceUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;
import com.bytedance.sdk.dp.utils.WeakHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Holder for VideoItem pages. It registers as an app-state listener in onSelected and unregisters
 * in onUnselected and onRecycle. Its WeakHandler runs on the main looper and is only used to post
 * and remove hideTipsTask.
 */
public class DrawDramaHolder extends DrawItemHolder<VideoItem> implements AppStateManager.StateListener, WeakHandler.HandlerCallback {
    /**
     * Adapter callback for play, start, completion and detail-update events. Some call sites
     * null-check it and others call it directly.
     */
    private final DrawAdapter.DrawItemCallback drawListener;
    /**
     * Fixed at construction. It is sent as the position in every tracker report and feeds the
     * bottom-padding calculation in updateLayoutMargins.
     */
    private final int listPosition;
    private final int pageIndex;
    /**
     * Passed both to the tracker's init and to the URL refresh request in requestPlayInfo.
     */
    private final String requestType;
    private final String sourceTag;
    private final Map<String, Object> extras;
    private final String enterFrom;
    private final DPWidgetDrawParams drawParams;
    /**
     * Initialised here with the constructor arguments. It is reset and re-initialised with the
     * same values on every bindData, so each binding reports as a fresh item.
     */
    private final EventReporter playTracker = new EventReporter();
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Hides the script tip and sets scriptTipsDismissed. onRenderStart reads that flag through
     * isCompleted, so the tip is not shown again until bindData clears the flag.
     */
    private final Runnable hideTipsTask = new Runnable() {
        @Override
        public void run() {
            if (DrawDramaHolder.getScriptTips(DrawDramaHolder.this) != null) {
                DrawDramaHolder.getScriptTips(DrawDramaHolder.this).setVisibility(View.GONE);
                DrawDramaHolder.setScriptTipsDismissed(DrawDramaHolder.this, true);
            }
        }
    };

    /**
     * Receives player callbacks. bindData installs it before setting the URL, and onRecycle
     * detaches it before stopping the player.
     */
    private final VodController videoListener = new VodController() {
        @Override
        public void onPrepared() {
            // Marks the item ready. Container taps, seek handling and detail opening only act
            // while completed is true, and the delayed loading indicators are skipped once it is
            // set.
            DrawDramaHolder.setCompleted(DrawDramaHolder.this, true);
        }

        @Override
        public void onRenderStart() {
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + DrawDramaHolder.getDrama(DrawDramaHolder.this).index);
            // The tip appears only when both script name and author are present and it has not
            // been auto-hidden in this binding. getErrorRetryTask returns hideTipsTask, so this
            // schedules the hide 10 seconds later.
            if (!TextUtils.isEmpty(DrawDramaHolder.getDrama(DrawDramaHolder.this).scriptAuthor) && !TextUtils.isEmpty(DrawDramaHolder.getDrama(DrawDramaHolder.this).scriptName) && !DrawDramaHolder.isCompleted(DrawDramaHolder.this)) {
                DrawDramaHolder.getScriptTips(DrawDramaHolder.this).setVisibility(View.VISIBLE);
                DrawDramaHolder.getHandler(DrawDramaHolder.this).postDelayed(DrawDramaHolder.getErrorRetryTask(DrawDramaHolder.this), 10000L);
            }

            // The first rendered frame replaces the loading spinner that hideControls(true) may
            // have shown.
            if (DrawDramaHolder.getLoadingLayout(DrawDramaHolder.this) != null) {
                DrawDramaHolder.getLoadingLayout(DrawDramaHolder.this).setVisibility(View.INVISIBLE);
            }

            if (DrawDramaHolder.getDrawListener(DrawDramaHolder.this) != null) {
                DrawDramaHolder.getDrawListener(DrawDramaHolder.this).onVideoStart();
            }

            // Playback started while this item is not supposed to play: stop it again.
            if (!DrawDramaHolder.isOverlayHidden(DrawDramaHolder.this)) {
                DrawDramaHolder.getPlayer(DrawDramaHolder.this).stop();
            } else {
                if (DrawDramaHolder.getDrawListener(DrawDramaHolder.this) != null) {
                    DrawDramaHolder.getDrawListener(DrawDramaHolder.this).onItemPlay(DrawDramaHolder.getFeed(DrawDramaHolder.this));
                }

                // resetProgress sends the play report (reportPlay), so a play event is emitted
                // once per rendered start of an item that is meant to play.
                DrawDramaHolder.resetProgress(DrawDramaHolder.this);
                DrawDramaHolder.setPaused(DrawDramaHolder.this, false);
                // Setting completed again here covers the case where onInfo cleared it. It also
                // stops the 300 ms delayed runnables in hideControls from starting the line-bar or
                // spinner afterwards.
                DrawDramaHolder.setCompleted(DrawDramaHolder.this, true);
                DrawDramaHolder.getLineBar(DrawDramaHolder.this).stopLoading();
                DrawDramaHolder.getCoverView(DrawDramaHolder.this).clearAnimation();
                // The fade animation is one cached instance, so setting a listener replaces any
                // earlier one. Because fillAfter keeps alpha at 0, the view is also made GONE and
                // the animation cleared once it ends.
                Animation animation = DrawDramaHolder.getFadeOutAnimationStatic(DrawDramaHolder.this);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        DrawDramaHolder.getCoverView(DrawDramaHolder.this).setVisibility(View.GONE);
                        DrawDramaHolder.getCoverView(DrawDramaHolder.this).clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                DrawDramaHolder.getCoverView(DrawDramaHolder.this).startAnimation(animation);
            }

        }

        @Override
        public void onCompletion() {
            // Integer.MAX_VALUE marks the video as fully watched.
            DrawDramaHolder.setWatchedPosition(DrawDramaHolder.this, 2147483647L);
            // The map is built from the current feed and drama, so both must be non-null when
            // completion fires.
            Map<String, Object> report = DrawDramaHolder.buildReportMap(DrawDramaHolder.getFeed(DrawDramaHolder.this), DrawDramaHolder.getDrama(DrawDramaHolder.this));
            if (DrawDramaHolder.getDrawParams(DrawDramaHolder.this) != null && DrawDramaHolder.getDrawParams(DrawDramaHolder.this).mListener != null) {
                DrawDramaHolder.getDrawParams(DrawDramaHolder.this).mListener.onDPVideoCompletion(report);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + report.toString());
            }

            if (DrawDramaHolder.getDrawListener(DrawDramaHolder.this) != null) {
                DrawDramaHolder.getDrawListener(DrawDramaHolder.this).onPlayComplete(false);
            }
        }

        @Override
        public void onError(int code, String msg, Throwable tr) {
            // In Java && binds tighter than ||, so -9990 counts only when the feed has no video
            // URL, while the other four codes always count.
            boolean error = code == -9999 || code == -9997 || code == -9959 || code == -499981 || code == -9990 && DrawDramaHolder.getFeed(DrawDramaHolder.this).getVideoUrl() == null;

            // The diagnostic log is built inside try, and any exception while assembling it is
            // swallowed so the retry decision below always runs.
            try {
                VideoUrl detail = DrawDramaHolder.getFeed(DrawDramaHolder.this).getVideoUrl();
                String url = null;
                if (detail != null) {
                    JSONObject json = detail.getJson();
                    if (json != null) {
                        // The URL model's JSON text is passed through StringCodec and read back in
                        // the default charset, only for the log line.
                        url = StringCodec.from(json.toString()).asString(Charset.defaultCharset());
                    }
                }
                LG.i(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + DrawDramaHolder.getFeed(DrawDramaHolder.this) + StringDecoder.huren("") + detail + StringDecoder.huren("") + detail.getUrl() + StringDecoder.huren("") + url);
            } catch (Exception ignored) {
            }

            // Recoverable errors are retried once before the error view is shown.
            boolean retryAllowed = DrawDramaHolder.getErrorRetryCount(DrawDramaHolder.this) < 1;
            // errorRetryCount is zeroed by initViews and bindData, so each binding gets one retry.
            // For example, the first error sees 0, retries and leaves 1, and a second error sees 1
            // and shows the error view.
            if (error && retryAllowed) {
                DrawDramaHolder.incrementErrorRetryCount(DrawDramaHolder.this);
                // For -499981 the error view is hidden, and errorRetryTask calls its retry 500 ms
                // later. Any other recoverable code fetches a fresh play URL through
                // requestPlayInfo.
                if (code == -499981) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    if (DrawDramaHolder.getErrorView(DrawDramaHolder.this) != null) {
                        DrawDramaHolder.getErrorView(DrawDramaHolder.this).show(false);
                        DrawDramaHolder.getErrorView(DrawDramaHolder.this).postDelayed(DrawDramaHolder.getErrorRetryRunnable(DrawDramaHolder.this), 500L);
                    }
                } else {
                    LG.i(StringDecoder.huren(""), StringDecoder.huren("") + DrawDramaHolder.getErrorRetryCount(DrawDramaHolder.this) + StringDecoder.huren(""));
                    DrawDramaHolder.retryPlayInfo(DrawDramaHolder.this);
                }
            } else {
                // showErrorState sends the over report (reportProgress), so a failed item still
                // reports its watch time and progress.
                DrawDramaHolder.getErrorView(DrawDramaHolder.this).show(true);
                DrawDramaHolder.showErrorState(DrawDramaHolder.this);
            }

        }

        @Override
        public void onInfo(int what, int extra) {
            // When what is -42, a pause is reported and paused is set. -41 reports a continue only
            // after such a pause, so the two stay paired. -40 clears completed, which blocks taps
            // and seeks until onPrepared or onRenderStart sets it again.
            if (what == -42) {
                DrawDramaHolder.reportPauseStatic(DrawDramaHolder.this);
                DrawDramaHolder.setPaused(DrawDramaHolder.this, true);
            } else if (what == -41 && DrawDramaHolder.isPaused(DrawDramaHolder.this)) {
                DrawDramaHolder.reportContinueStatic(DrawDramaHolder.this);
                DrawDramaHolder.setPaused(DrawDramaHolder.this, false);
            } else if (what == -40) {
                DrawDramaHolder.setCompleted(DrawDramaHolder.this, false);
            }

        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (DrawDramaHolder.getCoverView(DrawDramaHolder.this) != null) {
                DrawDramaHolder.getCoverView(DrawDramaHolder.this).setVideoSize(width, height);
            }
        }

        @Override
        public void onProgress(long progress) {
            // watchedPosition only moves forward and stays frozen at the finished marker. For
            // example, after reaching 5000 a seek back to 2000 keeps 5000, so percent reports use
            // the furthest point reached.
            if (DrawDramaHolder.getWatchedPosition(DrawDramaHolder.this) < progress && DrawDramaHolder.getWatchedPosition(DrawDramaHolder.this) != 2147483647L) {
                DrawDramaHolder.setWatchedPosition(DrawDramaHolder.this, progress);
            }

            if (DrawDramaHolder.getSeekLayout(DrawDramaHolder.this) != null) {
                // The long progress is narrowed to int for the seek bar, whose max bindData sets
                // to the video duration times 1000.
                DrawDramaHolder.getSeekLayout(DrawDramaHolder.this).setProgress(Long.valueOf(progress).intValue());
            }

            if (DrawDramaHolder.getDrawParams(DrawDramaHolder.this) != null && DrawDramaHolder.getDrawParams(DrawDramaHolder.this).mListener != null) {
                DrawDramaHolder.getDrawParams(DrawDramaHolder.this).mListener.onDurationChange(progress);
            }
        }
    };

    /**
     * Posted on errorView with a 500 ms delay by the -499981 path. onRecycle removes it so it
     * cannot fire after the item is recycled.
     */
    private final Runnable errorRetryTask = new Runnable() {
        @Override
        public void run() {
            if (DrawDramaHolder.getErrorView(DrawDramaHolder.this) != null) {
                DrawDramaHolder.getErrorView(DrawDramaHolder.this).retry();
            }
        }
    };

    private ViewGroup containerView;
    private ConstraintLayout infoLayout;
    private ConstraintLayout enterLayout;
    /**
     * Adapter position set by initViews and bindData. getDrawIndex returns this value, which is
     * compared with the listener's current position before onDPSeekTo is sent.
     */
    private int index;
    private int drawIndex = 0;
    /**
     * Seek-bar progress captured when a drag starts. reportSeek sends it as the starting point.
     */
    private long lastWatchedTime;
    private VideoItem feed;
    private DramaInfo drama;
    private DPPlayerView player;
    private DPDrawControllerLayout controllerLayout;
    private DPDrawCoverView coverView;
    private ImageView playIcon;
    private DPErrorView errorView;
    private DPDrawSeekLayout seekLayout;
    private DPDrawLineBar lineBar;
    private DPDmtLoadingLayout loadingLayout;
    private TextView scriptTips;
    private TextView titleHint;
    private TextView indexHint;
    private TextView descHint;
    private View enterButton;
    private View enterBg;
    private int errorRetryCount = 0;
    /**
     * True once the player is prepared or has rendered. It is cleared by bindData, initViews and
     * onInfo -40.
     */
    private volatile boolean completed = false;
    /**
     * True after hideControls has started playback for this item. Pausing or releasing clears it,
     * and onRenderStart stops any playback that begins while it is false.
     */
    private boolean overlayHidden = false;
    private boolean paused = false;
    private long watchedPosition = 0L;
    /**
     * Watched time at the previous over report, or -1 when none has been sent since the last bind
     * or unselect. reportProgress uses it to send only the new time.
     */
    private long lastWatchedDuration = -1L;
    private boolean scriptTipsDismissed = false;
    /**
     * Both animations are built lazily and then reused for the life of the holder.
     */
    private Animation scaleInAnimation;
    private Animation fadeOutAnimation;
    /**
     * Set by onResume and onSelected and cleared by onPause and onUnselected. resumePlay only
     * starts playback while it is true.
     */
    private boolean visible = false;
    private boolean seeking = false;

    /**
     * Stores the fixed per-page parameters and initialises the tracker with them. Player state
     * stays empty until initViews and bindData run.
     */
    public DrawDramaHolder(int listPosition, DrawAdapter.DrawItemCallback callback, DPWidgetDrawParams params, int pageIndex, String sourceTag, String requestType, Map<String, Object> extras, String enterFrom) {
        this.listPosition = listPosition;
        this.pageIndex = pageIndex;
        this.drawListener = callback;
        this.drawParams = params;
        this.sourceTag = sourceTag;
        this.requestType = requestType;
        this.extras = extras;
        this.enterFrom = enterFrom;
        this.playTracker.init(sourceTag, requestType, extras, enterFrom);
    }

    /**
     * Static bridges like this one let the anonymous listeners reach private members. This one
     * fetches a new play URL.
     */
    public static void retryPlayInfo(DrawDramaHolder holder) {
        holder.requestPlayInfo();
    }

    public static void showErrorState(DrawDramaHolder holder) {
        holder.reportProgress();
    }

    public static void reportPauseStatic(DrawDramaHolder holder) {
        holder.reportPause();
    }

    public static boolean isPaused(DrawDramaHolder holder) {
        return holder.paused;
    }

    public static void reportContinueStatic(DrawDramaHolder holder) {
        holder.reportContinue();
    }

    public static long getWatchedPosition(DrawDramaHolder holder) {
        return holder.watchedPosition;
    }

    public static DPDrawSeekLayout getSeekLayout(DrawDramaHolder holder) {
        return holder.seekLayout;
    }

    /**
     * Returns the value just assigned, as do the other static setters here.
     */
    public static long setLastWatchedTime(DrawDramaHolder holder, long watchedPosition) {
        return holder.lastWatchedTime = watchedPosition;
    }

    public static long setWatchedPosition(DrawDramaHolder holder, long watchedPosition) {
        return holder.watchedPosition = watchedPosition;
    }

    public static ImageView getPlayIcon(DrawDramaHolder holder) {
        return holder.playIcon;
    }

    public static DPPlayerView getPlayer(DrawDramaHolder holder) {
        return holder.player;
    }

    public static Animation getScaleInAnimationStatic(DrawDramaHolder holder) {
        return holder.getScaleInAnimation();
    }

    public static DrawAdapter.DrawItemCallback getDrawListener(DrawDramaHolder holder) {
        return holder.drawListener;
    }

    /**
     * Returns index, the adapter position, not drawIndex.
     */
    public static int getDrawIndex(DrawDramaHolder holder) {
        return holder.index;
    }

    public static DPWidgetDrawParams getDrawParams(DrawDramaHolder holder) {
        return holder.drawParams;
    }

    public static VideoItem getFeed(DrawDramaHolder holder) {
        return holder.feed;
    }

    /**
     * Returns listPosition, the constructor argument.
     */
    public static int getIndex(DrawDramaHolder holder) {
        return holder.listPosition;
    }

    public static long getLastWatchedTime(DrawDramaHolder holder) {
        return holder.lastWatchedTime;
    }

    public static EventReporter getPlayTracker(DrawDramaHolder holder) {
        return holder.playTracker;
    }

    public static TextView getScriptTips(DrawDramaHolder holder) {
        return holder.scriptTips;
    }

    public static DPDrawLineBar getLineBar(DrawDramaHolder holder) {
        return holder.lineBar;
    }

    public static DPDmtLoadingLayout getLoadingLayout(DrawDramaHolder holder) {
        return holder.loadingLayout;
    }

    /**
     * Returns scriptTipsDismissed, not completed. hasCompleted is the accessor for completed.
     */
    public static boolean isCompleted(DrawDramaHolder holder) {
        return holder.scriptTipsDismissed;
    }

    /**
     * Returns hideTipsTask. errorRetryTask is returned by getErrorRetryRunnable.
     */
    public static Runnable getErrorRetryTask(DrawDramaHolder holder) {
        return holder.hideTipsTask;
    }

    public static WeakHandler getHandler(DrawDramaHolder holder) {
        return holder.handler;
    }

    public static boolean isOverlayHidden(DrawDramaHolder holder) {
        return holder.overlayHidden;
    }

    public static void resetProgress(DrawDramaHolder holder) {
        holder.reportPlay();
    }

    public static DPDrawCoverView getCoverView(DrawDramaHolder holder) {
        return holder.coverView;
    }

    public static Animation getFadeOutAnimationStatic(DrawDramaHolder holder) {
        return holder.getFadeOutAnimation();
    }

    public static int getErrorRetryCount(DrawDramaHolder holder) {
        return holder.errorRetryCount;
    }

    /**
     * Post-increment, so the value before the increment is returned.
     */
    public static int incrementErrorRetryCount(DrawDramaHolder holder) {
        return holder.errorRetryCount++;
    }

    public static DPErrorView getErrorView(DrawDramaHolder holder) {
        return holder.errorView;
    }

    public static Runnable getErrorRetryRunnable(DrawDramaHolder holder) {
        return holder.errorRetryTask;
    }

    /**
     * Fades from full to zero opacity over 300 ms, and fillAfter keeps the view invisible after it
     * ends.
     */
    private Animation getFadeOutAnimation() {
        if (this.fadeOutAnimation == null) {
            this.fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
            this.fadeOutAnimation.setFillAfter(true);
            this.fadeOutAnimation.setDuration(300L);
        }

        return this.fadeOutAnimation;
    }

    private Animation getScaleInAnimation() {
        if (this.scaleInAnimation == null) {
            // Shrinks from 1.5x to normal size around the view's centre (type 1 is
            // Animation.RELATIVE_TO_SELF) over 150 ms, speeding up as it goes.
            this.scaleInAnimation = new ScaleAnimation(1.5F, 1.0F, 1.5F, 1.0F, 1, 0.5F, 1, 0.5F);
            this.scaleInAnimation.setFillAfter(true);
            this.scaleInAnimation.setDuration(150L);
            this.scaleInAnimation.setInterpolator(new AccelerateInterpolator());
        }

        return this.scaleInAnimation;
    }

    public static DramaInfo getDrama(DrawDramaHolder holder) {
        return holder.drama;
    }

    /**
     * Passing true hides the overlay controls and false restores them according to drawParams.
     */
    public static void setControlsVisibleStatic(DrawDramaHolder holder, boolean hidden) {
        holder.setControlsVisible(hidden);
    }

    public static boolean setScriptTipsDismissed(DrawDramaHolder holder, boolean scriptTipsDismissed) {
        return holder.scriptTipsDismissed = scriptTipsDismissed;
    }

    public static boolean setCompleted(DrawDramaHolder holder, boolean completed) {
        return holder.completed = completed;
    }

    public static boolean setPaused(DrawDramaHolder holder, boolean paused) {
        return holder.paused = paused;
    }

    /**
     * Maps enterFrom to a detail enter source by comparing it with two fixed strings, and falls
     * back to DEFAULT when neither matches.
     */
    private DPWidgetDramaDetailParams.DPDramaEnterFrom resolveEnterFrom() {
        if (this.enterFrom.equals(StringDecoder.huren(""))) {
            return DPWidgetDramaDetailParams.DPDramaEnterFrom.SKIT_MIXED;
        } else {
            return this.enterFrom.equals(StringDecoder.huren("")) ? DPWidgetDramaDetailParams.DPDramaEnterFrom.VIDEO_SKIT_MIXED : DPWidgetDramaDetailParams.DPDramaEnterFrom.DEFAULT;
        }
    }

    private void updateScriptTips() {
        // Removes a hide task still pending from an earlier binding so it cannot hide the new tip
        // early. The tip is only made visible later, in onRenderStart.
        this.handler.removeCallbacks(this.hideTipsTask);
        if (!TextUtils.isEmpty(this.drama.scriptAuthor) && !TextUtils.isEmpty(this.drama.scriptName)) {
            this.scriptTips.setText(String.format(StringDecoder.huren(""), this.drama.scriptName, this.drama.scriptAuthor));
        } else {
            this.scriptTips.setVisibility(View.GONE);
        }

    }

    private void releasePlayer() {
        // The over report is sent before stop so the player still returns the current position,
        // duration and watched time.
        this.reportProgress();
        this.overlayHidden = false;
        this.player.stop();
        this.playIcon.clearAnimation();
        this.coverView.clearAnimation();
    }

    private void pausePlayback() {
        // Cleared even when the player is not playing, so a render start that arrives later is
        // stopped.
        this.overlayHidden = false;
        LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
        if (this.player != null && this.player.isPlaying()) {
            this.player.pause();
            this.playIcon.clearAnimation();
            this.coverView.clearAnimation();
        }

    }

    private void pauseIfHidden() {
        // Despite the name, this restarts playback through hideControls(false) when the play icon
        // is not shown. If the user paused manually the icon is visible, so that pause is kept.
        if (this.player != null && !this.playIcon.isShown()) {
            this.hideControls(false);
        }

    }

    private void updateLayoutMargins() {
        // A non-negative bottom offset drops the navigation-bar margin from the seek layout and
        // the enter background.
        boolean blocked = this.drawParams.mBottomOffset >= 0;
        int preloadPadding = DensityUtils.dp2px(DrawFragment.resolvePreloadCount(this.listPosition, this.drawParams.mBottomOffset));
        // The padding is clamped to the range from 0 to half the screen height. For example, 60 dp
        // at density 3 gives 180 px, which is under a 1200 px cap on a 2400 px screen, so the
        // controller margin becomes 72 + 180 = 252 px.
        preloadPadding = Math.min(Math.max(preloadPadding, 0), DensityUtils.getScreenHeight(InnerManager.getContext()) / 2);
        int margin = DensityUtils.dp2px(24.0F);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) this.controllerLayout.getLayoutParams();
        layoutParams.bottomMargin = margin + preloadPadding;
        this.controllerLayout.setLayoutParams(layoutParams);
        // The margin is reused as the smaller of 24 dp and the navigation-bar height. With a 126
        // px bar at density 3 it becomes 72 px.
        margin = Math.min(DensityUtils.dp2px(24.0F), DeviceUtils.getNavigationBarHeight(InnerManager.getContext()));
        layoutParams = (ViewGroup.MarginLayoutParams) this.seekLayout.getLayoutParams();
        layoutParams.bottomMargin = (blocked ? 0 : margin) + preloadPadding;
        this.seekLayout.setLayoutParams(layoutParams);
        layoutParams = (ViewGroup.MarginLayoutParams) this.lineBar.getLayoutParams();
        layoutParams.bottomMargin = preloadPadding;
        this.lineBar.setLayoutParams(layoutParams);
        // The info block is lifted by the extra margin only when the enter block is hidden.
        if (this.drawParams.mIsHideDramaEnter) {
            layoutParams = (ViewGroup.MarginLayoutParams) this.infoLayout.getLayoutParams();
            layoutParams.bottomMargin = preloadPadding + margin;
            this.infoLayout.setLayoutParams(layoutParams);
        }

        ViewGroup.LayoutParams enterLayoutParams = this.enterBg.getLayoutParams();
        // Background height is the preload padding, plus the margin unless blocked, plus the
        // default dimension resource.
        enterLayoutParams.height = preloadPadding + (blocked ? 0 : margin) + (int) this.enterBg.getContext().getResources().getDimension(R.dimen.ttdp_drama_enter_bg_default_height);
        this.enterBg.setLayoutParams(enterLayoutParams);
    }

    private void requestPlayInfo() {
        // Without a video model there is nothing to refresh, so the item goes straight to the
        // error view and sends its over report.
        if (this.feed == null || this.feed.getVideoModel() == null) {
            this.errorView.show(true);
            this.reportProgress();
        } else {
            VideoUrlApi.getInstance().refreshUrl(this.requestType, this.feed.getVideoModel(), new ApiCallback<VideoUrlResponse>() {
                @Override
                public void onSuccess(VideoUrlResponse response) {
                    try {
                        VideoUrl currentDetail = response.getVideoUrl();
                        // Only accept a model for the same video the feed already refers to.
                        if (DrawDramaHolder.getFeed(DrawDramaHolder.this) != null && currentDetail != null && currentDetail.getUrl() != null && currentDetail.getJson() != null && (DrawDramaHolder.getFeed(DrawDramaHolder.this).getVideoUrl() == null || TextUtils.isEmpty(DrawDramaHolder.getFeed(DrawDramaHolder.this).getVideoUrl().getUrl()) || currentDetail.getUrl().equals(DrawDramaHolder.getFeed(DrawDramaHolder.this).getVideoUrl().getUrl()))) {
                            // On acceptance the feed gets the new URL model and the player is
                            // reset and reloaded. Playback then restarts without the loading
                            // indicators, and the adapter is told the URL changed.
                            DrawDramaHolder.getFeed(DrawDramaHolder.this).setVideoUrl(currentDetail);
                            DrawDramaHolder.getPlayer(DrawDramaHolder.this).reset();
                            DrawDramaHolder.getPlayer(DrawDramaHolder.this).setUrl(DrawDramaHolder.getFeed(DrawDramaHolder.this).getVideoUrl());
                            DrawDramaHolder.getErrorView(DrawDramaHolder.this).show(false);
                            DrawDramaHolder.hideControlsStatic(DrawDramaHolder.this, false);
                            DrawDramaHolder.getDrawListener(DrawDramaHolder.this).onAdDetailUpdate(currentDetail);
                            return;
                        }
                    } catch (Throwable throwable) {
                    }

                    // Reached when the response is rejected or any throwable occurs while applying
                    // it, so the user always ends up with the error view.
                    DrawDramaHolder.getErrorView(DrawDramaHolder.this).show(true);
                    DrawDramaHolder.showErrorState(DrawDramaHolder.this);
                }

                @Override
                public void onFailure(int code, String message, @Nullable VideoUrlResponse data) {
                    DrawDramaHolder.getErrorView(DrawDramaHolder.this).show(true);
                    DrawDramaHolder.showErrorState(DrawDramaHolder.this);
                }
            });
        }
    }

    private void reportPlay() {
        // The inner content type is only asked for when the outer type equals a fixed value.
        // Otherwise it stays the default string.
        String contentType = this.drawListener != null ? this.drawListener.getContentType(this.feed) : StringDecoder.huren("");
        String innerContentType = StringDecoder.huren("");
        if (StringDecoder.huren("").equals(contentType) && this.drawListener != null) {
            innerContentType = this.drawListener.getInnerContentType();
        }

        long contentId = this.drawListener != null ? this.drawListener.getContentId() : 0L;
        // When the host gave no detail config, one is obtained so the tracker always gets a
        // config.
        DPDramaDetailConfig config = this.drawParams == null ? null : this.drawParams.mDramaDetailConfig;
        if (config == null) {
            config = DPDramaDetailConfig.obtain(StringDecoder.huren(""));
        }

        // feed.getExtra() is called directly here, so feed must be set before any play report.
        boolean success = this.playTracker.reportPlay(this.feed, this.listPosition, this.drawIndex, this.index, this.pageIndex, contentType, innerContentType, contentId, this.drawParams != null ? this.drawParams.mRole : DPRole.NONE, this.drawParams != null && this.drawParams.mQuizMode == 1, this.feed.getExtra() != null, this.drama, config);
        // The host callback only fires when the tracker accepted the play report.
        if (success) {
            Map<String, Object> report = buildReportMap(this.feed, this.drama);
            if (this.drawParams != null && this.drawParams.mListener != null) {
                this.drawParams.mListener.onDPVideoPlay(report);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + report.toString());
            }
        }

    }

    private void reportProgress() {
        // watchedPosition is brought up to date first so the percentage below uses the latest
        // position.
        if (this.watchedPosition < this.player.getCurrentPosition() && this.watchedPosition != 2147483647L) {
            this.watchedPosition = this.player.getCurrentPosition();
        }

        long totalDuration = this.player != null ? this.player.getDuration() : 0L;
        long currentWatchedDuration = this.player != null ? this.player.getWatchedDuration() : 0L;
        // Only the watch time since the previous report is sent.
        long playDuration = this.lastWatchedDuration > -1L && currentWatchedDuration > 0L ? currentWatchedDuration - this.lastWatchedDuration : currentWatchedDuration;
        this.lastWatchedDuration = currentWatchedDuration;
        // With no known duration, neither the watch time nor the percentage means anything, so
        // both become zero.
        if (totalDuration == 0L) {
            playDuration = 0L;
        }

        // For example, 15000 watched of 60000 gives 25. The finished marker gives a huge ratio
        // that the min caps at 100.
        int progressPercent = Math.min(Float.valueOf((totalDuration == 0L ? 0.0F : (float) this.watchedPosition / (float) totalDuration) * 100.0F).intValue(), 100);
        String contentType = this.drawListener != null ? this.drawListener.getContentType(this.feed) : StringDecoder.huren("");
        String innerContentType = StringDecoder.huren("");
        if (StringDecoder.huren("").equals(contentType) && this.drawListener != null) {
            innerContentType = this.drawListener.getInnerContentType();
        }

        long contentId = this.drawListener != null ? this.drawListener.getContentId() : 0L;
        DPDramaDetailConfig config = this.drawParams == null ? null : this.drawParams.mDramaDetailConfig;
        if (config == null) {
            config = DPDramaDetailConfig.obtain(StringDecoder.huren(""));
        }

        // The tracker decides whether this over report counts, and only then is the host's
        // onDPVideoOver called.
        boolean success = this.playTracker.reportOver(this.feed, this.listPosition, this.drawIndex, this.index, playDuration, progressPercent, this.pageIndex, contentType, innerContentType, contentId, this.drawParams != null ? this.drawParams.mRole : DPRole.NONE, this.drawParams != null && this.drawParams.mQuizMode == 1, this.feed.getExtra() != null, this.drama, config);
        if (success) {
            Map<String, Object> report = buildReportMap(this.feed, this.drama);
            if (this.drawParams != null && this.drawParams.mListener != null) {
                this.drawParams.mListener.onDPVideoOver(report);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + report.toString());
            }
        }

    }

    private void reportPause() {
        // Switches the seek layout into its dragging state while paused. reportContinue switches
        // it back.
        this.seekLayout.setDragging(true);
        this.playTracker.reportPause(this.feed, this.listPosition, this.pageIndex);
        Map<String, Object> report = buildReportMap(this.feed, this.drama);
        if (this.drawParams != null && this.drawParams.mListener != null) {
            this.drawParams.mListener.onDPVideoPause(report);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + report.toString());
        }

        // A pause also closes the current watch span with an over report, and the next one counts
        // from here.
        this.reportProgress();
    }

    private void reportContinue() {
        this.seekLayout.setDragging(false);
        this.playTracker.reportContinue(this.feed, this.listPosition, this.pageIndex);
        Map<String, Object> report = buildReportMap(this.feed, this.drama);
        // Unlike the other host callbacks, continue is also skipped when feed is null.
        if (this.drawParams != null && this.drawParams.mListener != null && this.feed != null) {
            this.drawParams.mListener.onDPVideoContinue(report);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + report.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // After a pause, playback resumes only if the play icon is hidden, meaning the user had
        // not paused by tapping.
        this.visible = true;
        this.pauseIfHidden();
    }

    @Override
    public void resumePlay() {
        // Playback only starts while the page is visible, so a resume arriving after onPause or
        // onUnselected is ignored.
        if (!this.player.isPlaying() && this.visible) {
            this.playIcon.clearAnimation();
            this.playIcon.setVisibility(View.GONE);
            this.player.start();
        }

    }

    public void pauseWithIcon() {
        // Shows the play icon with the scale-in animation so the user can see that playback was
        // paused.
        if (this.player.isPlaying()) {
            this.playIcon.setVisibility(View.VISIBLE);
            this.playIcon.startAnimation(this.getScaleInAnimation());
            this.player.pause();
        }

    }

    @Override
    public void pausePlay() {
        if (this.player.isPlaying()) {
            this.player.pause();
        }

    }

    public static boolean hasCompleted(DrawDramaHolder holder) {
        return holder.completed;
    }

    private void hideControls(boolean hideForLoading) {
        // Set before start so that onRenderStart treats the coming render as wanted and does not
        // stop it.
        this.overlayHidden = true;
        this.playIcon.clearAnimation();
        this.playIcon.setVisibility(View.GONE);
        this.errorView.show(false);
        this.player.start();
        // The line-bar loading starts only if the player is still not ready 300 ms later, so a
        // fast start shows no indicator.
        this.lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!DrawDramaHolder.hasCompleted(DrawDramaHolder.this)) {
                    DrawDramaHolder.getLineBar(DrawDramaHolder.this).startLoading();
                }

            }
        }, 300L);
        // With hideForLoading, the spinner and a loading event also wait 300 ms and are skipped
        // once the item is ready.
        if (hideForLoading && this.loadingLayout != null) {
            this.loadingLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!DrawDramaHolder.hasCompleted(DrawDramaHolder.this)) {
                        (new DramaEventRecorder()).send();
                        DrawDramaHolder.getLoadingLayout(DrawDramaHolder.this).setVisibility(View.VISIBLE);
                    }

                }
            }, 300L);
        }

    }

    private void setControlsVisible(boolean visible) {
        if (visible) {
            this.controllerLayout.setVisibility(View.GONE);
            this.infoLayout.setVisibility(View.GONE);
            this.enterLayout.setVisibility(View.GONE);
            this.playIcon.setVisibility(View.GONE);
        } else {
            // The controller layout is shown only for draw content type 5, which matches the check
            // in bindData.
            if (this.drawParams.mDrawContentType == 5) {
                this.controllerLayout.setVisibility(View.VISIBLE);
            }

            if (!this.drawParams.mIsHideDramaEnter) {
                this.enterLayout.setVisibility(View.VISIBLE);
            }

            if (!this.drawParams.mIsHideDramaInfo) {
                this.infoLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        // Leaving the page clears visible, so resumePlay cannot restart the item until onResume or
        // onSelected sets it again.
        this.visible = false;
        this.pausePlayback();
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        this.visible = false;
        // Unregisters first so app-state events stop reaching a page that is no longer selected.
        // The other resets make the next selection start fresh.
        AppStateManager.getInstance().unregister(this);
        this.releasePlayer();
        this.paused = false;
        this.seeking = false;
        // Resetting to -1 makes the next over report send the full watched time instead of a
        // difference.
        this.lastWatchedDuration = -1L;
    }

    public static boolean setSeeking(DrawDramaHolder holder, boolean seeking) {
        return holder.seeking = seeking;
    }

    public static void openDramaDetailStatic(DrawDramaHolder holder, DramaInfo drama, int from) {
        holder.openDramaDetail(drama, from);
    }

    @Override
    public void onRecycle() {
        // Pending retries are cancelled and the video listener is detached before stop and
        // release, so no player callbacks reach this holder while it is torn down.
        AppStateManager.getInstance().unregister(this);
        if (this.errorView != null) {
            this.errorView.removeCallbacks(this.errorRetryTask);
        }

        if (this.player != null) {
            this.player.setVideoListener(null);
            this.player.stop();
            this.player.release();
        }

        if (this.playIcon != null) {
            this.playIcon.clearAnimation();
            // 8 is View.GONE.
            this.playIcon.setVisibility(8);
        }

        if (this.coverView != null) {
            this.coverView.clearAnimation();
            this.coverView.setVisibility(8);
            this.coverView.setImageDrawable(null);
        }

        if (this.lineBar != null) {
            this.lineBar.release();
        }

        if (this.loadingLayout != null) {
            this.loadingLayout.setVisibility(View.INVISIBLE);
        }

        if (this.controllerLayout != null) {
            this.controllerLayout.release();
        }
    }

    public static void hideControlsStatic(DrawDramaHolder holder, boolean hideForLoading) {
        holder.hideControls(hideForLoading);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_item_drama_holder;
    }

    /**
     * Resets per-item state and finds the views. bindData dereferences these fields, so initViews
     * has to run first.
     */
    @Override
    public void initViews(VideoItem item, int position, @NonNull View view) {
        this.index = position;
        this.feed = item;
        this.drama = item.getDrama();
        this.errorRetryCount = 0;
        this.completed = false;
        this.overlayHidden = false;
        this.watchedPosition = 0L;
        this.containerView = view.findViewById(R.id.ttdp_drama_container);
        this.errorView = view.findViewById(R.id.ttdp_draw_item_error);
        this.player = view.findViewById(R.id.ttdp_draw_item_player);
        this.lineBar = view.findViewById(R.id.ttdp_draw_item_line_bar);
        this.playIcon = view.findViewById(R.id.ttdp_draw_item_play);
        this.coverView = view.findViewById(R.id.ttdp_draw_item_cover);
        this.infoLayout = view.findViewById(R.id.ttdp_drama_info_layout);
        this.enterLayout = view.findViewById(R.id.ttdp_drama_enter_layout);
        this.seekLayout = view.findViewById(R.id.ttdp_draw_item_seek_layout);
        this.loadingLayout = view.findViewById(R.id.ttdp_loading_view);
        this.scriptTips = view.findViewById(R.id.ttdp_script_tips);
        this.titleHint = view.findViewById(R.id.ttdp_drama_title_hint);
        this.indexHint = view.findViewById(R.id.ttdp_drama_index_hint);
        this.descHint = view.findViewById(R.id.ttdp_drama_desc_hint);
        this.enterButton = view.findViewById(R.id.ttdp_drama_enter_btn);
        this.enterBg = view.findViewById(R.id.ttdp_enter_bg);
        this.controllerLayout = view.findViewById(R.id.ttdp_draw_item_controller_layout);
    }

    public void startPlay() {
        // The tracker is reset before playback so this selection's play report is treated as new.
        this.playTracker.reset();
        this.hideControls(true);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        this.visible = true;
        // The holder listens for app-state changes only while selected.
        AppStateManager.getInstance().register(this);
        this.startPlay();
    }

    @Override
    public void bindData(boolean isScrollState, VideoItem item, int position, @NonNull View view) {
        // When bound during a scroll, the player is reset before it gets the new URL.
        if (isScrollState) {
            this.player.reset();
        }

        this.index = position;
        this.feed = item;
        this.errorRetryCount = 0;
        this.completed = false;
        this.overlayHidden = false;
        this.seeking = false;
        this.watchedPosition = 0L;
        this.lastWatchedDuration = -1L;
        this.scriptTipsDismissed = false;
        this.playTracker.reset();
        this.playTracker.init(this.sourceTag, this.requestType, this.extras, this.enterFrom);
        this.drama = this.feed.getDrama();
        // Attaches the stored record for this drama id to the drama object, replacing any record
        // it had before.
        this.drama.record = DramaStore.getInstance().getRecord(this.drama.id);
        if (this.feed.getVideoUrl() != null) {
            this.coverView.setVideoSize(this.feed.getVideoUrl().getWidth(), this.feed.getVideoUrl().getHeight());
        }

        this.errorView.show(false);
        this.playIcon.clearAnimation();
        this.coverView.clearAnimation();
        this.playIcon.setVisibility(8);
        // 0 is View.VISIBLE. The cover stays until onRenderStart fades it out.
        this.coverView.setVisibility(0);
        this.lineBar.stopLoading();
        this.loadingLayout.setVisibility(View.INVISIBLE);
        if (this.drama != null && this.drama.coverImage != null) {
            ImageRequest request = ImageLoader.with(view.getContext()).load(this.drama.coverImage).tag(StringDecoder.huren("")).config(Bitmap.Config.RGB_565);
            VideoUrl detail = this.feed.getVideoUrl();
            if (detail != null && detail.getWidth() > 0 && detail.getHeight() > 0) {
                // The cover is decoded at half the video size. For example, a 1080x1920 video
                // loads a 540x960 image in RGB_565.
                request.resize(detail.getWidth() / 2, detail.getHeight() / 2).centerCrop();
            }

            request.into(this.coverView);
        }

        this.enterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                DramaInfo drama = DramaInfo.copy(DrawDramaHolder.getDrama(DrawDramaHolder.this));
                // Opens the episode after the current one unless this is the last. With index 3 of
                // 10 it opens 4, and with index 10 of 10 it stays 10.
                if (DrawDramaHolder.getDrama(DrawDramaHolder.this).index < DrawDramaHolder.getDrama(DrawDramaHolder.this).total) {
                    drama.index = DrawDramaHolder.getDrama(DrawDramaHolder.this).index + 1;
                }

                DrawDramaHolder.openDramaDetailStatic(DrawDramaHolder.this, drama, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.containerView.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps before the player is ready are only tracked. After that each tap toggles
                // between playing and paused with the play icon.
                if (!DrawDramaHolder.hasCompleted(DrawDramaHolder.this)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    DrawDramaHolder.getPlayIcon(DrawDramaHolder.this).clearAnimation();
                    if (DrawDramaHolder.getPlayer(DrawDramaHolder.this).isPlaying()) {
                        DrawDramaHolder.getPlayIcon(DrawDramaHolder.this).setVisibility(View.VISIBLE);
                        DrawDramaHolder.getPlayIcon(DrawDramaHolder.this).startAnimation(DrawDramaHolder.getScaleInAnimationStatic(DrawDramaHolder.this));
                        DrawDramaHolder.getPlayer(DrawDramaHolder.this).pause();
                        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    } else {
                        DrawDramaHolder.getPlayIcon(DrawDramaHolder.this).setVisibility(View.GONE);
                        DrawDramaHolder.getPlayer(DrawDramaHolder.this).start();
                        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            }
        });
        this.errorView.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Context context = InnerManager.getContext();
                // Without a network only a toast is shown. Otherwise the player reloads the URL of
                // the item captured at bind time and restarts with the loading indicators.
                if (!NetworkUtils.isActive(context)) {
                    ToastHelper.show(context, context.getString(R.string.ttdp_str_no_network_tip));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    DrawDramaHolder.getPlayer(DrawDramaHolder.this).reset();
                    DrawDramaHolder.getPlayer(DrawDramaHolder.this).setUrl(item.getVideoUrl());
                    DrawDramaHolder.hideControlsStatic(DrawDramaHolder.this, true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            }
        });
        // The listener is set before the URL so that no callback from the new source is missed.
        this.player.setVideoListener(this.videoListener);
        this.player.setUrl(item.getVideoUrl());
        this.updateScriptTips();
        this.titleHint.setText(this.drama.title);
        String episodeIndex = String.format(Locale.getDefault(), StringDecoder.huren(""), this.drama.index);
        this.indexHint.setText(episodeIndex);
        String description = String.format(Locale.getDefault(), StringDecoder.huren(""), this.drama.total, this.drama.title);
        this.descHint.setText(description);
        if (this.drawParams.mDrawContentType == 5) {
            this.controllerLayout.setVisibility(View.VISIBLE);
            this.controllerLayout.setClickDrawListener(this.drawListener);
            this.controllerLayout.setFeed(this.feed);
            this.controllerLayout.refresh();
            // Avatar taps behave like the enter button and open the next episode's detail.
            this.controllerLayout.setClickAvatarListener(new DPDrawControllerLayout.ClickAvatarListener() {
                @Override
                public void onClickAvatar(View v, VideoItem videoItem) {
                    DramaInfo drama = DramaInfo.copy(DrawDramaHolder.getDrama(DrawDramaHolder.this));
                    if (DrawDramaHolder.getDrama(DrawDramaHolder.this).index < DrawDramaHolder.getDrama(DrawDramaHolder.this).total) {
                        drama.index = DrawDramaHolder.getDrama(DrawDramaHolder.this).index + 1;
                    }

                    DrawDramaHolder.openDramaDetailStatic(DrawDramaHolder.this, drama, 0);
                }
            });
            // getUser() is used without a null check, so type-5 feeds must carry a user.
            this.controllerLayout.setAvatar(this.feed.getUser().getAvatarUrl());
        }

        if (this.drawParams != null) {
            this.seekLayout.setSeekBarStyle(this.drawParams.mProgressBarStyle);
        }

        this.seekLayout.setDragHeight(24);
        this.seekLayout.setVisibility(View.VISIBLE);
        this.seekLayout.setSeekEnabled(true);
        this.seekLayout.setDragging(false);
        // For example, a duration of 45 gives a max of 45000, the same unit as the progress values
        // from the player.
        this.seekLayout.setMax(item.getVideoDuration() * 1000);
        this.seekLayout.setProgress(Long.valueOf(this.player.getCurrentPosition()).intValue());
        this.seekLayout.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                (new DramaSeekRecorder()).setDragging(true).send();
                DrawDramaHolder.setSeeking(DrawDramaHolder.this, true);
                DrawDramaHolder.setControlsVisibleStatic(DrawDramaHolder.this, true);
                DrawDramaHolder.setLastWatchedTime(DrawDramaHolder.this, seekBar.getProgress());
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                (new DramaSeekRecorder()).setDragging(false).send();
                DrawDramaHolder.setSeeking(DrawDramaHolder.this, false);
                DrawDramaHolder.setControlsVisibleStatic(DrawDramaHolder.this, false);
                // The seek is applied only once the player is ready. Playback is restarted first,
                // then moved to the dropped position.
                if (DrawDramaHolder.hasCompleted(DrawDramaHolder.this)) {
                    DrawDramaHolder.hideControlsStatic(DrawDramaHolder.this, false);
                    DrawDramaHolder.getPlayer(DrawDramaHolder.this).seekTo(seekBar.getProgress());
                    // The host is told about the seek only when the adapter's current position
                    // equals this holder's index.
                    if (DrawDramaHolder.getDrawListener(DrawDramaHolder.this) != null && DrawDramaHolder.getDrawListener(DrawDramaHolder.this).getCurrentPosition() == DrawDramaHolder.getDrawIndex(DrawDramaHolder.this) && DrawDramaHolder.getDrawParams(DrawDramaHolder.this) != null && DrawDramaHolder.getDrawParams(DrawDramaHolder.this).mListener != null) {
                        DrawDramaHolder.getDrawParams(DrawDramaHolder.this).mListener.onDPSeekTo(DrawDramaHolder.getDrawIndex(DrawDramaHolder.this), seekBar.getProgress());
                    }
                }

                // Seeking beyond the buffered part needs the network.
                float bufferedProgress = (float) seekBar.getMax() * ((float) DrawDramaHolder.getPlayer(DrawDramaHolder.this).getBufferedPercentage() / 100.0F);
                if ((float) seekBar.getProgress() > bufferedProgress && !NetworkUtils.isActive(InnerManager.getContext())) {
                    ToastHelper.show(InnerManager.getContext(), seekBar.getResources().getString(R.string.ttdp_str_seek_net_tip));
                }

                // The seek is reported from the drag start to the drop point even when the player
                // was not ready and did not move.
                DrawDramaHolder.getPlayTracker(DrawDramaHolder.this).reportSeek(DrawDramaHolder.getFeed(DrawDramaHolder.this), DrawDramaHolder.getIndex(DrawDramaHolder.this), DrawDramaHolder.getLastWatchedTime(DrawDramaHolder.this), seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        this.infoLayout.setVisibility(this.drawParams.mIsHideDramaInfo ? View.GONE : View.VISIBLE);
        this.enterLayout.setVisibility(this.drawParams.mIsHideDramaEnter ? View.GONE : View.VISIBLE);
        // Margins are recomputed on each bind because they depend on listPosition and drawParams.
        this.updateLayoutMargins();
    }

    private void openDramaDetail(DramaInfo drama, int position) {
        // The detail page opens only once this item's player is ready.
        if (this.completed) {
            DPDramaDetailConfig config = this.drawParams.mDramaDetailConfig;
            if (config == null) {
                config = DPDramaDetailConfig.obtain(StringDecoder.huren(""));
            }

            int freeSet = config.freeSet;
            // A negative freeSet means the drama's default is used, and the result is at least
            // mDramaFree. For example, -1 with default 5 and mDramaFree 3 gives 5.
            config.freeSet = Math.max(freeSet < 0 ? drama.defaultFreeSet : freeSet, this.drawParams.mDramaFree);
            StatEventReporter.reportEnter(StringDecoder.huren(this.drawParams.mDrawContentType == 5 ? "" : ""), (String) null, drama, config.freeSet, config.lockSet);
            // The feed's group id is passed as a string, together with the enter source from
            // resolveEnterFrom.
            DramaNavigator.getInstance().openDetail(drama, position, this.resolveEnterFrom(), String.valueOf(this.feed.getGroupId()), config);
        }
    }

    /**
     * Starts from the drama's own map and adds feed fields. Width and height are added only when a
     * URL model exists, and feed and drama must both be non-null.
     */
    public static Map<String, Object> buildReportMap(VideoItem feed, DramaInfo drama) {
        Map<String, Object> map = drama.toMap();
        map.put(StringDecoder.huren(""), feed.getGroupId());
        map.put(StringDecoder.huren(""), feed.getCategory());
        map.put(StringDecoder.huren(""), feed.getVideoDuration());
        map.put(StringDecoder.huren(""), feed.getVideoSize());
        if (feed.getVideoUrl() != null) {
            map.put(StringDecoder.huren(""), feed.getVideoUrl().getWidth());
            map.put(StringDecoder.huren(""), feed.getVideoUrl().getHeight());
        }

        return map;
    }

    /**
     * No messages are sent through handler in this class, since it is only used for postDelayed
     * and removeCallbacks of hideTipsTask, so this callback does nothing.
     */
    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void onRelease() {
    }
}
