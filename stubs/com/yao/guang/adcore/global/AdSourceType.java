package com.yao.guang.adcore.global;

/** Stand-in for the ad SDK's kinds of ad (stubs/, see README). */
public enum AdSourceType {
    SPLASH,
    NATIVE,
    REWARD_VIDEO
}
