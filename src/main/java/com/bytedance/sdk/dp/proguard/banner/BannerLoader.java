package com.bytedance.sdk.dp.proguard.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import unnamed.StringDecoder;

public class BannerLoader {

    private BannerLoader() {

    }

    public static BannerLoader getInstance() {
        return new BannerLoader();
    }

    public void load(DPWidgetBannerParams params, IDPWidgetFactory.Callback callback) {
        BannerRequest request = new BannerRequest();
        request.setParams(params, StringDecoder.huren(""));
        request.load(callback);
    }

}
