/*
 * Binds one drama episode in a vertical feed to a player view, a cover image, a seek bar, loading
 * indicators and overlays for drama info and detail entry, and drives playback across the holder's
 * lifecycle. bind caches the child views, and rebind resets per-item state, loads the cover, wires
 * the click, seek and retry listeners and sets the video URL. onAttach and onShow start the player
 * through showCover, and the VideoListener callbacks flip ready, fade the cover out and report
 * play, pause, progress and completion to the EventReporter and the host IDJXDrawListener. A
 * qualifying player error triggers at most one refetch of the play URL per rebind before the error
 * view is shown. The ready, paused, userPaused, seeking and visible flags are shared between
 * lifecycle methods, listeners and delayed runnables on the main thread.
 */
package com.bytedance.sdk.djx.proguard.draw;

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

import com.bytedance.sdk.djx.core.business.view.DJXDrawControllerLayout;
import com.bytedance.sdk.djx.core.business.view.DJXDrawCoverView;
import com.bytedance.sdk.djx.core.business.view.DJXDrawLineBar;
import com.bytedance.sdk.djx.core.business.view.DJXDrawSeekLayout;
import com.bytedance.sdk.djx.core.business.view.DJXErrorView;
import com.bytedance.sdk.djx.core.business.view.loading.DJXDmtLoadingLayout;
import com.bytedance.sdk.djx.core.vod.DJXPlayerView;
import com.bytedance.sdk.djx.core.vod.VideoListener;
import com.bytedance.sdk.djx.djxsdk_core.R;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DramaInfo;
import com.bytedance.sdk.djx.model.DrawItem;
import com.bytedance.sdk.djx.model.VideoInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.proguard.bytes.ByteEncoder;
import com.bytedance.sdk.djx.proguard.drama.DramaDetailLauncher;
import com.bytedance.sdk.djx.proguard.event.ExposureTracker;
import com.bytedance.sdk.djx.proguard.event.SeekTracker;
import com.bytedance.sdk.djx.proguard.image.ImageLoader;
import com.bytedance.sdk.djx.proguard.image.ImageRequest;
import com.bytedance.sdk.djx.proguard.net.ResponseCallback;
import com.bytedance.sdk.djx.proguard.report.EventLogger;
import com.bytedance.sdk.djx.proguard.request.DramaRequester;
import com.bytedance.sdk.djx.proguard.response.DramaResponse;
import com.bytedance.sdk.djx.proguard.ui.ToastUtils2;
import com.bytedance.sdk.djx.utils.InnerManager;
import com.bytedance.sdk.djx.utils.LG;
import com.bytedance.sdk.djx.utils.NavBarUtils;
import com.bytedance.sdk.djx.utils.NetworkMonitor;
import com.bytedance.sdk.djx.utils.NetworkUtils;
import com.bytedance.sdk.djx.utils.ScreenUtils2;
import com.bytedance.sdk.djx.utils.WeakHandler;

import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * Registers itself with NetworkMonitor from onAttach until onDestroy or onRecycle, and serves as
 * the callback of a main-looper WeakHandler used only for posted runnables.
 */
public class DramaDrawHolder extends BaseHolder<DrawItem> implements NetworkMonitor.NetworkListener, WeakHandler.HandlerCallback {

    /**
     * Host callbacks: the page position currently shown, category name and id, position name,
     * render start, item play and video completion.
     */
    private final DrawHost.DrawListener delegate;
    @NonNull
    private final DJXWidgetDrawParams params;
    /**
     * Per-item event reporter; rebind resets it and re-initialises it with the same page source,
     * extras and from, while replay only resets it.
     */
    private final EventReporter tracker = new EventReporter();
    private final String pageSource;
    private final Map<String, Object> extras;
    private final String from;
    /**
     * Only hideTipTask is posted to or removed from this handler, so handleMessage has nothing to
     * do.
     */
    private final WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    /**
     * Count of play-URL refetches for the current item; onError refetches only while it is below
     * 1, so at most one refetch happens per rebind.
     */
    private int retryCount = 0;
    /**
     * Compared with delegate.getCurrentPosition() before onDJXSeekTo is fired, and passed to the
     * play and completion reports.
     */
    private int position;
    private DrawItem item;
    private DramaInfo dramaInfo;

