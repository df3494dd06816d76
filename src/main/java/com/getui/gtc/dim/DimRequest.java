package com.getui.gtc.dim;

/** A request for one device-info value, named by its key. */
public final class DimRequest {
    private final String key;

    public DimRequest(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
