package com.bytedance.sdk.djx.proguard.adid;

/** The ad code ids of the unlock ads, as the host configured them. */
public class AdIdProvider {
    private static final AdIdProvider INSTANCE = new AdIdProvider();
    private String commonUnlockCodeId = "";
    private String otherUnlockCodeId = "";

    public static AdIdProvider getInstance() {
        return INSTANCE;
    }

    public String getCommonUnlockCodeId() {
        return commonUnlockCodeId;
    }

    public String getOtherUnlockCodeId() {
        return otherUnlockCodeId;
    }
}
