package com.bytedance.sdk.djx.core.vod;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.bytedance.sdk.djx.model.VideoInfo;

/**
 * The SDK's video player: plays a video's address in a {@link VideoView} and tells its listener when it is
 * prepared, shows its first frame, ends or fails. It keeps how long it has been watched.
 */
public class DJXPlayerView extends FrameLayout {
    /** The video has no address to play. */
    public static final int ERROR_NO_URL = -9990;
    private final VideoView videoView;
    private VideoListener listener;
    private VideoInfo videoInfo;
    private boolean playRequested;
    private boolean prepared;
    private int startTime = -1;
    private long watchedMs;
    private long playStartedAt = -1;

    public DJXPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared();
            }
            if (playRequested) {
                startNow();
                if (listener != null) {
                    listener.onFirstFrame();
                    listener.onRenderStart();
                }
            }
        });
        videoView.setOnCompletionListener(mp -> {
            stopClock();
            if (listener != null) {
                listener.onCompletion();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            stopClock();
            if (listener != null) {
                listener.onError(what, String.valueOf(extra), null);
            }
            return true;
        });
        videoView.setOnInfoListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onInfo(what, extra);
            }
            return false;
        });
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setUrl(VideoInfo info) {
        this.videoInfo = info;
        prepared = false;
        String url = info == null ? null : info.getUrl();
        if (url != null && !url.isEmpty()) {
            videoView.setVideoURI(Uri.parse(url));
        }
    }

    public void setStartTime(int ms) {
        this.startTime = ms;
    }

    /** Plays now if prepared, else once prepared. */
    public void play() {
        playRequested = true;
        if (videoInfo == null || videoInfo.getUrl() == null || videoInfo.getUrl().isEmpty()) {
            if (listener != null) {
                listener.onError(ERROR_NO_URL, "no url", null);
            }
            return;
        }
        if (prepared) {
            startNow();
        }
    }

    public void start() {
        play();
    }

    /** Tells the listener the play position while the video plays. */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (listener != null && videoView.isPlaying()) {
                long position = videoView.getCurrentPosition();
                listener.onDurationChange(position);
                listener.onProgressUpdate(position);
            }
            if (playStartedAt >= 0) {
                postDelayed(this, 500);
            }
        }
    };

    private void startNow() {
        if (startTime >= 0) {
            videoView.seekTo(startTime);
            startTime = -1;
        }
        videoView.start();
        if (playStartedAt < 0) {
            playStartedAt = SystemClock.elapsedRealtime();
            post(ticker);
        }
    }

    private void stopClock() {
        if (playStartedAt >= 0) {
            watchedMs += SystemClock.elapsedRealtime() - playStartedAt;
            playStartedAt = -1;
        }
    }

    public void pause() {
        playRequested = false;
        stopClock();
        videoView.pause();
    }

    public void stop() {
        playRequested = false;
        stopClock();
        videoView.stopPlayback();
        prepared = false;
        if (videoInfo != null) {
            setUrl(videoInfo);
        }
    }

    public void reset() {
        stop();
        watchedMs = 0;
    }

    public void recycle() {
        reset();
    }

    public void release() {
        playRequested = false;
        stopClock();
        videoView.stopPlayback();
        prepared = false;
    }

    public void clear() {
        reset();
    }

    public void detach() {
        removeAllViews();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /** Playing or asked to play. */
    public boolean isPlayingState() {
        return playRequested || videoView.isPlaying();
    }

    public void seekTo(long ms) {
        videoView.seekTo((int) ms);
    }

    public long getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    public long getDuration() {
        return prepared ? videoView.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return videoView.getBufferPercentage();
    }

    /** How long the video has played, in milliseconds. */
    public long getWatchedDuration() {
        return watchedMs + (playStartedAt >= 0 ? SystemClock.elapsedRealtime() - playStartedAt : 0);
    }
}
