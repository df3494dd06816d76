package com.bytedance.sdk.dp;

/**
 * One content item that a native widget hands to the host to show in its own views; the host opens it with
 * enterDetail.
 */
public interface IDPNativeData {
    void enterDetail();
}
