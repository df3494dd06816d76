package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

/** The host's listener of the drama feed. */
public abstract class IDJXDrawListener extends IDJXDramaListener {
    public void onDJXRefreshFinish() {
    }

    public void onDJXReportResult(boolean success, Map<String, Object> map) {
    }
}
