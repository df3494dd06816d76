package com.getui.gtc.dim;

/** The caller whose source answers a device-info API. */
public final class DimSource {
    public final Caller caller;

    private DimSource(Caller caller) {
        this.caller = caller;
    }

    public static DimSource of(Caller caller) {
        return new DimSource(caller);
    }
}
