package com.bytedance.sdk.dp;

/**
 * Where the host placed a widget of the SDK; the widgets' events carry it.
 */
public class DPComponentPosition {
    private final String position;

    public DPComponentPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
