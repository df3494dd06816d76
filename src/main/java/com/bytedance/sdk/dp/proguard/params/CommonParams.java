package com.bytedance.sdk.dp.proguard.params;

import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The params that every request of the SDK carries: device, OS and app.
 */
public class CommonParams {
    public static Map<String, String> create() {
        Map<String, String> params = new HashMap<>();
        params.put("device_id", DeviceUtils.getDeviceId());
        params.put("os", DeviceUtils.getOsType());
        params.put("os_version", DeviceUtils.getOsVersion());
        params.put("app_id", AppInfo.getInstance().getAppId());
        return params;
    }
}
