package com.bytedance.sdk.dp;

/**
 * The settings of a grid (two-column video cards) widget, set by the host through its chained setters.
 */
public class DPWidgetGridParams {
    public IDPGridListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public String mAdCodeId;
    /** 1: the grid of video cards; 2: the card style, with its own ad places. */
    public int mCardStyle = 1;

    private DPWidgetGridParams() {
    }

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetGridParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    public DPWidgetGridParams scene(String scene) {
        mScene = scene;
        return this;
    }

    public DPWidgetGridParams adCodeId(String codeId) {
        mAdCodeId = codeId;
        return this;
    }

    public DPWidgetGridParams cardStyle(int style) {
        mCardStyle = style;
        return this;
    }
}
