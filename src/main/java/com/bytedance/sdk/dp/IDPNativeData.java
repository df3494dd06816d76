package com.bytedance.sdk.dp;

/**
 * One content item of a widget that the host shows in its own views; opening it shows the item's feed.
 */
public interface IDPNativeData {
    void enterDetail();
}
