package com.getui.gtc.dim;

/** The SDKs that ask for device info; each holds one bit of a caller mask. */
public enum Caller {
    PUSH(1),
    IDO(1 << 1),
    GY(1 << 2),
    WUS(1 << 3),
    UNKNOWN(0);

    public final int index;

    Caller(int index) {
        this.index = index;
    }

    public boolean containAt(int mask) {
        return (mask & index) != 0;
    }
}
