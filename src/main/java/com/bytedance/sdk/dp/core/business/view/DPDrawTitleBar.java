package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.business.view.tab.NewsPagerSlidingTab;

/**
 * The title bar over a draw feed: its close button, its tab strip, its live room button; while the feed refreshes
 * it shows a spinner.
 */
public class DPDrawTitleBar extends FrameLayout {
    private final ProgressBar refreshing;
    private final NewsPagerSlidingTab tabs;
    private final TextView close;
    private final TextView luckLiving;
    private DPWidgetDrawParams drawParams;

    public DPDrawTitleBar(Context context) {
        this(context, null);
    }

    public DPDrawTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new NewsPagerSlidingTab(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        close = button(context, "\u00D7", Gravity.START | Gravity.CENTER_VERTICAL);
        luckLiving = button(context, "LIVE", Gravity.END | Gravity.CENTER_VERTICAL);
        refreshing = new ProgressBar(context);
        refreshing.setVisibility(GONE);
        addView(refreshing, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private TextView button(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(0xFFFFFFFF);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        button.setVisibility(GONE);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return button;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public NewsPagerSlidingTab getTabsSlidingView() {
        return tabs;
    }

    /** The feed's settings: the host may hide the close button. */
    public void setDrawParams(DPWidgetDrawParams params) {
        drawParams = params;
    }

    public void setCloseButton(boolean show, View.OnClickListener listener) {
        close.setVisibility(show && (drawParams == null || !drawParams.mIsHideClose) ? VISIBLE : GONE);
        close.setOnClickListener(listener);
    }

    /** The button that opens the live room of the video shown. */
    public void setLuckLivingButton(boolean show, View.OnClickListener listener) {
        luckLiving.setVisibility(show ? VISIBLE : GONE);
        luckLiving.setOnClickListener(listener);
    }
}
