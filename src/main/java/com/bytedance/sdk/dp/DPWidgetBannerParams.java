package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The settings of a banner widget (DPSdk.factory().loadBanner): its size and corners (dp, as GradientDrawable's
 * eight radii), its title and count texts, and the listeners of the banner and of the draw feed that it opens.
 */
public class DPWidgetBannerParams {
    public IDPBannerListener mListener;
    public IDPAdListener mAdListener;
    /** Where the host placed the widget; none given: empty. */
    public DPComponentPosition mComponentPosition = new DPComponentPosition("");
    public String mScene = "";
    public int mWidth;
    public int mHeight;
    public float[] mRadius = new float[8];
    /** 2: the title at the bottom, else at the top. */
    public int mTitleGravity = 2;
    public float mTitleLeftMargin = 12;
    public float mTitleRightMargin = 12;
    public float mTitleTextSize = 16;
    public int mTitleTextColor = Color.WHITE;
    public Typeface mTitleTypeface;
    public float mUpTextSize = 12;
    public int mUpTextColor = Color.WHITE;
    public Typeface mUpTypeface;
    public boolean mShowUp = true;

    private DPWidgetBannerParams() {
    }

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }

    public DPWidgetBannerParams listener(IDPBannerListener listener) {
        mListener = listener;
        return this;
    }
}
