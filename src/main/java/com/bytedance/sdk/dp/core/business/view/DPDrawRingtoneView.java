package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The ringtone title of a video page; in ringtone mode it shows in place of the music.
 */
public class DPDrawRingtoneView extends TextView {
    public DPDrawRingtoneView(Context context) {
        this(context, null);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public void setTitle(String title) {
        setText(title);
    }

    public void setRingtoneMode(boolean ringtoneMode) {
        setVisibility(ringtoneMode ? VISIBLE : GONE);
    }
}
