package com.bytedance.sdk.djx.proguard.adslot;

/** An ad position of the feed: its ad key (code id) and the page it shows on. */
public class AdSlot2 {
    private final String adKey;
    private String pageSource;

    public AdSlot2(String adKey) {
        this.adKey = adKey;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }
}
