package com.bytedance.sdk.dp;

/**
 * The settings of a news feed widget (channel tabs of news lists), set by the host through its chained setters.
 */
public class DPWidgetNewsParams {
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public String mChannelCategory;
    public String mPushGroupId;
    public String mNewsListAdCodeId;
    public String mNewsDrawAdCodeId;
    public String mNewsDrawNativeAdCodeId;
    public int mOffscreenPageLimit;
    public int mPadding;
    public int mReportTopPadding;
    public boolean mDisableLuckView;
    public boolean mIsOutside;
    public boolean mVideoJumpDraw;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    public DPWidgetNewsParams scene(String scene) {
        mScene = scene;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        mChannelCategory = category;
        return this;
    }

    public DPWidgetNewsParams pushGroupId(String groupId) {
        mPushGroupId = groupId;
        return this;
    }

    public DPWidgetNewsParams newsListAdCodeId(String codeId) {
        mNewsListAdCodeId = codeId;
        return this;
    }

    public DPWidgetNewsParams videoJumpDraw(boolean jump) {
        mVideoJumpDraw = jump;
        return this;
    }

    public DPWidgetNewsParams disableLuckView(boolean disable) {
        mDisableLuckView = disable;
        return this;
    }
}
