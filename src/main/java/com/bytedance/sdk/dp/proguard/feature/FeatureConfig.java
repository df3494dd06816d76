package com.bytedance.sdk.dp.proguard.feature;

import android.content.Context;

import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.proguard.live.LiveRoomView;

/**
 * Whether the SDK's optional (live) feature is on (registered with ServiceManager at init), and its live rooms.
 */
public interface FeatureConfig {
    boolean isEnabled();

    /** A live room for the given channel and code id. */
    default LiveRoomView createLiveView(Context context, String channel, String codeId) {
        return new LiveRoomView(context);
    }

    /** Starts the live feature; the listener hears whether it runs. */
    default void initLive(ILiveListener listener) {
        listener.onLiveInitResult(isEnabled());
    }
}
