/*
 * Returns the value from DebugOverlay.DebugFlags.getChannel() when it is non-empty, and otherwise
 * a fixed string, so the result is never null.
 */
package com.bytedance.sdk.dp.proguard.netutil;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.proguard.debug.DebugOverlay;

import unnamed.StringDecoder;

public class DeviceIdProvider {

    @NonNull
    public static String getDeviceId() {
        String deviceId = DebugOverlay.DebugFlags.getChannel();
        if (deviceId != null && deviceId.length() > 0) {
            return deviceId;
        }
        // Reached when the debug value is null or has length 0.
        return StringDecoder.huren("");
    }
}
