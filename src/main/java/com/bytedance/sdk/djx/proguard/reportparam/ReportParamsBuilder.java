package com.bytedance.sdk.djx.proguard.reportparam;

import com.bytedance.sdk.djx.core.business.base.BasePage;
import com.bytedance.sdk.djx.model.Episode;

import java.util.Map;

/** What a report of an episode is about, and who hears its result. */
public class ReportParamsBuilder {
    public int position;
    public String scene;
    public String category;
    public Episode episode;
    public Callback callback;

    public interface Callback {
        void onReportResult(boolean success, Map<String, Object> map);

        void onShow(BasePage page);

        void onDismiss(BasePage page);
    }

    public static ReportParamsBuilder obtain() {
        return new ReportParamsBuilder();
    }

    public ReportParamsBuilder position(int position) {
        this.position = position;
        return this;
    }

    public ReportParamsBuilder scene(String scene) {
        this.scene = scene;
        return this;
    }

    public ReportParamsBuilder category(String category) {
        this.category = category;
        return this;
    }

    public ReportParamsBuilder episode(Episode episode) {
        this.episode = episode;
        return this;
    }

    public ReportParamsBuilder callback(Callback callback) {
        this.callback = callback;
        return this;
    }
}