    // 是否可播放
    private volatile boolean ready = false;
    // 是否已请求播放
    private boolean paused = false;
    // 是否因播放器事件暂停
    private boolean userPaused = false;

    /**
     * Furthest position reached, in the player's position units; 0x7FFFFFFF marks completion so
     * that onProgressUpdate and updateProgress stop moving it, and the percentage computed from it
     * clamps to 100.
     */
    private long progress = 0L;
    // 上次记录的观看时长
    private long lastWatched = -1L;

    /**
     * Set when hideTipTask hides the script tip, so onRenderStart does not show it again for this
     * item; rebind clears it.
     */
    private boolean tipDismissed = false;

    private ViewGroup dramaContainer;
    private DJXErrorView errorView;
    private DJXPlayerView playerView;
    private DJXDrawCoverView coverView;
    private DJXDrawLineBar lineBar;
    private ImageView playIcon;
    private Animation alphaAnimation;
    private Animation scaleAnimation;
    private ConstraintLayout infoLayout;
    private ConstraintLayout enterLayout;
    private DJXDrawSeekLayout seekLayout;
    private DJXDmtLoadingLayout loadingLayout;
    private TextView scriptTips;

    private TextView titleHint;
    private TextView indexHint;
    private TextView descHint;
    private View enterButton;
    private View enterBg;
    private DJXDrawControllerLayout controllerLayout;

    public DramaDrawHolder(DrawHost.DrawListener delegate, @NonNull DJXWidgetDrawParams params, String pageSource, Map<String, Object> extras, String from) {
        this.delegate = delegate;
        this.params = params;
        this.pageSource = pageSource;
        this.extras = extras;
        this.from = from;
        tracker.init(pageSource, extras, from);
    }

    /**
     * True between onAttach/onShow and onHide/onDestroy; onScreenOn resumes playback only while it
     * is set.
     */
    private boolean visible = false;
    /**
     * True while the user drags the seek bar; rebind and onDestroy clear it.
     */
    private boolean seeking = false;

    @Override
    public Object getLayoutId() {
        return R.layout.djx_item_drama_holder;
    }

    /**
     * Caches child views and resets core state, but sets no listeners and loads no content; rebind
     * dereferences these views, so they must be in place before it runs.
     */
    @Override
    public void bind(DrawItem item, int position, @NonNull View itemView) {
        this.position = position;
        this.item = item;
        this.dramaInfo = item.getDramaInfo();
        this.retryCount = 0;
        this.ready = false;
        this.paused = false;
        this.progress = 0L;
        this.dramaContainer = itemView.findViewById(R.id.djx_drama_container);
        this.errorView = itemView.findViewById(R.id.djx_draw_item_error);
        this.playerView = itemView.findViewById(R.id.djx_draw_item_player);
        this.lineBar = itemView.findViewById(R.id.djx_draw_item_line_bar);
        this.playIcon = itemView.findViewById(R.id.djx_draw_item_play);
        this.coverView = itemView.findViewById(R.id.djx_draw_item_cover);
        this.infoLayout = itemView.findViewById(R.id.djx_drama_info_layout);
        this.enterLayout = itemView.findViewById(R.id.djx_drama_enter_layout);
        this.seekLayout = itemView.findViewById(R.id.djx_draw_item_seek_layout);
        this.loadingLayout = itemView.findViewById(R.id.djx_loading_view);
        this.scriptTips = itemView.findViewById(R.id.djx_script_tips);
        this.titleHint = itemView.findViewById(R.id.djx_drama_title_hint);
        this.indexHint = itemView.findViewById(R.id.djx_drama_index_hint);
        this.descHint = itemView.findViewById(R.id.djx_drama_desc_hint);
        this.enterButton = itemView.findViewById(R.id.djx_drama_enter_btn);
        this.enterBg = itemView.findViewById(R.id.djx_enter_bg);
        this.controllerLayout = itemView.findViewById(R.id.djx_draw_item_controller_layout);
    }

