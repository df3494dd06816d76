package com.bytedance.sdk.dp.proguard.event;

import com.bytedance.sdk.dp.proguard.bus.Event;

/**
 * The user added or took away a favorite or a follow; the profile's tab counts follow.
 */
public class TabSwitchEvent extends Event {
    public enum Action {
        INCREMENT_FAVORITE, DECREMENT_FAVORITE, INCREMENT_FOCUS, DECREMENT_FOCUS
    }

    private final Action action;

    public TabSwitchEvent(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
