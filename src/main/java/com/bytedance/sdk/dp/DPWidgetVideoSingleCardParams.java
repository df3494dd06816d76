package com.bytedance.sdk.dp;

/**
 * The single video card's params: its scene, the size of its cover and the listener of its request.
 */
public class DPWidgetVideoSingleCardParams {
    public IDPDrawListener mListener;
    public String mScene = "";
    public int mCoverWidth;
    public int mCoverHeight;

    private DPWidgetVideoSingleCardParams() {
    }

    public static DPWidgetVideoSingleCardParams obtain() {
        return new DPWidgetVideoSingleCardParams();
    }

    public DPWidgetVideoSingleCardParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetVideoSingleCardParams coverSize(int width, int height) {
        mCoverWidth = width;
        mCoverHeight = height;
        return this;
    }
}
