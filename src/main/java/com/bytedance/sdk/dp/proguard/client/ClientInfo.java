package com.bytedance.sdk.dp.proguard.client;

import com.bytedance.sdk.dp.utils.DeviceUtils;

import org.json.JSONObject;

/**
 * The client's device and OS as one JSON text.
 */
public class ClientInfo {
    private static final ClientInfo INSTANCE = new ClientInfo();

    public static ClientInfo getInstance() {
        return INSTANCE;
    }

    public String getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("os", DeviceUtils.getOsType());
            info.put("os_version", DeviceUtils.getOsVersion());
            info.put("brand", DeviceUtils.getBrand());
            info.put("model", DeviceUtils.getModel());
        } catch (Exception ignored) {
        }
        return info.toString();
    }
}
