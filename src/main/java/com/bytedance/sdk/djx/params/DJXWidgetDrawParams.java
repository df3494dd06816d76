package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

/** How the host wants the drama feed. */
public class DJXWidgetDrawParams {
    public IDJXDrawListener mListener;
    public IDJXAdListener mAdListener;
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public int mDrawContentType;
    public boolean mDramaFree;
    public long mTopDramaId = -1;
    public boolean mEnableRefresh = true;
    public boolean mIsShowGuide = true;
    public int mReportTopPadding;
    public int mBottomOffset = -1;
    public int mProgressBarStyle;
    public boolean mIsHideDramaInfo;
    public boolean mIsHideDramaEnter;
    public DJXDramaDetailConfig mDetailConfig;
    public IDJXDramaDetailDelegate mEnterDelegate;

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        mListener = listener;
        return this;
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener adListener) {
        mAdListener = adListener;
        return this;
    }

    public DJXWidgetDrawParams detailConfig(DJXDramaDetailConfig detailConfig) {
        mDetailConfig = detailConfig;
        return this;
    }
}
