package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The controls over a feed video. */
public class DJXDrawControllerLayout extends FrameLayout {
    public DJXDrawControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void reset() {
        setVisibility(VISIBLE);
    }
}
