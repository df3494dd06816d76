package com.bytedance.sdk.djx;

/** The result of a reward ad that the host showed for an unlock: whether the reward was granted. */
public class DJXRewardAdResult {
    private final boolean success;

    public DJXRewardAdResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
