/*
 * Singleton IDPCave implementation. getEncryptedDeviceInfo joins the device id, the token, the
 * region and the level with fixed separators and encrypts the result through DebugOverlay.
 * setRequestHeaders hands the caller's header map to HeaderInterceptor. The shared instance lives
 * in CaveHolder.
 */
package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.IDPCave;
import com.bytedance.sdk.dp.proguard.bt.HeaderInterceptor;
import com.bytedance.sdk.dp.proguard.config.ConfigManager;
import com.bytedance.sdk.dp.proguard.debug.DebugOverlay;
import com.bytedance.sdk.dp.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

public class DPCaveImpl implements IDPCave {

    private Map<String, String> extras = new HashMap<>();

    public DPCaveImpl() {

    }

    public static DPCaveImpl getInstance() {
        return CaveHolder.getInstance();
    }

    @Override
    public String getEncryptedDeviceInfo() {
        String deviceId = DeviceUtils.getDeviceId();
        String token = ConfigManager.getInstance().getToken();
        String locale = ConfigManager.getInstance().getRegion();
        String personalize = ConfigManager.getInstance().getLevel();
        // Each value is read fresh on every call. A null value is joined as the text "null" by
        // Java string concatenation, not skipped.
        String cav = DebugOverlay.encrypt(StringDecoder.huren("") + deviceId + StringDecoder.huren("") + token
                + StringDecoder.huren("") + locale + StringDecoder.huren("") + personalize + "");
        return cav;
    }

    @Override
    public void setRequestHeaders(Map<String, String> extras) {
        HeaderInterceptor.getInstance().setHeaders(extras);
    }

    /**
     * The class loader initializes CaveHolder on the first getInstance call, so every later call
     * returns that same instance.
     */
    public static class CaveHolder {

        private static final DPCaveImpl instance = new DPCaveImpl();

        public static DPCaveImpl getInstance() {
            return instance;
        }
    }

}
