package com.bytedance.sdk.dp.proguard.action;

import com.bytedance.sdk.dp.proguard.item.BannerItem;

/**
 * The outcome of a like or favourite action: the item's new state when the server sent one, else whether
 * the action was handled and whether it failed.
 */
public class ActionResult {
    private final BannerItem data;
    private final boolean handled;
    private final boolean failed;

    public ActionResult(BannerItem data, boolean handled, boolean failed) {
        this.data = data;
        this.handled = handled;
        this.failed = failed;
    }

    public BannerItem getData() {
        return data;
    }

    public boolean isHandled() {
        return handled;
    }

    public boolean isFailed() {
        return failed;
    }
}
