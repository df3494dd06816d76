/*
 * Runs one full-screen drama episode in a paged list. It binds the episode's views, plays its
 * video through a player view, and reports play, pause, seek, progress and completion to internal
 * stats and to the listener in the detail config. The bindItem overload with a View looks up the
 * child views and installs the seek listener. The overload with a reset flag then fills those
 * views for an item, so it must come after the lookup. Lifecycle callbacks switch isActive and
 * start or pause playback, the video listener feeds player events into the same flags, and all
 * progress reporting goes through updateProgress.
 */
package com.bytedance.sdk.djx.proguard.drama;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.djx.core.business.view.DJXDrawCoverView;
import com.bytedance.sdk.djx.core.business.view.DJXDrawLineBar;
import com.bytedance.sdk.djx.core.business.view.DJXDrawSeekLayout;
import com.bytedance.sdk.djx.core.business.view.DJXErrorView;
import com.bytedance.sdk.djx.core.business.view.loading.DJXDmtLoadingLayout;
import com.bytedance.sdk.djx.core.vod.DJXPlayerView;
import com.bytedance.sdk.djx.core.vod.VideoListener;
import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.model.DramaItem;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.proguard.callback.ResponseCallback;
import com.bytedance.sdk.djx.proguard.encoding.ByteEncoder;
import com.bytedance.sdk.djx.proguard.event.EventBuilder;
import com.bytedance.sdk.djx.proguard.image.ImageLoader;
import com.bytedance.sdk.djx.proguard.image.ImageRequest;
import com.bytedance.sdk.djx.proguard.request.DramaRequester;
import com.bytedance.sdk.djx.proguard.response.DramaResponse;
import com.bytedance.sdk.djx.proguard.stats.PlayRecords;
import com.bytedance.sdk.djx.proguard.stats.PlayStats;
import com.bytedance.sdk.djx.proguard.toast.ToastUtils;
import com.bytedance.sdk.djx.proguard.track.ExposureTracker;
import com.bytedance.sdk.djx.proguard.track.SeekTracker;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.NetworkMonitor;
import com.bytedance.sdk.djx.utils.NetworkUtils;
import com.bytedance.sdk.djx.utils.ScreenUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 短剧列表项容器
 * 管理单个短剧项的UI和播放
 */
public class DrawDramaHolder extends DrawHolderBase implements NetworkMonitor.NetworkListener {

    /**
     * Integer.MAX_VALUE widened to long, used as a marker in playedPosition meaning the video has
     * completed; no real position reaches it, and the guards in updateProgress and
     * onDurationChange refuse to overwrite it.
     */
    private static final long MAX_LONG = Integer.MAX_VALUE;

    @NonNull
    private final DrawAdapter.DrawCallback callback;
    @NonNull
    private final DJXDramaDetailConfig detailConfig;
    private final String pageId;
    private final Map<String, Object> extraParams;
    private final String dramaSource;
    private final String enterFrom;

    /**
     * Holds the per-episode reporting state; it is reset and given page info on every bind and
     * reset again in prepareForShow.
     */
    private final PlayStats playStats = new PlayStats();

    private ViewGroup container;
    private DJXErrorView errorView;
    private DJXPlayerView playerView;
    private DJXDrawLineBar lineBar;
    private ImageView playButton;
    private DJXDrawCoverView coverView;
    private DJXDrawSeekLayout seekLayout;
    private FrameLayout customViewContainer;

    private Animation scaleAnimation;
    private Animation fadeAnimation;

    private int position;
    private int retryCount = 0;
    private long seekProgress;
    private DramaInfo drama;
    private DramaItem item;
    // 续播位置
    private int pendingStartTime = -1;
    /**
     * Furthest position seen, used as the numerator of the percentage in updateProgress; it only
     * grows until the completion marker is set.
     */
    private long playedPosition = 0;
    /**
     * Written from player callbacks and read by click and seek handlers; seeks and pause toggles
     * are ignored while it is false.
     */
    private volatile boolean isPrepared = false;
    /**
     * Captured in onStop and read in onResume to decide whether playback should come back.
     */
    private volatile boolean wasPlayingBeforeHide = false;
    /**
     * Set when playback has been requested but may not be running yet, so pausePlayer still pauses
     * in that window even though isPlaying is false.
     */
    private boolean playHidden = false;
    /**
     * Set when info code -42 arrives so that a later -41 produces exactly one continue event.
     */
    private boolean isBuffering = false;
    private boolean isSeeking = false;
    /**
     * Gate for all automatic playback: showCover returns early and onDurationChange pauses the
     * player when the holder is not active.
     */
    private boolean isActive = false;

