package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

/**
 * The error state of a page: a retry text that calls the retry listener.
 */
public class DPErrorView extends FrameLayout {
    private View.OnClickListener retryListener;
    private final TextView tip;
    private final TextView button;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        tip = new TextView(context);
        tip.setText(R.string.ttdp_str_network_error_retry);
        tip.setTextColor(getResources().getColor(R.color.ttdp_white));
        column.addView(tip);
        button = new TextView(context);
        button.setText(R.string.ttdp_str_retry);
        button.setTextColor(getResources().getColor(R.color.ttdp_white));
        button.setPadding(24, 8, 24, 8);
        button.setOnClickListener(v -> retry());
        column.addView(button);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> retry());
        setVisibility(GONE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    public void setTipText(String text) {
        tip.setText(text);
    }

    public void setTipColor(int color) {
        tip.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        button.setTextColor(color);
    }

    public void setBtnBackground(int resId) {
        button.setBackgroundResource(resId);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void retry() {
        if (retryListener != null) {
            retryListener.onClick(this);
        }
    }
}
