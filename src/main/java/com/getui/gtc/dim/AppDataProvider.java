package com.getui.gtc.dim;

/** Hands the app's own device data to the device-info policy. */
public interface AppDataProvider {
}
