package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls sideways (a music title) while started.
 */
public class DPMarqueeView extends TextView {
    public DPMarqueeView(Context context) {
        this(context, null);
    }

    public DPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        setSelected(true);
    }

    public void pauseScroll() {
        setSelected(false);
    }

    public void stopScroll() {
        setSelected(false);
        scrollTo(0, 0);
    }
}
