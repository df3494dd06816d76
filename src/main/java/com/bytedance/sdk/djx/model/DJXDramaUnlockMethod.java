package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD, METHOD_PAY_SKIT, METHOD_PAY_MEMBER
}