    @Override
    public void rebind(boolean update, DrawItem item, int position, @NonNull View itemView) {
        // The player is cleared only when update is true, so that the previous video is dropped
        // before the new URL is set.
        if (update) {
            playerView.clear();
        }
        this.position = position;
        this.item = item;
        this.retryCount = 0;
        this.ready = false;
        this.paused = false;
        this.seeking = false;
        this.progress = 0L;
        this.lastWatched = -1L;
        this.tipDismissed = false;
        // The tracker is reset and re-initialised so that reports for the new item start from a
        // clean tracker.
        tracker.reset();
        tracker.init(pageSource, extras, from);

        this.dramaInfo = item.getDramaInfo();
        if (item.getVideoInfo() != null) {
            coverView.setVideoSize(item.getVideoInfo().getWidth(), item.getVideoInfo().getHeight());
        }
        // A reused view may still show the last item's error, play icon, loading state or faded
        // cover, so each is put back to its starting state: cover shown, everything else hidden or
        // stopped.
        errorView.setErrorVisible(false);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.stopLoading();
        loadingLayout.setVisibility(View.INVISIBLE);

        // The cover is decoded as RGB_565 at half the video size and centre-cropped, so a
        // 1080x1920 video gives a 540x960 decode; resizing is applied only when both dimensions
        // are positive.
        if (dramaInfo != null && dramaInfo.coverImage != null) {
            ImageRequest request = ImageLoader
                    .with(itemView.getContext())
                    .load(dramaInfo.coverImage)
                    .tag(StringDecoder.huren(""))
                    .config(Bitmap.Config.RGB_565);
            VideoInfo info = item.getVideoInfo();
            if (info != null) {
                if (info.getWidth() > 0 && info.getHeight() > 0) {
                    request.resize(info.getWidth() / 2, info.getHeight() / 2).centerCrop();
                }
            }
            request.into(coverView);
        }

        // Opens the detail page one episode ahead: a copy of dramaInfo gets index + 1 unless it is
        // already at total, so index 3 of 10 opens 4 and index 10 of 10 stays 10. reportEnter
        // ignores the tap until ready.
        enterButton.setOnClickListener(v -> {
            DramaInfo info = DramaInfo.copy(dramaInfo);
            if (dramaInfo.index < dramaInfo.total) {
                info.index = dramaInfo.index + 1;
            }
            reportEnter(info, 0);
        });
        // A tap toggles play and pause only after the player is ready; pausing shows the play icon
        // with the scale animation, and resuming hides it.
        dramaContainer.setOnClickListener(v -> {
            if (!ready) {
                return;
            }
            playIcon.clearAnimation();
            if (playerView.isPlaying()) {
                playIcon.setVisibility(View.VISIBLE);
                playIcon.startAnimation(createScaleAnimation());
                playerView.pause();
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            } else {
                playIcon.setVisibility(View.GONE);
                playerView.start();
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            }
        });
        // Retry needs an active network, otherwise it only shows a toast; it resets the player,
        // sets the same video info again and restarts through showCover(true) so the loading
        // layout can appear.
        errorView.setRetryListener(v -> {
            Context context = InnerManager.getContext();
            if (!NetworkUtils.isActive(context)) {
                ToastUtils2.show(context, context.getString(R.string.djx_str_no_network_tip));
                return;
            }
            playerView.reset();
            playerView.setUrl(item.getVideoInfo());
            showCover(true);
        });
        playerView.setVideoListener(videoListener);
        playerView.setUrl(item.getVideoInfo());

        updateScriptTips();

        titleHint.setText(dramaInfo.title);
        // The episode index fills the first format string, and the total plus the title fill the
        // second.
        indexHint.setText(String.format(Locale.getDefault(), StringDecoder.huren(""), dramaInfo.index));
        descHint.setText(String.format(Locale.getDefault(), StringDecoder.huren(""), dramaInfo.total, dramaInfo.title));

        seekLayout.setSeekBarStyle(params.mProgressBarStyle);
        seekLayout.setDragHeight(24);
        seekLayout.setVisibility(View.VISIBLE);
        seekLayout.setSeekEnabled(true);
        seekLayout.setPauseState(false);
        // item.getDuration() is multiplied by 1000 to match the player position units passed to
        // setProgress and seekTo, e.g. 90 becomes 90000.
        seekLayout.setMax(item.getDuration() * 1000);
        // The starting progress is the player's current position truncated to int.
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());
        seekLayout.setSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress at the moment the drag began, reported together with the release position
            // through reportPlayTime.
            long seekPosition = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                new SeekTracker().setStart(true).send();
                seeking = true;
                applyVisibility(true);
                seekPosition = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                new SeekTracker().setStart(false).send();

