package com.bytedance.apm.alog;

/** Stand-in for the APM SDK's log-upload callback: told whether the upload went through, with its result. */
public interface IALogActiveUploadCallback {
    void onCallback(boolean success, Object result);
}
