package com.bytedance.sdk.dp.core.business.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout whose content can be swiped away to the right, when its gesture is on: swiped past a third of its
 * width the listeners hear onSwipeBack, else the content goes back (onSwipeReset).
 */
public class DPSwipeBackLayout extends FrameLayout {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    public interface SwipeBackListener {
        void onSwipeProgress(int direction, float progress);

        void onSwipeReset();

        void onStateChanged(int state);

        void onSwipeBack();
    }

    private final List<SwipeBackListener> listeners = new ArrayList<>();
    private boolean enableGesture = true;
    private View contentView;
    private float downX;

    public DPSwipeBackLayout(Context context) {
        this(context, null);
    }

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    /** A shadow beside the swiped content; this layout draws none. */
    public void setEnableShadow(boolean enable) {
    }

    public void addSwipeListener(SwipeBackListener listener) {
        listeners.add(listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enableGesture || contentView == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getX() - downX > 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture || contentView == null) {
            return super.onTouchEvent(event);
        }
        float dx = Math.max(0, event.getX() - downX);
        float progress = getWidth() == 0 ? 0 : dx / getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                contentView.setTranslationX(dx);
                for (SwipeBackListener listener : listeners) {
                    listener.onStateChanged(STATE_DRAGGING);
                    listener.onSwipeProgress(0, progress);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                contentView.setTranslationX(0);
                for (SwipeBackListener listener : listeners) {
                    listener.onStateChanged(STATE_IDLE);
                    if (progress > 1f / 3) {
                        listener.onSwipeBack();
                    } else {
                        listener.onSwipeReset();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
