package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/**
 * What a grid feed tells its host. Every callback does nothing unless the host overrides it.
 */
public abstract class IDPGridListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPGridItemClick(Map<String, Object> map) {
    }
}
