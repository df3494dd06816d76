package com.bytedance.sdk.djx.core.business.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull to refresh and push to load around a scrolling child: a drag down while the child is at its top
 * refreshes, a drag up at its bottom loads, each when enabled and not already running.
 */
public class DJXRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private float downY;
    private boolean refreshEnable = true;
    private boolean loadEnable = true;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    public DJXRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        this.refreshEnable = enable;
    }

    public void setLoadEnable(boolean enable) {
        this.loadEnable = enable;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    protected View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    /** At the top and dragged down: -1; at the bottom and dragged up: 1; else 0. */
    protected int edge(float dy) {
        View child = content();
        if (child == null || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0 && !child.canScrollVertically(-1)) {
            return -1;
        }
        if (dy < 0 && !child.canScrollVertically(1)) {
            return 1;
        }
        return 0;
    }

    protected void onReachEdge(int edge) {
        if (edge < 0 && refreshEnable && !refreshing && refreshListener != null) {
            refreshing = true;
            refreshListener.onRefresh();
        } else if (edge > 0 && loadEnable && !loading && loadListener != null) {
            loading = true;
            loadListener.onLoad();
        }
    }

    /** Watches every drag, also those that the child keeps to itself, before handing it on. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int edge = edge(ev.getY() - downY);
            if (edge != 0) {
                onReachEdge(edge);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
