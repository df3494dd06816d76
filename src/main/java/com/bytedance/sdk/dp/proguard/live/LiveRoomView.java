package com.bytedance.sdk.dp.proguard.live;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

/**
 * A live room of a draw feed's live page: its stream played in a DPPlayerView.
 */
public class LiveRoomView {
    private final DPPlayerView player;
    private LiveRoomCallback<?> callback;

    public LiveRoomView(Context context) {
        this.player = new DPPlayerView(context);
    }

    public void setCallback(LiveRoomCallback<?> callback) {
        this.callback = callback;
    }

    public View getView() {
        return player;
    }

    public void load(String url) {
        player.setUrl(url);
    }

    public void start() {
        player.start();
    }

    public void stop() {
        player.stop();
    }
}
