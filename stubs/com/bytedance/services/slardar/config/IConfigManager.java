package com.bytedance.services.slardar.config;

import unnamed.ConfigListener;

/** Stand-in for the APM SDK's settings-manager interface: the listener registration that the code calls. */
public interface IConfigManager {
    void registerConfigListener(ConfigListener listener);

    void unregisterConfigListener(ConfigListener listener);
}
