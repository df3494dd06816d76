package com.yao.guang.adcore.ad.loader.config;

/** Stand-in for the ad SDK's bean that maps the app's product id of an ad place to an ad position id (stubs/, see README). */
public class AdProdID2PosAdIDBean {
    public String positionId;
    public String productID;
}
