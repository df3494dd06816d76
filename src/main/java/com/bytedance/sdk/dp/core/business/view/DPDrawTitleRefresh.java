package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The refresh title shown while the viewer pulls a draw feed down: it fills with the pull's progress.
 */
public class DPDrawTitleRefresh extends FrameLayout {
    private static final int MAX = 100;
    private final ProgressBar progress;

    public DPDrawTitleRefresh(Context context) {
        this(context, null);
    }

    public DPDrawTitleRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(MAX);
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The pull's progress, 0 to 1. */
    public void setProgress(float fraction) {
        progress.setProgress(Math.round(fraction * MAX));
    }
}
