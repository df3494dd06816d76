/*
 * Plays a live room inside a draw-feed item and reports how long it was watched. On each visible
 * bind, a DrawPlayerHelper is created if none exists yet. It supplies a LiveRoomView, whose two
 * arguments depend on mode and on the item's aid and sid; that view goes into the frame and its
 * source is loaded. onShow and onStart start play and stamp resumeTime or pauseTime. onHide and
 * onStop stop play and report the time since whichever stamp is set, resumeTime first, then clear
 * that stamp. release frees the controller and empties the frame.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.live.LiveRoomCallback;
import com.bytedance.sdk.dp.proguard.live.LiveRoomView;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.event2.EventBuilder;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

import unnamed.StringDecoder;

public class DrawLiveHolder extends DataCallbackView<VideoItem> {
    private FrameLayout liveFrame;
    private DrawPlayerHelper liveController;
    private int position;
    private VideoItem item;
    /**
     * 100 selects fixed player arguments and a different value in the watch-duration event; any
     * other value uses the item's aid and sid.
     */
    private int mode = 0;

    private DrawAdapter.AdStateListener listener;
    private DPWidgetDrawParams params;
    private int drawType;
    private String groupId;
    private String sourceId;
    private Map<String, Object> extras;
    /**
     * Zero means unset. If both stamps are set, onHide reports only from resumeTime: with
     * pauseTime 1000, resumeTime 1500 and a hide at 4000, 2500 is sent and pauseTime stays 1000.
     */
    private long resumeTime = 0;
    private long pauseTime = 0;

    public DrawLiveHolder(int mode, DrawAdapter.AdStateListener listener, DPWidgetDrawParams params, int drawType, String groupId, String sourceId, Map<String, Object> extras) {
        this.mode = mode;
        this.drawType = drawType;
        this.listener = listener;
        this.params = params;
        this.groupId = groupId;
        this.sourceId = sourceId;
        this.extras = extras;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    public void bindView(VideoItem item, int position, @NonNull View view) {
        this.position = position;
        this.item = item;
        liveFrame = view.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void bindViewVisible(boolean isVisibleToUser, VideoItem item, int position, @NonNull View view) {
        this.position = position;
        this.item = item;
        // The controller is created once and reused on later binds until release nulls it.
        initLiveController(view.getContext(), this.item);
        if (liveController != null) {
            LiveRoomView view1;
            if (mode == 100) {
                LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
                view1 = liveController.obtainPlayer(StringDecoder.huren(""), StringDecoder.huren(""));
            } else {
                String aid = StringDecoder.huren("");
                // The item's aid replaces the default only when it equals the compared constant;
                // sid below works the same way.
                if (StringDecoder.huren("").equals(this.item.getAid())) {
                    aid = StringDecoder.huren("");
                }
                String sid = StringDecoder.huren("");
                if (StringDecoder.huren("").equals(this.item.getSid())) {
                    sid = StringDecoder.huren("");
                }
                LG.d(StringDecoder.huren(""), StringDecoder.huren("") + aid + StringDecoder.huren("") + sid);

                view1 = liveController.obtainPlayer(aid, sid);
            }
            if (view1 != null) {
                // Overrides nothing, so every callback keeps LiveRoomCallback's own behaviour.
                view1.setCallback(new LiveRoomCallback<Void>() {
                });
                liveFrame.addView(view1.getView());
                // Loading starts only when a view was obtained, so a null player leaves the frame
                // untouched.
                liveController.loadSource();
            }
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        if (liveController != null) {
            liveController.stop();
        }
        // Each stamp is cleared after its report, so a second hide or stop with no new show or
        // start reports nothing.
        if (resumeTime != 0) {
            reportWatchDuration(System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        } else if (pauseTime != 0) {
            reportWatchDuration(System.currentTimeMillis() - pauseTime);
            pauseTime = 0;
        }
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    @Override
    public void onStop() {
        super.onStop();
        if (liveController != null) {
            liveController.stop();
        }
        if (resumeTime != 0) {
            reportWatchDuration(System.currentTimeMillis() - resumeTime);
            resumeTime = 0;
        } else if (pauseTime != 0) {
            reportWatchDuration(System.currentTimeMillis() - pauseTime);
            pauseTime = 0;
        }
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    @Override
    public void onShow() {
        super.onShow();
        if (liveController != null) {
            liveController.play();
            if (listener != null) {
                // onPlayItem is called only when a controller exists, while the timestamp below is
                // always taken.
                listener.onPlayItem(item);
            }
        }
        resumeTime = System.currentTimeMillis();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (liveController != null) {
            liveController.play();
        }
        pauseTime = System.currentTimeMillis();
        LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
    }

    @Override
    public void release() {
        // Nulling the controller makes the next bind create a new one.
        if (liveController != null) {
            liveController.release();
            liveController = null;
        }
        if (liveFrame != null) {
            liveFrame.removeAllViews();
        }
    }

    private void initLiveController(Context context, VideoItem item) {
        if (liveController == null) {
            liveController = DrawPlayerHelper.create(context, item);
        }
    }

    private void reportWatchDuration(long duration) {
        // Durations under 10 ms are dropped: 7 sends nothing, while 2500 is sent as the string
        // "2500" with the mode value and the item's log extra.
        if (duration < 10) {
            return;
        }
        EventBuilder.create(sourceId, StringDecoder.huren(""), groupId, extras)
                .put(StringDecoder.huren(""), String.valueOf(duration))
                .put(StringDecoder.huren(""),
                        StringDecoder.huren(mode == 100 ? "" : ""))
                .put(StringDecoder.huren(""), item.getLogExtra())
                .send();
    }
}