    /**
     * Watched time recorded at the last progress report, so each report adds only the difference;
     * -1 means no baseline yet, and it is reset on bind and release.
     */
    private long lastWatchedDuration = -1;

    private RelativeLayout titleLayout;
    private TextView titleView;
    private TextView descView;
    private DJXDmtLoadingLayout loadingLayout;

    /**
     * Translates player events into UI changes, state flags and reports; it is attached to the
     * player in the bind-with-reset overload and detached in onDestroy.
     */
    private final VideoListener videoListener = new VideoListener() {
        @Override public void onPrepared() {
            // onFirstFrame also sets this, so the flag is true as soon as either callback arrives.
            isPrepared = true;
        }

        @Override
        public void onFirstFrame() {
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + item.getPosition());
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.INVISIBLE);
            }
            callback.onLoadStart();
            // If playback was paused or stopped before the first frame showed, the player is
            // stopped and the bind callback, play report and cover fade are all skipped.
            if (!playerView.isPlayingState()) {
                playerView.stop();
                return;
            }
            callback.onBind(item);

            // The play event reaches the host listener only when playStats agrees, so a repeated
            // first frame does not produce a second report.
            reportPlayStart();
            isBuffering = false;
            isPrepared = true;
            lineBar.reset();
            coverView.clearAnimation();
            // The cached fade takes the cover from opaque to transparent in 300 ms; the end
            // listener then removes it from layout and clears the fill-after state.
            Animation animation = createFadeAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override public void onAnimationEnd(Animation animation) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                @Override public void onAnimationRepeat(Animation animation) {
                }
            });
            coverView.startAnimation(animation);
        }

        @Override public void onCompletion() {
            // Marks completion so updateProgress gives 100 percent: for example, Integer.MAX_VALUE
            // / 60000 * 100 overflows the int cast to Integer.MAX_VALUE, which Math.min caps to
            // 100.
            playedPosition = MAX_LONG;

            Map<String, Object> trackParams = DramaDetailLauncher.buildTrackParams(item, drama);
            if (detailConfig.getListener() != null) {
                detailConfig.getListener().onDJXVideoCompletion(trackParams);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + trackParams);
            }

            callback.setLoading(false);
            if (drama != null) {
                // The completion report also passes this drama's stored play record; it is skipped
                // when no drama is bound.
                playStats.reportComplete(item, PlayRecords.getInstance().getRecord(drama.id));
            }
        }

        @Override
        public void onError(int what, String extra, Throwable throwable) {
            // Only these codes, or -9990 when the item has no video info yet, may be retried;
            // every other code goes straight to the error view.
            boolean fatal = what == -9999 || what == -9997 || what == -9959 || what == -499981
                    || (what == -9990 && item.getVideoInfo() == null);
            // The logging is wrapped so that a failure while encoding the video JSON cannot stop
            // the retry decision below.
            try {
                VideoInfo videoInfo = item.getVideoInfo();
                String jsonValue = null;
                if (videoInfo != null) {
                    JSONObject json = videoInfo.getJson();
                    if (json != null) {
                        jsonValue = ByteEncoder.from(json.toString()).asString(Charset.defaultCharset());
                    }
                }
                LG.i(StringDecoder.huren(""),
                        StringDecoder.huren("") + what
                        + StringDecoder.huren("") + item
                        + StringDecoder.huren("") + videoInfo
                        + StringDecoder.huren("") + jsonValue);
            } catch (Exception ignore) {
            }
            // retryCount is reset to 0 on every bind, so each bound episode gets at most one
            // automatic retry before the error view is shown.
            boolean retry = (retryCount < 1);
            if (fatal && retry) {
                retryCount++;
                // For this code no new video info is fetched: the error view is hidden and asked
                // to retry after 500 ms, with the same runnable that onDestroy removes.
                if (what == -499981) {
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren(""));
                    if (errorView != null) {
                        errorView.setShown(false);
                        errorView.postDelayed(retryRunnable, 500);
                    }
                } else {
                    LG.i(StringDecoder.huren(""),
                            StringDecoder.huren("") + retryCount
                            + StringDecoder.huren(""));
                    // All other fatal codes fetch fresh video info through the play auth before
                    // playing again.
                    reloadInfo();
                }
            } else {
                errorView.setShown(true);
                // Showing the error also flushes watched time, so the time played before the
                // failure is still reported.
                updateProgress();
            }
        }

        @Override public void onBufferingUpdate(int percent, int position) {
            if (coverView != null) {
                coverView.setSize(percent, position);
            }
        }

        @Override public void onInfo(int what, int extra) {
            // -42 is handled as a pause, including the pause report; -41 resumes only when a -42
            // came before it, and -40 clears isPrepared so seeks and taps are ignored until the
            // player reports ready again.
            if (what == -42) {
                onVideoPaused();
                isBuffering = true;
            } else if (what == -41 && isBuffering) {
                onVideoContinued();
                isBuffering = false;
            } else if (what == -40) {
                isPrepared = false;
            }
        }

        @Override public void onDurationChange(long duration) {
            // Player events can still arrive after the holder went inactive; pausing here keeps an
            // off-screen item from playing.
            if (!isActive) {
                pausePlayer();
            }

            // Raises playedPosition to the reported value but never lowers it, and leaves the
            // completion marker untouched.
            if (playedPosition < duration && playedPosition != MAX_LONG) {
                playedPosition = duration;
            }
            if (seekLayout != null) {
                // Long.intValue truncates, so the value shown on the seek bar is only exact while
                // it fits in an int.
                seekLayout.setProgress(Long.valueOf(duration).intValue());
            }
            if (detailConfig.getListener() != null) {
                detailConfig.getListener().onDurationChange(duration);
            }
        }
    };

    /**
     * Only stores arguments; views are not available until the lookup bindItem has run.
     */
    public DrawDramaHolder(
            @NonNull DrawAdapter.DrawCallback callback,
            DJXDramaDetailConfig detailConfig,
            String pageId,
            Map<String, Object> extraParams,
            String dramaSource,
            String enterFrom
    ) {
        this.detailConfig = detailConfig;
        this.callback = callback;
        this.pageId = pageId;
        this.extraParams = extraParams;
        this.dramaSource = dramaSource;
        this.enterFrom = enterFrom;
    }

    /**
     * 设置标题、进度条和滚动条的底部边距
     */
    private void applyBottomMargin() {
        // 底部偏移量不小于 0，且不超过屏幕高度的一半
        int offsetPx = ScreenUtils2.dp(DramaDetailFragment.resolveOffset(detailConfig.getBottomOffset()));
        // Clamps the offset to the range 0 to half the screen height. For example, -10 px becomes
        // 0, and 1500 px on a 2000 px screen becomes 1000.
        int bottomMargin = Math.min(offsetPx < 0 ? 0 : offsetPx,
                ScreenUtils2.getScreenHeight(InnerManager.getContext()) / 2);

        // 处理标题容器
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                titleLayout.getLayoutParams();
        // The title sits 54 dp above the seek bar and line bar, which both use the bare margin, so
        // the bottom controls keep their gap at any offset.
        layoutParams.bottomMargin = ScreenUtils2.dp(54) + bottomMargin;
        titleLayout.setLayoutParams(layoutParams);

        // 处理进度容器
        ViewGroup.MarginLayoutParams seekLayoutParams = (ViewGroup.MarginLayoutParams)
                seekLayout.getLayoutParams();
        seekLayoutParams.bottomMargin = bottomMargin;
        seekLayout.setLayoutParams(seekLayoutParams);

        // 处理滚动条容器
        ViewGroup.MarginLayoutParams lineBarLayoutParams = (ViewGroup.MarginLayoutParams)
                lineBar.getLayoutParams();
        lineBarLayoutParams.bottomMargin = bottomMargin;
        lineBar.setLayoutParams(lineBarLayoutParams);
    }

    /**
     * Built once and reused for each pause tap: the play button shrinks from 1.5x to normal size
     * around its centre in 150 ms, accelerating, and keeps its final state.
     */
    private Animation createScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation =
                    new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * Built once and reused by every first-frame fade of the cover.
     */
    private Animation createFadeAnimation() {
        if (fadeAnimation == null) {
            fadeAnimation = new AlphaAnimation(1f, 0f);
            fadeAnimation.setFillAfter(true);
            fadeAnimation.setDuration(300);
        }
        return fadeAnimation;
    }

    /**
     * Flushes progress before stopping, since the stop may reset the position and watched time
     * that updateProgress reads.
     */
    private void stopPlayback() {
        updateProgress();
        playHidden = false;
        playerView.stop();
        playButton.clearAnimation();
        coverView.clearAnimation();
    }

    private void pausePlayer() {
        // Also pauses when playback was only requested (playHidden), so a start that has not begun
        // running is cancelled too.
        if (playerView != null && (playerView.isPlaying() || playHidden)) {
            playerView.pause();
            playHidden = false;
            LG.i(StringDecoder.huren(""),
                    StringDecoder.huren(""));
            playButton.clearAnimation();
            coverView.clearAnimation();
        }
    }

    private void resumeIfHidden() {
        // A visible play button means the user paused by hand, so playback is resumed only when
        // the button is hidden.
        if (playerView != null && !playButton.isShown()) {
            showCover(false);
        }
    }

    private void reportPlayStart() {
        if (playStats.shouldReportPlay(item, callback.getReportFlag())) {
            Map<String, Object> params = DramaDetailLauncher.buildTrackParams(item, drama);
            if (detailConfig.getListener() != null) {
                detailConfig.getListener().onDJXVideoPlay(params);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + params);
            }
        }
    }

    private void updateProgress() {
        // Reads the current position before the null check on the next line, so a player view must
        // already be bound when this runs.
        if (playedPosition < playerView.getCurrentPosition() && playedPosition != MAX_LONG) {
            playedPosition = playerView.getCurrentPosition();
        }
        long videoDuration = (playerView != null) ? playerView.getDuration() : 0;
        long watchedDuration = (playerView != null) ? playerView.getWatchedDuration() : 0;
        // 只统计自上次记录以来新增的观看时长
        long addedDuration = (lastWatchedDuration > -1 && watchedDuration > 0)
                ? watchedDuration - lastWatchedDuration : watchedDuration;
        lastWatchedDuration = watchedDuration;
        // With no known duration, neither watched time nor a percentage can be computed, so both
        // are sent as 0.
        if (videoDuration == 0) {
            addedDuration = 0;
        }
        // For example, playedPosition 30000 of 60000 gives 50; the cap on the next line keeps the
        // completion marker at 100.
        int progress = (videoDuration == 0) ? 0 : (int) (playedPosition / ((float) videoDuration)
                * 100);
        progress = Math.min(progress, 100);
        playStats.reportProgress(item, addedDuration, progress, callback.getReportExtra());
        // The "over" event goes to the host listener only when playStats decides, from the added
        // time and percentage, that it is due.
        if (playStats.shouldReportOver(item, callback.getReportFlag(), addedDuration, progress)) {
            Map<String, Object> params = DramaDetailLauncher.buildTrackParams(item, drama);
            if (detailConfig.getListener() != null) {
                detailConfig.getListener().onDJXVideoOver(params);
                LG.d(StringDecoder.huren(""),
                        StringDecoder.huren("") + params);
            }
        }
    }

    /**
     * Field so onDestroy can remove it from the error view if the 500 ms delayed retry has not run
     * yet.
     */
    private final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (errorView != null) {
                errorView.retry();
            }
        }
    };

    private void reloadInfo() {
        // Without a play auth there is nothing to request, so the error view is shown at once.
        if (item != null && item.getPlayAuth() != null) {
            DramaRequester.getInstance().requestVideo(item.getVideoKey(), item.getGroupId(), item.getPlayAuth(),
                    new ResponseCallback<DramaResponse>() {
                        @Override
                        public void onSuccess(DramaResponse response) {
                            try {
                                VideoInfo videoInfo = response.getVideoInfo();
                                // New info is accepted only if it has an id and JSON and matches
                                // the current video, or the current item has no usable id. This
                                // prevents a late response from loading a different video into
                                // this holder.
                                if (item != null && videoInfo != null && videoInfo.getVideoId() != null
                                        && videoInfo.getJson() != null
                                        && (item.getVideoInfo() == null
                                        || TextUtils.isEmpty(item.getVideoInfo().getVideoId())
                                        || videoInfo.getVideoId().equals(item.getVideoInfo().getVideoId()))) {
                                    item.setVideoInfo(videoInfo);
                                    playerView.reset();
                                    playerView.setUrl(item.getVideoInfo());
                                    errorView.setShown(false);
                                    // Restarts playback right away, without the loading overlay;
                                    // showCover does nothing if the holder went inactive while the
                                    // request was running.
                                    showCover(false);
                                    callback.onVideoInfo(videoInfo);
                                    return;
                                }
                            } catch (Throwable ignored) {
                            }
                            errorView.setShown(true);
                            updateProgress();
                        }

                        @Override public void onFailure(int errorCode, String errorMsg,
                                @Nullable DramaResponse data) {
                            errorView.setShown(true);
                            updateProgress();
                        }
                    });
        } else {
            errorView.setShown(true);
            updateProgress();
        }
    }

    private void onVideoPaused() {
        // Locks seeking while paused or buffering; onVideoContinued unlocks it.
        seekLayout.setLocked(true);
        playStats.onPause(item);
        Map<String, Object> trackParams = DramaDetailLauncher.buildTrackParams(item, drama);
        if (detailConfig.getListener() != null) {
            detailConfig.getListener().onDJXVideoPause(trackParams);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + trackParams);
        }
        updateProgress();
    }

    private void onVideoContinued() {
        seekLayout.setLocked(false);
        playStats.onContinue(item);
        Map<String, Object> trackParams = DramaDetailLauncher.buildTrackParams(item, drama);
        // Unlike the pause path, the continue event is also skipped when no item is bound.
        if (detailConfig.getListener() != null && item != null) {
            detailConfig.getListener().onDJXVideoContinue(trackParams);
            LG.d(StringDecoder.huren(""),
                    StringDecoder.huren("") + trackParams);
        }
    }

    /**
     * Resets per-item counters and caches the child views, which the other methods use without
     * null checks; the seek listener is installed once here.
     */
    public void bindItem(DramaItem item, int position, @NonNull View itemView) {
        retryCount = 0;
        this.position = position;
        playedPosition = 0;
        isPrepared = false;
        playHidden = false;

        this.container = itemView.findViewById(R.id.djx_drama_container);
        this.errorView = itemView.findViewById(R.id.djx_draw_item_error);
        this.playerView = itemView.findViewById(R.id.djx_draw_item_player);
        this.lineBar = itemView.findViewById(R.id.djx_draw_item_line_bar);
        this.playButton = itemView.findViewById(R.id.djx_draw_item_play);
        this.coverView = itemView.findViewById(R.id.djx_draw_item_cover);
        this.titleLayout = itemView.findViewById(R.id.djx_drama_title_layout);
        this.titleView = itemView.findViewById(R.id.djx_drama_title);
        this.descView = itemView.findViewById(R.id.djx_drama_desc);
        this.customViewContainer = itemView.findViewById(R.id.djx_custom_view);

        this.seekLayout = itemView.findViewById(R.id.djx_draw_item_seek_layout);
        // Sizes the seek layout to 200 by 2 dp before the bind-with-reset overload sets its range
        // and visibility.
        ScreenUtils2.setSize(seekLayout, ScreenUtils2.dp(200), ScreenUtils2.dp(2), 0, 0);
        this.loadingLayout = itemView.findViewById(R.id.djx_loading_view);

        seekLayout.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress,
                    boolean fromUser) {}

            @Override public void onStartTrackingTouch(SeekBar seekBar) {
                // 拖拽开始时标记拖拽状态并立即上报拖拽动作
                new SeekTracker().setSeeking(true).report();
                isSeeking = true;
                hidePlayButton(true);
                // Records the drag start so the seek report can carry both the start and end
                // positions.
                seekProgress = seekBar.getProgress();
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 拖拽结束时更新拖拽状态并上报
                new SeekTracker().setSeeking(false).report();
                isSeeking = false;
                hidePlayButton(false);
                // 如果视频已准备完毕，则执行跳转操作
                if (isPrepared) {
                    showCover(false);
                    // Seek bar progress uses the scale set by setMax (duration times 1000), and it
                    // is passed to seekTo unchanged.
                    playerView.seekTo(seekBar.getProgress());
                    // The host is told about the seek only when this holder is the page currently
                    // shown.
                    if (callback.getCurrentIndex() == DrawDramaHolder.this.position) {
                        if (detailConfig.getListener() != null) {
                            detailConfig.getListener().onDJXSeekTo(DrawDramaHolder.this.position,
                                    seekBar.getProgress());
                        }
                    }
                }
                // 检测是否在进行无网络 seek
                float ratio = playerView.getBufferedPercentage() / 100f;
                // Converts the buffered percentage onto the seek bar's scale. For example, 40
                // percent of a 60000 max is 24000, so dragging to 30000 while offline shows the
                // no-network tip.
                float bufferedValue = ratio * seekBar.getMax();
                if (seekBar.getProgress() > bufferedValue
                        && !NetworkUtils.isActive(InnerManager.getContext())) {
                    ToastUtils.show(InnerManager.getContext(),
                            seekBar.getResources().getString(R.string.djx_str_seek_net_tip));
                }
                // 上报拖拽结束
                playStats.reportSeek(DrawDramaHolder.this.item, seekProgress, seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    /**
     * Starts playback and, if still not prepared after 300 ms, shows the line bar. With delay set,
     * it also reports an exposure and shows the loading overlay at that time. The delay parameter
     * therefore only controls the overlay.
     */
    private void showCover(boolean delay) {
        if (!isActive) {
            return;
        }
        // Set before startPlayback so that a pausePlayer in the next moment still cancels the
        // requested start.
        playHidden = true;
        playButton.clearAnimation();
        playButton.setVisibility(View.GONE);
        errorView.setShown(false);
        startPlayback();
        lineBar.postDelayed(new Runnable() {
            @Override public void run() {
                if (!isPrepared) {
                    lineBar.show();
                }
            }
        }, 300);
        if (delay && loadingLayout != null) {
            loadingLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    if (!isPrepared) {
                        ExposureTracker exposureTracker = new ExposureTracker();
                        exposureTracker.report();
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                }
            }, 300);
        }
    }

    /**
     * needReset recycles the player before reuse. All bound views come from the lookup overload,
     * so that one must have run first.
     */
    public void bindItem(boolean needReset, DramaItem item, int position, @NonNull View itemView) {
        if (needReset) {
            playerView.recycle();
        }
        drama = item.getDrama();
        retryCount = 0;
        this.position = position;
        playedPosition = 0;
        // Clears the watched-time baseline so the first report for this episode counts its full
        // watched time.
        lastWatchedDuration = -1;
        playStats.reset();
        playStats.setPageInfo(pageId, dramaSource, enterFrom, extraParams);
        playStats.setFreeSet(detailConfig.getFreeSet());
        this.item = item;
        isPrepared = false;
        playHidden = false;
        isSeeking = false;

        if (this.item.getVideoInfo() != null) {
            coverView.setSize(this.item.getVideoInfo().getWidth(), this.item.getVideoInfo().getHeight());
        }
        errorView.setShown(false);
        playButton.clearAnimation();
        coverView.clearAnimation();
        playButton.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.reset();
        loadingLayout.setVisibility(View.INVISIBLE);

        // 设置标题容器的显示
        titleLayout.setVisibility(
                detailConfig.isHideBottomInfo() ? View.GONE : View.VISIBLE
        );

        // 加载封面图片
        if (drama != null && drama.coverImage != null) {
            ImageRequest request = ImageLoader.with(itemView.getContext()).load(drama.coverImage)
                    .setTag(StringDecoder.huren("")).setConfig(Bitmap.Config.RGB_565);
            VideoInfo info = this.item.getVideoInfo();
            if (info != null && info.getWidth() > 0 && info.getHeight() > 0) {
                // The cover is decoded at half the video size with RGB_565 to cut memory. Without
                // valid dimensions the image loads at its own size.
                request.resize(info.getWidth() / 2, info.getHeight() / 2).centerCrop();
            }
            request.into(coverView);
        }

        applyBottomMargin();

        // 设置进度条显示和状态
        seekLayout.setVisibility(item.getDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getDuration() > 15);
        seekLayout.setLocked(false);
        seekLayout.setMax(item.getDuration() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        seekLayout.setDragHeight(24);

        // 设置文本内容
        titleView.setText(this.item.getTitle());
        descView.setText(String.format(Locale.getDefault(),
                StringDecoder.huren(""),
                this.item.getTitle(),
                StringDecoder.huren(this.item.getStatus() == 0 ? "" : ""),
                this.item.getEpisodeCount())
        );

        // 设置点击监听器
        titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                callback.onDramaClick(view, DrawDramaHolder.this.item);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Taps before the video is prepared change nothing, though the click is still
                // tracked.
                if (!isPrepared) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                playButton.clearAnimation();
                // Toggles playback: a pause shows the play button with the shrink animation, and a
                // resume hides it and goes through startPlayback so any pending start time is
                // used.
                if (playerView.isPlaying()) {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.startAnimation(createScaleAnimation());
                    playerView.pause();
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren(""));
                } else {
                    playButton.setVisibility(View.GONE);
                    startPlayback();
                    LG.d(StringDecoder.huren(""),
                            StringDecoder.huren(""));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Context context = InnerManager.getContext();
                // Offline retries only show a tip; otherwise the player is reset to the current
                // video and started with the delayed loading overlay.
                if (!NetworkUtils.isActive(context)) {
                    ToastUtils.show(context,
                            context.getString(R.string.djx_str_no_network_tip));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                playerView.reset();
                playerView.setUrl(item.getVideoInfo());
                showCover(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The listener is attached before setUrl so that events from loading the new URL reach
        // this holder.
        playerView.setVideoListener(videoListener);
        playerView.setUrl(item.getVideoInfo());

        // 清除自定义视图容器
        customViewContainer.removeAllViews();

        // 根据配置添加自定义视图
        if (detailConfig.getListener() != null) {
            Map<String, Object> trackParams = DramaDetailLauncher.buildTrackParams(
                    this.item, drama
            );
            View customView = detailConfig.getListener()
                            .createCustomView(customViewContainer, trackParams
                            );

            // The host may return null from createCustomView, which hides the container.
            if (customView != null) {
                customViewContainer.addView(customView);
                customViewContainer.setVisibility(View.VISIBLE);
            } else {
                customViewContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏播放按钮
     * 如果需要隐藏，则设置播放按钮为不可见
     *
     * @param hide 是否隐藏
     */
    private void hidePlayButton(boolean hide) {
        if (hide) {
            playButton.setVisibility(View.GONE);
        }
    }

    @Override public void onNetworkChanged() {
    }

    /**
     * The start event is sent whether or not playback was intercepted, with a 1 or 0 flag; only a
     * non-intercepted start registers for network changes and begins playback.
     */
    @Override public void onStart() {
        super.onStart();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        isActive = true;
        boolean intercepted = callback.isPlayIntercepted(item);
        if (intercepted) {
            callback.onPlayIntercepted(item);
        } else {
            NetworkMonitor.getInstance().register(this);
            prepareForShow();
        }
        EventBuilder.create(pageId, StringDecoder.huren(""), null)
                .put(StringDecoder.huren(""), intercepted ? 1 : 0)
                .put(StringDecoder.huren(""), item.getItemId())
                .put(StringDecoder.huren(""), StringDecoder.huren(""))
                .put(StringDecoder.huren(""), enterFrom)
                .put(StringDecoder.huren(""), item.getGroupId())
                .send();
    }

    @Override public void onStop() {
        super.onStop();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        isActive = false;
        if (playerView != null) {
            // The playing state is captured before pausePlayer, so onResume can tell whether
            // playback should come back.
            wasPlayingBeforeHide = playerView.isPlayingState();
        } else {
            wasPlayingBeforeHide = true;
        }
        pausePlayer();
    }

    @Override public void onResume() {
        super.onResume();
        isActive = true;
        // Playback resumes only if it was playing when stopped and the user has not paused it by
        // hand.
        if (wasPlayingBeforeHide) {
            resumeIfHidden();
        }
    }

    @Override public void onRelease() {
        super.onRelease();
        isActive = false;
        NetworkMonitor.getInstance().unregister(this);
        // stopPlayback flushes progress before stopping; the flags after it are reset so a reused
        // holder starts clean.
        stopPlayback();
        isBuffering = false;
        lastWatchedDuration = -1;
        isSeeking = false;
    }

    @Override public void onDestroy() {
        // Full teardown: pending retries are dropped, the listener is detached before the player
        // is released, and the cover image is dropped.
        NetworkMonitor.getInstance().unregister(this);
        if (errorView != null) {
            errorView.removeCallbacks(retryRunnable);
        }

        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
            playerView.detach();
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

        if (lineBar != null) {
            lineBar.release();
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override public void onInvisible() {
        // Shows the play button as if the user had paused, so returning to visibility or tapping
        // resumes from a clear state.
        if (playerView.isPlaying()) {
            playButton.setVisibility(View.VISIBLE);
            playButton.startAnimation(createScaleAnimation());
            playerView.pause();
        }
    }

    /**
     * Pauses without showing the play button, unlike onInvisible.
     */
    @Override public void pauseIfPlaying() {
        if (playerView.isPlaying()) {
            playerView.pause();
        }
    }

    public void startPlayback() {

        // A stored start at or past the end is replaced by 0. For example, with duration 60, 75000
        // becomes 0 and 30000 stays. The value is cleared after one use.
        if (pendingStartTime >= 0) {
            if (this.pendingStartTime >= item.getDuration() * 1000) {
                this.pendingStartTime = 0;
            }
            playerView.setStartTime(pendingStartTime);
            pendingStartTime = -1;
        }
        playerView.play();
    }

    @Override public void onVisible() {
        // Restarts only if not already playing and the holder is active.
        if (!playerView.isPlaying() && isActive) {
            playButton.clearAnimation();
            playButton.setVisibility(View.GONE);
            startPlayback();
        }
    }

    /**
     * Clears the playback stats before starting, so reports for a fresh show begin from zero.
     */
    public void prepareForShow() {
        playStats.reset();
        showCover(true);
    }

    public void onSeekProgress(long progress) {
        // External seeks before the player is prepared are dropped, as are drags in the seek
        // listener.
        if (isPrepared) {
            showCover(false);
            playerView.seekTo(progress);
        }
    }

    @Override public Object getLayoutId() {
        return R.layout.djx_item_drama_holder;
    }

    @Override public Object getData() {
        return getCurrentItem();
    }

    public DramaItem getCurrentItem() {
        return item;
    }

    /**
     * Only stored here; it takes effect on the next startPlayback call, which then clears it.
     */
    public void setStartTime(int time) {
        pendingStartTime = time;
    }

    @Override
    public void bindItem(Object o, int i, @NonNull View view) {
        // The cast means the adapter must pass a DramaItem to this holder.
        bindItem((DramaItem) o, i, view);
    }

    @Override
    public void bindItemWithReset(boolean b, Object o, int i, @NonNull View view) {
        bindItem(b, (DramaItem) o, i, view);
    }
}
