package com.bytedance.apm.internal;

import android.content.Context;

import com.bytedance.services.apm.api.IHttpService;

import java.util.Map;

import org.json.JSONObject;

import unnamed.ApmSettings;
import unnamed.ExceptionReporter;
import unnamed.JsonCallback;
import unnamed.NetworkReporter;

/** Stand-in for the APM SDK's start settings: what the app tells the SDK about itself, read by the SDK's start. */
public abstract class ApmConfigBase {
    public abstract Context getContext();

    public abstract int getAppVersionCode();

    public abstract String getDeviceModel();

    public abstract long getSessionId();

    public abstract String getSessionToken();

    public abstract String getUdid();

    public abstract String getAppChannel();

    public abstract ApmSettings getSettings();

    public abstract IHttpService getHttpService();

    public abstract int getAppLaunchCount();

    public abstract String getAppName();

    public abstract JsonCallback getJsonCallback();

    public abstract int getSessionCount();

    public abstract String getAppLanguage();

    public abstract ExceptionReporter getExceptionReporter();

    public abstract NetworkReporter getNetworkReporter();

    public abstract String getAppRegion();

    public abstract int getAppFlavor();

    public abstract JSONObject getExtraJson();

    public abstract JSONObject getDeviceInfoJson();

    public abstract Map<String, String> getHeaders();
}
