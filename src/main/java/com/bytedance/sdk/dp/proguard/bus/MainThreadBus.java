package com.bytedance.sdk.dp.proguard.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * An in-process bus: a posted event reaches each registered receiver on the main thread. The SDKs' buses
 * (EventBus, BusCenter and their kin) are kinds of it, each with its own event and listener types.
 */
public class MainThreadBus<E> {
    private final CopyOnWriteArrayList<Receiver<E>> receivers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Receiver<E> {
        void onEvent(E event);
    }

    public void register(Receiver<E> receiver) {
        if (receiver != null) {
            receivers.addIfAbsent(receiver);
        }
    }

    public void unregister(Receiver<E> receiver) {
        receivers.remove(receiver);
    }

    public void post(final E event) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> post(event));
            return;
        }
        for (Receiver<E> receiver : receivers) {
            receiver.onEvent(event);
        }
    }
}
