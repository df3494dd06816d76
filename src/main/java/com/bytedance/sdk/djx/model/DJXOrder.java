package com.bytedance.sdk.djx.model;

/** A paid order and its package. */
public class DJXOrder {
    public DJXCombo combo;
}
