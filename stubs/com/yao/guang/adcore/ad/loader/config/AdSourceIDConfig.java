package com.yao.guang.adcore.ad.loader.config;

/** Stand-in for the ad SDK's settings of one ad source (stubs/, see README): how it bids. */
public class AdSourceIDConfig {
    public Integer bidType;
}
