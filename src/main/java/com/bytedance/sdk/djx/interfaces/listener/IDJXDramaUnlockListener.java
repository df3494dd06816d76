package com.bytedance.sdk.djx.interfaces.listener;

import androidx.annotation.NonNull;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

/** The host's part in unlocking an episode: it says how to unlock, and shows its own ad when asked. */
public interface IDJXDramaUnlockListener {

    enum UnlockErrorStatus {
        ERROR_AD_ERROR, ERROR_AD_NOT_SHOWN, ERROR_REQUEST_ERROR, ERROR_PAY
    }

    /** The unlock starts: the host answers through the callback how the episode unlocks. */
    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> map);

    /** The unlock ended: error is null on success. */
    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus error, Map<String, Object> map);

    /** Shows the host's own reward ad (ad mode specific); the host reports through the callback. */
    void showCustomAd(DJXDrama drama, CustomAdCallback callback);

    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(@NonNull String extra);

        void onRewardVerify(@NonNull DJXRewardAdResult result);
    }
}
