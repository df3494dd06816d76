package com.bytedance.sdk.dp;

import android.view.View;

/**
 * The settings of a draw (vertical video) feed widget, set by the host through its chained setters.
 */
public class DPWidgetDrawParams {
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public String mScene = "";
    public String mCustomCategory;
    public int mBottomOffset;
    public int mDrawContentType = 1;
    public int mDrawChannelType = 1;
    public int mProgressBarStyle;
    public int mQuizMode;
    public int mDramaFree;
    public long mTopDramaId;
    public boolean mIsHideChannelName;
    public boolean mIsHideFollow;
    public boolean mIsHideClose;
    public boolean mIsShowGuide = true;
    public boolean mIsHideDramaInfo;
    public boolean mIsHideDramaEnter;
    public boolean mDisableLuckView;
    public View.OnClickListener mCloseListener;
    public DPRole mRole = DPRole.NONE;
    public DPDramaDetailConfig mDramaDetailConfig;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) {
        mBottomOffset = offset;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int type) {
        mDrawContentType = type;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int type) {
        mDrawChannelType = type;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hide) {
        mIsHideChannelName = hide;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hide) {
        mIsHideFollow = hide;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        mIsHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DPWidgetDrawParams showGuide(boolean show) {
        mIsShowGuide = show;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }
}
