package com.bytedance.sdk.dp.proguard.widget;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A single video card (SingleCardLoader's result): the video it shows, with its tab, params and page.
 */
public class SingleCard {
    private final int tabType;
    private final VideoItem item;
    private final DPWidgetVideoSingleCardParams params;
    private final String pageKey;

    public SingleCard(int tabType, VideoItem item, DPWidgetVideoSingleCardParams params, String pageKey) {
        this.tabType = tabType;
        this.item = item;
        this.params = params;
        this.pageKey = pageKey;
    }

    public VideoItem getItem() {
        return item;
    }
}
