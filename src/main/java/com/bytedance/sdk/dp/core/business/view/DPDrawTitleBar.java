package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The title bar over a draw feed; while the feed refreshes it shows a spinner.
 */
public class DPDrawTitleBar extends FrameLayout {
    private final ProgressBar refreshing;

    public DPDrawTitleBar(Context context) {
        this(context, null);
    }

    public DPDrawTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshing = new ProgressBar(context);
        refreshing.setVisibility(GONE);
        addView(refreshing, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing.setVisibility(refreshing ? VISIBLE : GONE);
    }
}
