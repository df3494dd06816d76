/*
 * Manages one live-room player view for a video item. obtainPlayer creates the view lazily through
 * the FeatureConfig service, and play() loads the item's source once and then starts playback.
 * stop() clears the loaded flag so the next play() loads again, and release() also drops the
 * context, item and player. obtainPlayer must be called before play(), otherwise loadSource logs
 * an error and nothing plays.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.feature.FeatureConfig;
import com.bytedance.sdk.dp.proguard.live.LiveRoomView;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import unnamed.StringDecoder;

public class DrawPlayerHelper {
    private Context context;
    private VideoItem item;
    private LiveRoomView player;
    /**
     * True from a successful load(url) until stop(), release() or the creation of a new player.
     */
    private boolean loaded = false;

    private DrawPlayerHelper(Context context, VideoItem item) {
        this.context = context;
        this.item = item;
    }

    public static DrawPlayerHelper create(Context context, VideoItem item) {
        return new DrawPlayerHelper(context, item);
    }

    private Context getContext() {
        // Falls back to the application context when none was given or after release() has cleared
        // it.
        return context == null ? InnerManager.getContext() : context;
    }

    public void play() {
        loadSource();
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
        // Clearing the flag makes the next play() call load() again before start().
        loaded = false;
    }

    public void release() {
        stop();
        this.context = null;
        this.item = null;
        loaded = false;
        player = null;
    }

    public LiveRoomView obtainPlayer(String playerChannel, String adCodeId) {
        // The player is created only once, and loaded is reset so a new player always gets loaded
        // before it plays.
        if (player == null) {
            loaded = false;
            player = createPlayer(playerChannel, adCodeId);
        }
        return player;
    }

    private LiveRoomView createPlayer(String playerChannel, String adCodeId) {
        FeatureConfig featureConfig = ServiceManager.getInstance().getService(FeatureConfig.class);
        return featureConfig.createLiveView(getContext(), playerChannel, adCodeId);
    }

    public void loadSource() {
        if (loaded) {
            return;
        }
        if (player == null) {
            LG.e(StringDecoder.huren("AxwGNj0bDBYwDzVBVwg="),
                    StringDecoder.huren("NBoVJBAfUlpYDDhYXh83GmcDKygHFywaHR15WEFaPUMrAg=="));
            return;
        }
        String url = "";
        // The URL is the string form of the item's live info, and an empty string is loaded when
        // the item has no live info.
        if (item.getLiveInfo() != null) {
            url = item.getLiveInfo().toString();
        }
        player.load(url);
        loaded = true;
    }
}
