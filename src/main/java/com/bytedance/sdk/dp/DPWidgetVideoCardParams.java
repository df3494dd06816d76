package com.bytedance.sdk.dp;

/**
 * The video card's params: its scene, the code id of the ads between its videos and the listeners of its request
 * and ads.
 */
public class DPWidgetVideoCardParams {
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public String mVideoCardAdCodeId;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetVideoCardParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    public DPWidgetVideoCardParams scene(String scene) {
        mScene = scene;
        return this;
    }

    public DPWidgetVideoCardParams adCodeId(String codeId) {
        mVideoCardAdCodeId = codeId;
        return this;
    }
}
