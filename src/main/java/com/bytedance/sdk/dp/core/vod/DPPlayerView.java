package com.bytedance.sdk.dp.core.vod;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.model.VideoUrl;

/**
 * The feed's video player: a TextureView that Android's MediaPlayer draws into. It prepares the url it is
 * given, starts once prepared if asked to, reports to its VideoListener and counts the time watched.
 */
public class DPPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final long PROGRESS_INTERVAL = 500;

    private final TextureView textureView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private Surface surface;
    private VideoListener listener;
    private String url;
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean renderStarted;
    private int bufferedPercentage;
    private long watchedDuration;
    private long playStartTime = -1;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null && isPlaying()) {
                listener.onProgress(getCurrentPosition());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public DPPlayerView(Context context) {
        this(context, null);
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // not opaque: until the video's first frame the page's black background shows through
        textureView.setOpaque(false);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setUrl(VideoUrl videoUrl) {
        setUrl(videoUrl == null ? null : videoUrl.getUrl());
    }

    /** Sets the video to play; it is prepared at once and starts on start(). */
    public void setUrl(String url) {
        reset();
        this.url = url;
        if (url == null || url.isEmpty()) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
            if (startWhenPrepared) {
                start();
            }
        });
        player.setOnCompletionListener(mp -> {
            stopClock();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            stopClock();
            if (listener != null) {
                listener.onError(what, "", null);
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                notifyRenderStart();
            }
            if (listener != null) {
                listener.onInfo(what, extra);
            }
            return false;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        try {
            player.setDataSource(url);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(-1, e.getMessage(), e);
            }
        }
    }

    private void notifyRenderStart() {
        if (!renderStarted) {
            renderStarted = true;
            if (listener != null) {
                listener.onRenderStart();
            }
        }
    }

    public void start() {
        startWhenPrepared = true;
        if (player == null || !prepared || player.isPlaying()) {
            return;
        }
        player.start();
        playStartTime = SystemClock.elapsedRealtime();
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        stopClock();
    }

    /** Pauses a playing video, plays a paused one. */
    public void toggle() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public void stop() {
        startWhenPrepared = false;
        if (player != null && prepared) {
            player.stop();
            prepared = false;
        }
        stopClock();
    }

    /** Drops the video: the view can take a new url. */
    public void reset() {
        stopClock();
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        startWhenPrepared = false;
        renderStarted = false;
        bufferedPercentage = 0;
        watchedDuration = 0;
    }

    public void release() {
        reset();
        listener = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    /** Hands the current surface to the player again (after the view was re-attached). */
    public void resetSurface() {
        if (player != null && surface != null) {
            player.setSurface(surface);
        }
    }

    public void seekTo(long position) {
        if (player != null && prepared) {
            player.seekTo((int) position);
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    /** The time (ms) the current video has played since it was set. */
    public long getWatchedDuration() {
        return playStartTime < 0 ? watchedDuration : watchedDuration + SystemClock.elapsedRealtime() - playStartTime;
    }

    private void stopClock() {
        handler.removeCallbacks(progressTask);
        if (playStartTime >= 0) {
            watchedDuration += SystemClock.elapsedRealtime() - playStartTime;
            playStartTime = -1;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        resetSurface();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        notifyRenderStart();
    }
}
