/*
 * Abstract player contract: subclasses report position, duration, size, state and volume, and
 * drive prepare, start, pause, seek and release. The constructor binds a WeakHandler to the main
 * looper with this object as its callback, so messages sent through handler reach the subclass's
 * HandlerCallback implementation.
 */
package com.bytedance.sdk.dp.proguard.player;

import android.os.Looper;
import android.view.Surface;

import com.bytedance.sdk.dp.core.vod.VodController;
import com.bytedance.sdk.dp.proguard.item.AdDetail;
import com.bytedance.sdk.dp.utils.WeakHandler;

import java.util.Map;

public abstract class BaseVideoPlayer implements WeakHandler.HandlerCallback {
    /**
     * This stays null until setPlayer is called; subclasses reach the VodController through it.
     */
    public VodController player;
    public WeakHandler handler;

    public BaseVideoPlayer() {
        this.handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    public void setPlayer(VodController vodController) {
        this.player = vodController;
    }

    public abstract long getBufferedPosition();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getPlayState();

    public abstract int getVideoWidth();

    public abstract float getVolume();

    public abstract boolean isPlaying();

    public abstract boolean isPrepared();

    public abstract void pause();

    public abstract void prepare();

    public abstract void release();

    public abstract void seekTo(long position);

    public abstract void sendEvent(String event, Map<String, String> params);

    public abstract void setDisplayMode(int mode);

    public abstract void setLooping(boolean looping);

    public abstract void setMute(boolean mute);

    public abstract void setSurface(Surface surface);

    public abstract void setVideoModel(AdDetail adDetail);

    public abstract void setVolume(float volume);

    public abstract void start();
}
