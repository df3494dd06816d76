package com.bytedance.services.apm.api;

import org.json.JSONObject;

import unnamed.EventFactory;

/** Stand-in for the APM SDK's event-agent service interface: the two monitorEvent forms that the code calls. */
public interface IApmAgent {
    void monitorEvent(String serviceName, JSONObject category, JSONObject metric, JSONObject extra);

    void monitorEvent(EventFactory event);
}
