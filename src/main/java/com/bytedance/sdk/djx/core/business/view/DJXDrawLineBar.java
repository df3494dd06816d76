package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The thin loading bar under a video that is buffering. */
public class DJXDrawLineBar extends ProgressBar {
    public DJXDrawLineBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void reset() {
        setVisibility(GONE);
    }

    public void startLoading() {
        show();
    }

    public void stopLoading() {
        reset();
    }

    public void release() {
        setVisibility(GONE);
    }
}
