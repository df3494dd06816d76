package com.bytedance.sdk.dp.proguard.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The UI bus of the feed pages (like, follow, seek, loading events): events reach each registered listener
 * on the main thread.
 */
public final class BusCenter {
    private static final BusCenter INSTANCE = new BusCenter();
    private final CopyOnWriteArrayList<BusListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BusCenter() {
    }

    public static BusCenter getInstance() {
        return INSTANCE;
    }

    public void register(BusListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unregister(BusListener listener) {
        listeners.remove(listener);
    }

    void post(final BusEvent event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> post(event));
            return;
        }
        for (BusListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
