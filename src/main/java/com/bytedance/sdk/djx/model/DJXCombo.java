package com.bytedance.sdk.djx.model;

/** A paid package: how long it lasts. */
public class DJXCombo {
    public long duration;
}
