package com.bytedance.sdk.djx;

public enum DJXToastType {
    NORMAL, NETWORK_ERROR
}
