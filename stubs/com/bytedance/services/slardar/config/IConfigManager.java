package com.bytedance.services.slardar.config;

import org.json.JSONObject;

import unnamed.ConfigListener;

/** Stand-in for the APM SDK's settings-manager interface: the listener registration and the config section read that the code calls. */
public interface IConfigManager {
    void registerConfigListener(ConfigListener listener);

    void unregisterConfigListener(ConfigListener listener);

    JSONObject getConfigSection(String name);
}
