package com.bytedance.sdk.dp.proguard.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.bunative.BaseNativeData;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.report.ViewEventReporter;

import unnamed.StringDecoder;

public class BannerNativeData extends BaseNativeData {

    private final DPWidgetBannerParams params;
    private final ViewEventReporter reporter;

    public BannerNativeData(com.bytedance.sdk.dp.proguard.item.VideoItem item, String category, DPWidgetBannerParams params) {
        super(item, category);
        this.params = params;
        this.reporter = new ViewEventReporter(null, mCategory, StringDecoder.huren(""), null);
    }

    @Override
    public void enterDetail() {
        if (mFeed == null) {
            return;
        }
        String appName = AppInfo.getInstance().getAdCodeId();
        String appId = AppInfo.getInstance().getNativeAdCodeId();
        DPDrawPlayActivity.startBanner(mFeed, appName, appId, params.mScene,
                params.mListener, params.mAdListener);
        EventReporter.reportClick(StringDecoder.huren(""),
                params.mComponentPosition,
                params.mScene,
                mFeed, null);
        reporter.report(params.mScene);
    }

}
