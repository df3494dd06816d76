package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_lite.R;

/**
 * The error state of a page: a retry text that calls the retry listener.
 */
public class DPErrorView extends FrameLayout {
    private View.OnClickListener retryListener;

    public DPErrorView(Context context) {
        this(context, null);
    }

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText(R.string.ttdp_str_network_error_retry);
        text.setTextColor(getResources().getColor(R.color.ttdp_white));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> retry());
        setVisibility(GONE);
    }

    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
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
