package com.bytedance.sdk.djx.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands on changes of the network to the listeners registered with it. */
public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void register(NetworkListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(NetworkListener listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (NetworkListener listener : listeners) {
            listener.onNetworkChanged();
        }
    }

    public interface NetworkListener {
        default void onNetworkChanged() {
        }

        default void onStart() {
        }

        default void onStop() {
        }

        default void onResume() {
        }

        default void onRelease() {
        }
    }
}
