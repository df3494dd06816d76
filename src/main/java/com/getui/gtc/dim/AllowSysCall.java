package com.getui.gtc.dim;

/** Whether a device-info API may be read from the system. */
public enum AllowSysCall {
    NOT_ALLOW,
    ALL_ALLOW
}
