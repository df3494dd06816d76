package com.bytedance.sdk.djx.core.business.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The refresh layout of the SDK's pagers, which also tells when the first or last page is pulled past. */
public class DJXRefreshLayout2 extends DJXRefreshLayout {
    private SlideListener slideListener;

    public interface SlideListener {
        void onReachTop();

        void onReachBottom();
    }

    public DJXRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlideListener(SlideListener listener) {
        this.slideListener = listener;
    }

    @Override
    protected void onReachEdge(int edge) {
        if (slideListener != null) {
            if (edge < 0) {
                slideListener.onReachTop();
            } else {
                slideListener.onReachBottom();
            }
        }
        super.onReachEdge(edge);
    }

    public void setRefreshFixedContent(boolean fixed) {
    }

    public void setIsCanSecondFloor(boolean can) {
    }

    public void setRefreshView(View view) {
    }

    public void setLoadView(View view) {
    }

    public void setRefreshHeight(int px) {
    }

    public void setPullToRefreshHeight(int px) {
    }

    public void setRefreshOffset(int px) {
    }

    public void setLoadHeight(int px) {
    }

    public void setLoadToRefreshHeight(int px) {
    }
}
