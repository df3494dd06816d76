package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * What a news feed tells its host. Every callback does nothing unless the host overrides it.
 */
public abstract class IDPNewsListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPRefreshStart() {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPNewsOtherC(Map<String, Object> map) {
    }
}
