package com.bytedance.sdk.dp;

/**
 * The age band a host tells the SDK its user is in; the feed's channels follow it.
 */
public enum DPUserAge {
    AGE_UNKNOWN(0), AGE_18_MINUS(1), AGE_18_23(2), AGE_24_30(3), AGE_31_40(4), AGE_41_50(5), AGE_50_PLUS(6);

    private final int age;

    DPUserAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
