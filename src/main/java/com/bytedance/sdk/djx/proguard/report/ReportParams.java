package com.bytedance.sdk.djx.proguard.report;

import com.bytedance.sdk.djx.core.business.base.BasePage;
import com.bytedance.sdk.djx.model.DrawItem;

import java.util.Map;

/** What a report of a feed item is about, and who hears it. */
public class ReportParams {
    int topPadding;
    String reportType;
    String pageSource;
    DrawItem feed;
    int position;
    Listener listener;

    public interface Listener {
        void onReportResult(boolean status, Map<String, Object> data);

        void onPageClose(BasePage page);

        void onPageShow(BasePage page);
    }

    public static ReportParams create() {
        return new ReportParams();
    }

    public ReportParams topPadding(int topPadding) {
        this.topPadding = topPadding;
        return this;
    }

    public ReportParams reportType(String reportType) {
        this.reportType = reportType;
        return this;
    }

    public ReportParams listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public ReportParams pageSource(String pageSource) {
        this.pageSource = pageSource;
        return this;
    }

    public ReportParams feed(DrawItem feed) {
        this.feed = feed;
        return this;
    }

    public ReportParams position(int position) {
        this.position = position;
        return this;
    }
}
