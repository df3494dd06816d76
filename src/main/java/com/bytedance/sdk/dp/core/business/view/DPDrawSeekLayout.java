package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * A video page's seek bar: it follows the play position and lets the viewer drag to another one.
 */
public class DPDrawSeekLayout extends FrameLayout {
    private final SeekBar seekBar;
    private boolean seekEnabled = true;

    public DPDrawSeekLayout(Context context) {
        this(context, null);
    }

    public DPDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    /** 1: a thicker bar while the video plays; others: the plain bar. */
    public void setSeekBarStyle(int style) {
        seekBar.setScaleY(style == 1 ? 1.5f : 1f);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public long getProgress() {
        return seekBar.getProgress();
    }

    public void setSeekEnabled(boolean enabled) {
        this.seekEnabled = enabled;
        seekBar.setEnabled(enabled);
        setVisibility(enabled ? VISIBLE : INVISIBLE);
    }

    /** The height (dp) of the area in which the bar can be dragged. */
    public void setDragHeight(int dp) {
        LayoutParams lp = (LayoutParams) seekBar.getLayoutParams();
        lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        seekBar.setLayoutParams(lp);
    }

    public void setDragging(boolean dragging) {
        seekBar.setPressed(dragging && seekEnabled);
    }
}
