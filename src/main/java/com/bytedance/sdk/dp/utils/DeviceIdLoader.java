package com.bytedance.sdk.dp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Loads the device id and tells the callback on the main thread whether one is there.
 */
public class DeviceIdLoader {
    private static final DeviceIdLoader INSTANCE = new DeviceIdLoader();

    public interface Callback {
        void onResult(boolean success);
    }

    public static DeviceIdLoader getInstance() {
        return INSTANCE;
    }

    public void load(Callback callback) {
        final String did = DeviceInfo.getInstance().getDid();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(did != null && !did.isEmpty());
            }
        });
    }
}
