package com.bytedance.sdk.dp.proguard.feedwidget;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.bunative.BaseNativeData;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.report.ViewEventReporter;

import unnamed.StringDecoder;

public class FeedNativeData extends BaseNativeData {

    private final DPWidgetUniversalParams params;
    private final ViewEventReporter statsReporter;

    public FeedNativeData(VideoItem feed, String category, DPWidgetUniversalParams params) {
        super(feed, category);
        this.params = params;
        this.statsReporter =
                new ViewEventReporter(null, mCategory, StringDecoder.huren(""), null);
    }

    @Override
    public void enterDetail() {
        if (mFeed == null) {
            return;
        }
        String name = AppInfo.getInstance().getName();
        String icon = AppInfo.getInstance().getIcon();

        DPDrawPlayActivity.launch(mFeed, name, icon, params.mScene, params.mListener, params.mAdListener,
                params.mDisableLuckView);
        String reportFrom = StringDecoder.huren("");
        EventReporter.reportClick(reportFrom, params.mComponentPosition, params.mScene, mFeed, null);
        statsReporter.report(params.mScene);
    }
}
