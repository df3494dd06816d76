package com.bytedance.sdk.dp.core.business.view.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The touch layer of a video page: a tap, a double tap (which likes, with its animation) and a long press.
 */
public class DPLikeAnimLayout extends FrameLayout {
    public interface Listener {
        void onSingleTap();

        void onDoubleTap();

        void onLongPress();
    }

    private Listener listener;
    private boolean canShowLikeAnim = true;
    private final GestureDetector detector;

    public DPLikeAnimLayout(Context context) {
        this(context, null);
    }

    public DPLikeAnimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (listener != null) {
                    listener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null && canShowLikeAnim) {
                    listener.onDoubleTap();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongPress();
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public void setCanShowLikeAnim(boolean canShow) {
        this.canShowLikeAnim = canShow;
    }

    /** Drops the running like animations. */
    public void clear() {
        removeAllViews();
    }
}
