package com.bytedance.applog;

import java.util.Map;

/** Stand-in for the AppLog SDK's start settings (stubs/, see README): the app id, channel and switches the app gives. */
public class InitConfig {

    private final String aid;
    private final String channel;
    private String tweakedChannel;
    private String spName = "applog_stats";
    private boolean abEnable;
    private boolean monitorEnabled;
    private boolean oaidEnabled;
    private int process;
    private int autoTrackEventType;
    private Map<String, String> httpHeaders;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public String getTweakedChannel() {
        return tweakedChannel;
    }

    public String getSpName() {
        return spName;
    }

    public boolean isAbEnable() {
        return abEnable;
    }

    public boolean isMonitorEnabled() {
        return monitorEnabled;
    }

    public boolean isOaidEnabled() {
        return oaidEnabled;
    }

    /** 0 until known, then 1 in the main process and 2 in another. */
    public int getProcess() {
        return process;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    /** The kinds of event tracked automatically, as bit flags. */
    public int getAutoTrackEventType() {
        return autoTrackEventType;
    }

    public Map<String, String> getHttpHeaders() {
        return httpHeaders;
    }
}
