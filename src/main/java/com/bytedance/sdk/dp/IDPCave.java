package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * What the host may ask of the SDK about its device and requests.
 */
public interface IDPCave {
    String getEncryptedDeviceInfo();

    void setRequestHeaders(Map<String, String> headers);
}
