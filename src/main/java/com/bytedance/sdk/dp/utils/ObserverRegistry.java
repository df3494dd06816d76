package com.bytedance.sdk.dp.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The video pages on screen that follow the comment counts of their items.
 */
public final class ObserverRegistry {
    private static final ObserverRegistry INSTANCE = new ObserverRegistry();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public interface Observer {
        void onCommentCountChanged(long groupId, int count);
    }

    private ObserverRegistry() {
    }

    public static ObserverRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Observer observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(Observer observer) {
        observers.remove(observer);
    }
}
