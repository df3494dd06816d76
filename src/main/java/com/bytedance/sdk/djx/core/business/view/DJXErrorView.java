package com.bytedance.sdk.djx.core.business.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.djx.djxsdk_core.R;

/** The load-failed view: a message that retries on a click. */
public class DJXErrorView extends TextView {
    private View.OnClickListener retryListener;

    public DJXErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText(R.string.djx_str_network_error_retry);
        setVisibility(GONE);
        setOnClickListener(v -> retry());
    }

    public void setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
    }

    public void show(boolean shown) {
        setVisibility(shown ? VISIBLE : GONE);
    }

    public void setErrorVisible(boolean shown) {
        show(shown);
    }

    public void setShown(boolean shown) {
        show(shown);
    }

    public void retry() {
        if (retryListener != null) {
            retryListener.onClick(this);
        }
    }
}
