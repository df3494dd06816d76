package com.bytedance.sdk.dp;

/**
 * Receives the CPS data that the host asked for, or the error.
 */
public interface IDPNativeCpsDataListener {
    void onDPNativeDataLoad(String data);

    void onDPError(int code, String msg);
}
