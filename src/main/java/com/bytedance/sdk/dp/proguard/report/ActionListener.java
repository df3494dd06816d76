package com.bytedance.sdk.dp.proguard.report;

/**
 * Told the steps of a viewer's action that ActionReporter follows, and asked whether it already ended.
 */
public interface ActionListener {
    void onEvent(String event);

    void onEndEvent(String event);

    boolean isEnded();
}
