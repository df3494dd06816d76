package com.bytedance.sdk.dp;

/** The drama detail's params: where a drama detail was entered from. */
public class DPWidgetDramaDetailParams {

    public enum DPDramaEnterFrom {
        DEFAULT,
        SKIT_MIXED,
        VIDEO_SKIT_MIXED
    }
}