                seeking = false;
                applyVisibility(false);
                if (ready) {
                    showCover(false);
                    playerView.seekTo(seekBar.getProgress());
                    if (delegate != null && delegate.getCurrentPosition() == position) {
                        if (params.mListener != null) {
                            params.mListener.onDJXSeekTo(position, seekBar.getProgress());
                        }
                    }
                }
                int max = seekBar.getMax();
                float bufferedPercentage = playerView.getBufferedPercentage();
                float bufferedPosition = (bufferedPercentage / 100) * max;
                if (seekBar.getProgress() > bufferedPosition) {
                    if (!NetworkUtils.isActive(InnerManager.getContext())) {
                        ToastUtils2.show(InnerManager.getContext(), seekBar.getResources().getString(R.string.djx_str_seek_net_tip));
                    }
                }
                tracker.reportPlayTime(DramaDrawHolder.this.item, seekPosition, seekBar.getProgress());
            }
        });
        infoLayout.setVisibility(params.mIsHideDramaInfo ? View.GONE : View.VISIBLE);
        enterLayout.setVisibility(params.mIsHideDramaEnter ? View.GONE : View.VISIBLE);
        // Places the controller, seek bar, line bar, info layout and enter background above the
        // configured bottom offset.
        adjustMargins();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visible = false;
        NetworkMonitor.getInstance().unregister(this);
        stopPlayback();
        userPaused = false;
        seeking = false;
        lastWatched = -1L;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        visible = true;
        NetworkMonitor.getInstance().register(this);
        replay();
        tracker.reportProgressPercent(pageSource, dramaInfo, 1.0F);
    }

    @Override
    public void onHide() {
        super.onHide();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
        visible = false;
        pausePlayback();
    }

    @Override
    public void onShow() {
        super.onShow();
        visible = true;
        showCoverIfHidden();
    }

    @Override
    public void onRecycle() {
        NetworkMonitor.getInstance().unregister(this);
        if (errorView != null) {
            errorView.removeCallbacks(errorRetryTask);
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.recycle();
            playerView.release();
        }
        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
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
        if (controllerLayout != null) {
            controllerLayout.reset();
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {

    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onScreenOff() {
        if (playerView.isPlaying()) {
            playIcon.setVisibility(View.VISIBLE);
            playIcon.startAnimation(createScaleAnimation());
            playerView.pause();
        }
    }

    @Override
    public void onScreenOn() {
        // Resumes only when nothing is playing and the holder is visible.
        if (!playerView.isPlaying() && visible) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
            playerView.start();
        }
    }

    @Override
    public void onFocusLost() {
        if (playerView.isPlaying()) {
            playerView.pause();
        }
    }

    public void replay() {
        tracker.reset();
        showCover(true);
    }

    /**
     * Ignored until the player is ready; showCover(false) marks playback as requested and starts
     * the player before seeking.
     */
    public void seekTo(long seek) {
        if (ready) {
            showCover(false);
            playerView.seekTo(seek);
        }
    }

    /**
     * Starts from the drama's event parameter map and adds the item's group id, tag, duration and
     * extra data; width and height are added only when the item has video info.
     */
    public static Map<String, Object> buildEventParams(DrawItem item, DramaInfo drama) {
        Map<String, Object> params = drama.getEventParams();
        params.put(StringDecoder.huren(""), item.getGroupId());
        params.put(StringDecoder.huren(""), item.getEventTag());
        params.put(StringDecoder.huren(""), item.getDuration());
        params.put(StringDecoder.huren(""), item.getEventExtra());
        VideoInfo info = item.getVideoInfo();
        if (info != null) {
            params.put(StringDecoder.huren(""), info.getWidth());
            params.put(StringDecoder.huren(""), info.getHeight());
        }
        return params;
    }

    /**
     * Marks playback as requested by setting paused, hides the play icon and error view, and
     * starts the player. After 300 ms, if the player is still not ready, the line bar starts its
     * loading animation and, when showLoading is true, the loading layout appears with an exposure
     * event; starts that finish in under 300 ms show no indicator.
     */
    private void showCover(boolean showLoading) {
        paused = true;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.setErrorVisible(false);
        playerView.start();
        lineBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ready) {
                    lineBar.startLoading();
                }
            }
        }, 300);
        if (showLoading && loadingLayout != null) {
            loadingLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ready) {
                        new ExposureTracker().send();
                        loadingLayout.setVisibility(View.VISIBLE);
                    }
                }
            }, 300);
        }
    }

    // 重试错误回调
    private final Runnable errorRetryTask = new Runnable() {
        // Calls errorView.retry; it is posted 500 ms after error code -499981 and removed in
        // onRecycle.
        @Override
        public void run() {
            if (errorView != null) {
                errorView.retry();
            }
        }
    };

    private final Runnable hideTipTask = new Runnable() {
        // Posted 10 s after render start; hides the script tip and records that it was dismissed.
        @Override
        public void run() {
            if (scriptTips != null) {
                scriptTips.setVisibility(View.GONE);
                tipDismissed = true;
            }
        }
    };

    private final VideoListener videoListener = new VideoListener() {
        @Override
        public void onPrepared() {
            ready = true;
        }

        @Override
        public void onRenderStart() {
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + dramaInfo.index);
            if (!TextUtils.isEmpty(dramaInfo.scriptAuthor) && !TextUtils.isEmpty(dramaInfo.scriptName) && !tipDismissed) {
                scriptTips.setVisibility(View.VISIBLE);
                handler.postDelayed(hideTipTask, 10000);
            }
            if (loadingLayout != null) {
                loadingLayout.setVisibility(View.INVISIBLE);
            }
            if (delegate != null) {
                delegate.onRenderStart();
            }
            if (!paused) {
                playerView.stop();
                return;
            }
            if (delegate != null) {
                delegate.onItemPlay(item);
            }
            notifyPlayStart();

            userPaused = false;
            ready = true;

            lineBar.stopLoading();
            coverView.clearAnimation();
            Animation animation = createAlphaAnimation();
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation anim) {
                }

                public void onAnimationEnd(Animation anim) {
                    coverView.setVisibility(View.GONE);
                    coverView.clearAnimation();
                }

                public void onAnimationRepeat(Animation anim) {

                }
            });
            coverView.startAnimation(animation);
        }

        @Override
        public void onCompletion() {
            int progress = 0x7FFFFFFF;
            DramaDrawHolder.this.progress = progress;
            Map<String, Object> params = buildEventParams(item, dramaInfo);
            if (DramaDrawHolder.this.params.mListener != null) {
                DramaDrawHolder.this.params.mListener.onDJXVideoCompletion(params);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + params);
            }
            if (delegate != null) {
                delegate.onVideoComplete(false);
            }
            tracker.reportReward(item, dramaInfo);
        }

        // The flag at the start of this method is true for codes -9999, -9997, -9959 and -499981
        // in every case, and for -9990 only when the item has no video info, because && binds
        // tighter than ||.
        @Override
        public void onError(int code, String message, Throwable throwable) {
            // 这些错误码需要重新拉取播放地址
            boolean shouldRefetch = code == -9999
                    || code == -9997
                    || code == -9959
                    || code == -499981
                    || code == -9990 && item.getVideoInfo() == null;
            // Diagnostic logging sits in a try block, so a failure in toJson or the encoding
            // cannot stop the error handling below.
            try {
                VideoInfo videoInfo = item.getVideoInfo();
                String vi = null;
                if (videoInfo != null && videoInfo.toJson() != null) {
                    vi = ByteEncoder.fromString(videoInfo.toJson().toString()).toString(Charset.defaultCharset());
                }
                LG.i(StringDecoder.huren(""), StringDecoder.huren("") + code + StringDecoder.huren("") + item + StringDecoder.huren("") + videoInfo + StringDecoder.huren("") + vi);
            } catch (Exception ignored) {

            }

            // Only the first qualifying error refetches, which raises retryCount to 1; a second
            // error, or any other code, shows the error view and reports progress. Code -499981
            // retries through the error view after 500 ms instead of requesting a new URL.
            boolean refetch = retryCount < 1;
            if (shouldRefetch && refetch) {
                retryCount++;
                if (code == -499981) {
                    LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                    if (errorView != null) {
                        errorView.setErrorVisible(false);
                        errorView.postDelayed(errorRetryTask, 500);
                    }
                } else {
                    LG.i(StringDecoder.huren(""), StringDecoder.huren("") + retryCount + StringDecoder.huren(""));
                    loadPlayUrl();
                }
            } else {
                errorView.setErrorVisible(true);
                updateProgress();
            }
        }

        @Override
        public void onInfo(int type, int arg) {
            if (type == -42) {
                pauseVideo();
                userPaused = true;
            } else if (type == -41) {
                if (userPaused) {
                    resumeVideo();
                }
            } else if (type == -40) {
                ready = false;
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (coverView != null) {
                coverView.setVideoSize(width, height);
            }
        }

        @Override
        public void onProgressUpdate(long duration) {
            if (progress < duration && progress != 0x7FFFFFFF) {
                progress = duration;
            }
            if (seekLayout != null) {
                seekLayout.setProgress(Long.valueOf(duration).intValue());
            }
            if (params.mListener != null) {
                params.mListener.onDurationChange(duration);
            }
        }

    };


    /**
     * Refetching needs a video token and drama info, otherwise the error view is shown at once. A
     * response is accepted only if it has a video id and JSON and, when the current item already
     * has a non-empty id, the two ids match; the item then takes the new VideoInfo and the player
     * restarts through showCover(false). A failed request or any throw shows the error view and
     * reports progress.
     */
    private void loadPlayUrl() {
        if (item == null || item.getVideoToken() == null || item.getDramaInfo() == null) {
            errorView.setErrorVisible(true);
            updateProgress();
            return;
        }
        DramaRequester.getInstance().requestVideoInfo(item.getDramaInfo().requestKey, item.getDramaInfo().id, item.getVideoToken(), new ResponseCallback<DramaResponse>() {

            @Override
            public void onSuccess(DramaResponse e) {
                try {
                    VideoInfo info = e.getVideoInfo();
                    if (item == null
                            || info == null
                            || info.getVideoId() == null
                            || info.toJson() == null
                            || (item.getVideoInfo() != null
                            && !TextUtils.isEmpty(item.getVideoInfo().getVideoId())
                            && !info.getVideoId().equals(item.getVideoInfo().getVideoId())
                    )) {
                        errorView.setErrorVisible(true);
                        updateProgress();
                        return;
                    }
                    item.setVideoInfo(info);
                    playerView.reset();
                    playerView.setUrl(item.getVideoInfo());
                    errorView.setErrorVisible(false);
                    showCover(false);
                    delegate.onItemPlay(info);
                } catch (Throwable e2) {
                    errorView.setErrorVisible(true);
                    updateProgress();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage, @Nullable DramaResponse e) {
                errorView.setErrorVisible(true);
                updateProgress();
            }
        });
    }

    /**
     * The host's onDJXVideoPlay fires only when tracker.reportPlay returns true.
     */
    private void notifyPlayStart() {
        // play
        String src = delegate != null ? delegate.getCategory(item) : StringDecoder.huren("");
        long category = delegate != null ? delegate.getCategoryId() : 0;
        boolean play = tracker.reportPlay(item, position, src, category, dramaInfo);
        if (play) {
            Map<String, Object> params = buildEventParams(item, dramaInfo);
            IDJXDrawListener listener = DramaDrawHolder.this.params.mListener;
            if (listener != null) {
                listener.onDJXVideoPlay(params);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + params);
            }
        }
    }

    /**
     * lastWatched of -1 means there is no baseline yet, so the first call reports the whole
     * watched time and later calls report the difference: watched 12000 and then 20000 gives 12000
     * and then 8000. The percentage is progress over duration, so 45000 of 60000 gives 75, and the
     * sentinel clamps to 100. A duration of 0 forces both the play time and the percentage to 0.
     */
    private void updateProgress() {
        if (progress < playerView.getCurrentPosition()) {
            if (progress != 0x7FFFFFFF) {
                progress = playerView.getCurrentPosition();
            }
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long watched = playerView != null ? playerView.getWatchedDuration() : 0;
        long playDuration = lastWatched > -1 && watched > 0 ? watched - lastWatched : watched;
        lastWatched = watched;

        if (duration == 0) {
            playDuration = 0;
        }

        float p = duration == 0 ? 0 : progress / (duration * 1F);
        int percent = Math.min(Float.valueOf(100 * p).intValue(), 100);

        String src = delegate != null ? delegate.getCategory(item) : StringDecoder.huren("");
        // The position name is filled from the delegate only when the category equals one fixed
        // string.
        String pos = StringDecoder.huren("").equals(src) ? delegate.getPositionName() : StringDecoder.huren("");
        long index = delegate != null ? delegate.getCategoryId() : 0;
        tracker.reportDuration(dramaInfo, playDuration, percent);
        // The host's onDJXVideoOver fires only when tracker.reportComplete returns true.
        boolean end = tracker.reportComplete(item, position, playDuration, percent, src, pos, index, dramaInfo);
        if (end) {
            Map<String, Object> params = buildEventParams(item, dramaInfo);
            IDJXDrawListener listener = DramaDrawHolder.this.params.mListener;
            if (listener != null) {
                listener.onDJXVideoOver(params);
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + params);
            }
        }
    }

    /**
     * Reached from onInfo -42; besides the pause event it runs updateProgress, so the watch time
     * since the last report is sent.
     */
    private void pauseVideo() {
        seekLayout.setPauseState(true);
        tracker.reportImpression(item);
        Map<String, Object> params = buildEventParams(item, dramaInfo);
        IDJXDrawListener listener = DramaDrawHolder.this.params.mListener;
        if (listener != null) {
            listener.onDJXVideoPause(params);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + params);
        }
        updateProgress();
    }

    /**
     * Reached from onInfo -41 only when userPaused is set.
     */
    private void resumeVideo() {
        seekLayout.setPauseState(false);
        tracker.reportLoad(item);
        Map<String, Object> params = buildEventParams(item, dramaInfo);
        IDJXDrawListener listener = DramaDrawHolder.this.params.mListener;
        if (listener != null && item != null) {
            listener.onDJXVideoContinue(params);
            LG.d(StringDecoder.huren(""), StringDecoder.huren("") + params);
        }
    }


    /**
     * Created once and reused; fillAfter keeps the cover fully transparent until the end listener
     * hides it.
     */
    private Animation createAlphaAnimation() {
        if (alphaAnimation == null) {
            alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setDuration(300);
        }
        return alphaAnimation;
    }

    /**
     * The play icon shrinks from 1.5x to 1.0x around its centre in 150 ms, and fillAfter holds the
     * final scale.
     */
    private Animation createScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * paused is cleared even when nothing is playing, so a render start that arrives later stops
     * the player.
     */
    private void pausePlayback() {
        paused = false;
        LG.i(StringDecoder.huren(""), StringDecoder.huren(""));
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Does nothing when the play icon is shown, so a pause made by a tap or by screen-off survives
     * a return to the page.
     */
    private void showCoverIfHidden() {
        if (playerView == null || playIcon.isShown()) {
            return;
        }
        showCover(false);
    }


    /**
     * updateProgress runs before stop so that the player's watched duration and position are read
     * while it still holds them.
     */
    private void stopPlayback() {
        updateProgress();
        paused = false;
        playerView.stop();
        playIcon.clearAnimation();
        coverView.clearAnimation();
    }

    /**
     * Ignored until ready; logs two events and opens the detail page with the item's group id, the
     * detail config and the host's enter delegate.
     */
    private void reportEnter(DramaInfo info, int position) {
        if (!ready) {
            return;
        }
        DJXDramaDetailConfig config = params.mDetailConfig;
        EventLogger.logEvent(StringDecoder.huren(""), null, info);
        EventLogger.logDrama(StringDecoder.huren(""), info);
        DramaDetailLauncher.getInstance().openDramaDetail(info, position, getEnterFrom(), String.valueOf(item.getGroupId()), config, params.mEnterDelegate);
    }

    private DJXWidgetDramaDetailParams.DJXDramaEnterFrom getEnterFrom() {
        // from must not be null here; SKIT_MIXED is returned only when it equals one fixed string.
        if (from.equals(StringDecoder.huren(""))) {
            return DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED;
        }
        return DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT;
    }

    /**
     * While seeking, the controller, info, enter layout and play icon are hidden; on release all
     * but the play icon return, and the info and enter layouts honour their hide parameters.
     */
    private void applyVisibility(boolean seek) {
        if (seek) {
            controllerLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
            enterLayout.setVisibility(View.GONE);
            playIcon.setVisibility(View.GONE);
        } else {
            controllerLayout.setVisibility(View.VISIBLE);
            if (!params.mIsHideDramaEnter) {
                enterLayout.setVisibility(View.VISIBLE);
            }
            if (!params.mIsHideDramaInfo) {
                infoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateScriptTips() {
        // Cancels a hide still pending from the previous item; when both script fields are set
        // only the text changes here, and onRenderStart decides when the tip is shown.
        handler.removeCallbacks(hideTipTask);
        if (!TextUtils.isEmpty(dramaInfo.scriptAuthor) && !TextUtils.isEmpty(dramaInfo.scriptName)) {
            scriptTips.setText(String.format(StringDecoder.huren(""), dramaInfo.scriptName, dramaInfo.scriptAuthor));
        } else {
            scriptTips.setVisibility(View.GONE);
        }
    }

    /**
     * A negative mBottomOffset means there is no offset, so the seek bar and the enter background
     * add min(24dp, nav bar height) instead. The converted offset is clamped to between 0 and half
     * the screen height, so 60px on a 2000px screen stays 60. The controller sits 24dp above it,
     * the line bar sits at it, the info layout moves only when the enter layout is hidden, and the
     * enter background grows by it.
     */
    private void adjustMargins() {
        int plus = params.mBottomOffset;
        boolean hasOffset = plus >= 0;
        int offset = ScreenUtils2.dp2px(DrawFeedFragment.identityPosition(plus));
        if (offset < 0) {
            offset = 0;
        }
        Context context = InnerManager.getContext();
        int navigationBarHeight = NavBarUtils.getNavigationBarHeight(context);
        int maxOffset = ScreenUtils2.getScreenHeight(context) / 2;
        int bottom = Math.min(offset, maxOffset);

        int d24 = ScreenUtils2.dp2px(24f);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controllerLayout.getLayoutParams();
        layoutParams.bottomMargin = d24 + bottom;
        controllerLayout.setLayoutParams(layoutParams);

        int navMargin = Math.min(ScreenUtils2.dp2px(24f), navigationBarHeight);
        int seekMargin = hasOffset ? 0 : navMargin;

        ViewGroup.MarginLayoutParams seekParams = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        seekParams.bottomMargin = bottom + seekMargin;
        seekLayout.setLayoutParams(seekParams);

        ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        lineParams.bottomMargin = bottom;
        lineBar.setLayoutParams(lineParams);

        if (params.mIsHideDramaEnter) {
            ViewGroup.MarginLayoutParams dramaParams = (ViewGroup.MarginLayoutParams) infoLayout.getLayoutParams();
            dramaParams.bottomMargin = bottom + navMargin;
            infoLayout.setLayoutParams(dramaParams);
        }

        ViewGroup.LayoutParams layoutParams2 = enterBg.getLayoutParams();
        int enterMargin = hasOffset ? 0 : navMargin;
        int dp = (int) enterBg.getContext().getResources().getDimension(R.dimen.djx_drama_enter_bg_default_height);
        layoutParams2.height = bottom + enterMargin + dp;
        enterBg.setLayoutParams(layoutParams2);
    }
}
