package com.apm.insight.runtime;

/** Stand-in for the crash SDK's runtime settings (stubs/, see README): debug mode, off. */
public class ConfigManager {

    private boolean debugMode;

    public boolean isDebugMode() {
        return debugMode;
    }
}
