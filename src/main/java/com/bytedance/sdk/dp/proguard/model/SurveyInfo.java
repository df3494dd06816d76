package com.bytedance.sdk.dp.proguard.model;

import java.util.List;

/**
 * A survey shown under a video: its question, options and the option the viewer checked (-1 for none).
 */
public class SurveyInfo {
    private final String title;
    private final List<String> options;
    private final boolean enabled;
    private int checked = -1;

    public SurveyInfo(String title, List<String> options, boolean enabled) {
        this.title = title;
        this.options = options;
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getOptions() {
        return options;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
