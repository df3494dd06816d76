package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.draw.DrawAdapter;

/**
 * The layer over a draw ad page: it keeps the ad clear of the feed's bottom offset.
 */
public class DPDrawAdCommLayout extends FrameLayout {
    private DrawAdapter.AdStateListener listener;
    private int bottomOffset;

    public DPDrawAdCommLayout(Context context) {
        this(context, null);
    }

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickDrawListener(DrawAdapter.AdStateListener listener) {
        this.listener = listener;
    }

    /** The feed's bottom offset in dp. */
    public void setBottomOffset(int dp) {
        bottomOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void refresh() {
        setPadding(0, 0, 0, bottomOffset);
    }

    public void release() {
        listener = null;
    }
}
