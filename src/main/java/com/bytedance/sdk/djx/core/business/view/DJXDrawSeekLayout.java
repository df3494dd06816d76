package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/** The progress bar of a video, which the user may drag unless it is locked. */
public class DJXDrawSeekLayout extends FrameLayout {
    private final SeekBar seekBar;
    private boolean locked;
    private boolean seekEnabled = true;

    public DJXDrawSeekLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekBar.setOnSeekBarChangeListener(listener);
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setMax(int max) {
        seekBar.setMax(max);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        seekBar.setEnabled(seekEnabled && !locked);
    }

    /** Paused: the bar stays as it is and cannot be dragged. */
    public void setPauseState(boolean paused) {
        setLocked(paused);
    }

    public void setSeekEnabled(boolean enabled) {
        this.seekEnabled = enabled;
        seekBar.setEnabled(enabled && !locked);
    }

    public void setDragHeight(int dp) {
        seekBar.setMinimumHeight(dp);
    }

    public void setSeekBarStyle(int style) {
    }
}
