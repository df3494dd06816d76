package com.bytedance.sdk.dp.utils;

import com.bytedance.applog.IOaidObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The device ids of the analytics side: the device id, and those who wait for the OAID (no OAID provider runs here).
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();
    private final List<IOaidObserver> observers = new ArrayList<>();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getDid() {
        return DeviceUtils.getUuid();
    }

    public synchronized void registerOaidObserver(IOaidObserver observer) {
        observers.add(observer);
    }

}
