package com.yao.guang.ext;

import unnamed.AdErrorInfo;
import unnamed.AdExtraRewardInfo;

/**
 * Stand-in for the ad SDK's listener of one ad (stubs/, see README): every callback does nothing
 * until a subclass overrides it.
 */
public class SimpleAdListenerExt {

    public void onAdLoaded() {
    }

    public void onAdShowed() {
    }

    public void onAdShowFailed() {
    }

    public void onAdShowFailed(AdErrorInfo errorInfo) {
    }

    public void onAdExtraReward(AdExtraRewardInfo info) {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdFailed(String msg) {
    }

    public void onVideoFinish() {
    }

    public void onRewardFinish() {
    }

    public void onStimulateFail(AdErrorInfo errorInfo) {
    }

    public void onStimulateSuccess() {
    }

    public void onSkippedVideo() {
    }
}
