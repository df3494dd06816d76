package com.bytedance.sdk.dp.core.business.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The turning music disc of a video page, with the music's cover in it.
 */
public class DPMusicLayout extends FrameLayout {
    private final DPCircleImage iconView;
    private final ObjectAnimator rotation;

    public DPMusicLayout(Context context) {
        this(context, null);
    }

    public DPMusicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new DPCircleImage(context);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        rotation = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f).setDuration(6000);
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void startAnim() {
        if (rotation.isPaused()) {
            rotation.resume();
        } else if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    public void pauseAnim() {
        rotation.pause();
    }

    public void resetAnim() {
        rotation.cancel();
        setRotation(0f);
    }
}
