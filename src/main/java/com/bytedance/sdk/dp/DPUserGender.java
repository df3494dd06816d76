package com.bytedance.sdk.dp;

/**
 * The gender a host tells the SDK its user has; the feed's channels follow it.
 */
public enum DPUserGender {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int gender;

    DPUserGender(int gender) {
        this.gender = gender;
    }

    public int getGender() {
        return gender;
    }
}
