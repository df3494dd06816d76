package com.bytedance.applog;

/**
 * Stand-in for the analytics SDK's OAID observer (not served by any registry): the type that
 * com.bytedance.sdk.dp.utils.DeviceInfo registers; nothing loads an OAID here.
 */
public interface IOaidObserver {
    void onOaidLoaded(Oaid oaid);

    class Oaid {
        public String id;
    }
}
