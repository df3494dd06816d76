package com.apm.applog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the analytics SDK's per-app instance: the instances started for an app id and their device id. */
public final class AppLog {
    private static final Map<String, AppLog> INSTANCES = new ConcurrentHashMap<>();
    private final String did;

    private AppLog(String did) {
        this.did = did;
    }

    /** The instance started for the app id, or null when none was. */
    public static AppLog getInstance(String appId) {
        return INSTANCES.get(appId);
    }

    public String getDid() {
        return did;
    }
}
