package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * The settings of an inner push widget (DPSdk.factory().loadInnerPush): the articles it asks for, its background
 * and cover corners (dp, as GradientDrawable's eight radii), its texts, how long it shows (ms), and the listeners
 * of the push and of the draw feed that it opens.
 */
public class DPWidgetInnerPushParams {
    public IDPInnerPushListener mListener;
    public IDPAdListener mAdListener;
    /** Where the host placed the widget; none given: empty. */
    public DPComponentPosition mComponentPosition = new DPComponentPosition("");
    public String mScene = "";
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public int mBackgroundColor = Color.WHITE;
    public float[] mBackgroundRadius = new float[8];
    public float[] mImageRadius = new float[8];
    public long mShowDuration = 5000;
    public boolean mShowWatch = true;
    public float mTitleTextSize = 15;
    public int mTitleTextColor = Color.BLACK;
    public Typeface mTitleTypeface;
    public float mWatchTextSize = 12;
    public int mWatchTextColor = Color.GRAY;
    public Typeface mWatchTypeface;

    private DPWidgetInnerPushParams() {
    }

    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }

    public DPWidgetInnerPushParams listener(IDPInnerPushListener listener) {
        mListener = listener;
        return this;
    }
}
