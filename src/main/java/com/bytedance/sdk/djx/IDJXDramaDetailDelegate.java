package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;

/** Opens the host's own drama detail page in place of the SDK's. */
public interface IDJXDramaDetailDelegate {
    void onEnter(Context context, DJXDrama drama, int currentDuration);
}
