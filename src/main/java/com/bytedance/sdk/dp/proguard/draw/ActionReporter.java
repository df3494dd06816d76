/*
 * Forwards video playback callbacks to an optional ActionListener as named events. Some callbacks
 * send a plain event and others an end event. A flag, set by either resume callback and cleared by
 * setPosition, blocks every end event until the position changes again. End events are also
 * skipped once the listener reports it has ended, and every call does nothing when the listener is
 * null.
 */
package com.bytedance.sdk.dp.proguard.draw;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.ActionListener;

import unnamed.StringDecoder;

public class ActionReporter {

    @Nullable
    private ActionListener listener;
    private int position = 0;
    /**
     * Set by either resume callback and cleared only by setPosition; while it is true, every end
     * event is suppressed.
     */
    private boolean isComplete = false;

    public ActionReporter(@Nullable ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Call this when a new item takes the position, so that end events can be sent again for it.
     */
    public void setPosition(int position) {
        this.position = position;
        this.isComplete = false;
    }

    public void onVideoStart(VideoItem videoItem) {
        if (listener != null) {
            listener.onEvent(StringDecoder.huren(""));
        }

    }

    public void onVideoPause(VideoItem videoItem) {
        if (listener != null && !listener.isEnded() && !isComplete) {
            listener.onEndEvent(StringDecoder.huren(""));
        }
    }

    public void onVideoResume(VideoItem videoItem) {
        this.isComplete = true;
        if (listener != null) {
            listener.onEvent(StringDecoder.huren(""));
        }
    }


    public void onVideoComplete(VideoItem videoItem) {
        if (listener != null) {
            listener.onEvent(StringDecoder.huren(""));
        }
    }


    public void onVideoPlayStart(VideoItem videoItem) {
        if (listener != null && !listener.isEnded() && !isComplete) {
            listener.onEndEvent(StringDecoder.huren(""));
        }
    }

    public void onPlayStart() {
        if (listener != null) {
            listener.onEvent(StringDecoder.huren(""));
        }
    }

    public void onPlayResume() {
        this.isComplete = true;
        if (listener != null) {
            listener.onEvent(StringDecoder.huren(""));
        }
    }

    public void onPlayPause() {
        if (listener != null) {
            listener.onEvent(StringDecoder.huren(""));
        }
    }

    public void onPlayComplete() {
        if (listener != null && !listener.isEnded() && !isComplete) {
            listener.onEndEvent(StringDecoder.huren(""));
        }
    }

    public void onPlayEnd() {
        if (listener != null && !listener.isEnded() && !isComplete) {
            listener.onEndEvent(StringDecoder.huren(""));
        }
    }
}
