package com.bytedance.sdk.dp;

/**
 * A drama event that the host logs through the SDK: what happened, and to which drama.
 */
public class DPDramaLog {
    public enum Event {
        APP_ACTIVATE, CLIENT_SHOW, ENTER_CATEGORY, STAY_CATEGORY
    }

    private final Event event;
    private final DPDrama drama;

    public DPDramaLog(Event event, DPDrama drama) {
        this.event = event;
        this.drama = drama;
    }

    public Event getEvent() {
        return event;
    }

    public DPDrama getDrama() {
        return drama;
    }
}
