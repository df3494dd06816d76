package com.bytedance.sdk.dp;

/** The drama-home widget's params: top offset, whether the page title shows, and how a drama opens. */
public class DPWidgetDramaHomeParams {
    public int mTopOffset;
    public boolean mShowPageTitle = true;
    public DPDramaDetailConfig mDetailConfig;

    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams setTopOffset(int topOffset) {
        mTopOffset = topOffset;
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        mShowPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams detailConfig(DPDramaDetailConfig config) {
        mDetailConfig = config;
        return this;
    }
}
