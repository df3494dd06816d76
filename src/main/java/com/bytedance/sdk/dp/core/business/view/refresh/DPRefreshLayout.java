package com.bytedance.sdk.dp.core.business.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A pull-to-refresh container; a child may ask it not to take the current touch (a scrolling description).
 */
public class DPRefreshLayout extends FrameLayout {
    private boolean needStopIntercept;

    public DPRefreshLayout(Context context) {
        this(context, null);
    }

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNeedStopIntercept(boolean stop) {
        this.needStopIntercept = stop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            needStopIntercept = false;
        }
        return !needStopIntercept && super.onInterceptTouchEvent(ev);
    }
}
