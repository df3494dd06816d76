package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public interface IDJXWidgetFactory {
    /** The drama detail screen, or null when the params name no drama. */
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);

    /** The immersive drama feed. */
    IDJXWidget createDraw(DJXWidgetDrawParams params);
}
