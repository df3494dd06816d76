/*
 * Native-data view of a pushed video. Entering it opens the same draw player as tapping the push
 * card, records the click event and reports the view event for the scene.
 */
package com.bytedance.sdk.dp.proguard.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.bunative.BaseNativeData;
import com.bytedance.sdk.dp.proguard.app.AppInfo;
import com.bytedance.sdk.dp.proguard.event.EventReporter;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.ViewEventReporter;

import unnamed.StringDecoder;

public class PushNativeData extends BaseNativeData {

    /**
     * Built once per instance and reused on every enterDetail, so entering twice reports twice.
     */
    private final ViewEventReporter reporter;
    private final DPWidgetInnerPushParams params;

    public PushNativeData(VideoItem feed, String category, DPWidgetInnerPushParams params) {
        super(feed, category);
        this.params = params;
        reporter = new ViewEventReporter(null, mCategory, StringDecoder.huren(""), null);
    }

    @Override
    public void enterDetail() {
        // With no item, nothing is opened or reported. Unlike the card's tap, this path hides
        // nothing.
        if (mFeed == null) {
            return;
        }
        DPDrawPlayActivity.startInnerPush(mFeed, AppInfo.getInstance().getAdCodeId(), AppInfo.getInstance().getNativeAdCodeId(), params.mScene,
                params.mListener, params.mAdListener);
        EventReporter.reportEvent(StringDecoder.huren(""), params.mComponentPosition, params.mScene, mFeed, null);
        reporter.report(params.mScene);
    }
}
