package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The tip that asks the viewer to follow the author: a title, a text and a close button.
 */
public class DPDrawFollowTip1 extends LinearLayout {
    public interface Listener {
        void onTipClick(android.view.View v);

        void onCloseClick(android.view.View v);
    }

    private final TextView titleView;
    private final TextView textView;
    private final TextView closeView;
    private Listener listener;

    public DPDrawFollowTip1(Context context) {
        this(context, null);
    }

    public DPDrawFollowTip1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        titleView = new TextView(context);
        textView = new TextView(context);
        closeView = new TextView(context);
        closeView.setText("x");
        addView(titleView);
        addView(textView);
        addView(closeView);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onTipClick(v);
            }
        });
        closeView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick(v);
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setText(String title, String text) {
        titleView.setText(title);
        textView.setText(text);
    }

    /** Dark text on a light tip, or light text on a dark one. */
    public void setLightStyle(boolean light) {
        setBackgroundColor(light ? 0xE6FFFFFF : 0x99000000);
        int color = light ? 0xFF000000 : 0xFFFFFFFF;
        titleView.setTextColor(color);
        textView.setTextColor(color);
        closeView.setTextColor(color);
    }
}
