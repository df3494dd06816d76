package com.bytedance.sdk.dp.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The device and app fields that the SDK's requests carry; the ids are kept in the SDK's preferences.
 */
public class DeviceUtils {
    private static final String KEY_UUID = "uuid";
    private static final String KEY_DID = "did";
    private static final String KEY_OAID = "oaid";
    private static String sUuid;

    public static String getUuid() {
        if (sUuid == null) {
            sUuid = SpCache.getDefault().getString(KEY_UUID);
            if (sUuid == null) {
                sUuid = UUID.randomUUID().toString();
                SpCache.getDefault().put(KEY_UUID, sUuid);
            }
        }
        return sUuid;
    }

    /** The device id from the device register, else the SDK's own id. */
    public static String getDeviceId() {
        String did = SpCache.getDefault().getString(KEY_DID);
        return did == null || did.isEmpty() ? getUuid() : did;
    }

    public static void saveDid(String did) {
        if (did != null && !did.isEmpty()) {
            SpCache.getDefault().put(KEY_DID, did);
        }
    }

    public static void saveOaid(String oaid) {
        SpCache.getDefault().put(KEY_OAID, oaid);
    }

    public static String getInstallId() {
        return getUuid();
    }

    /** Reads the ids again from the preferences. */
    public static void refresh() {
        sUuid = null;
    }

    public static String getAppId() {
        return InnerManager.getContext().getPackageName();
    }

    public static String getAppVersion() {
        try {
            Context context = InnerManager.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getCarrier() {
        try {
            TelephonyManager tm = (TelephonyManager) InnerManager.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? "" : tm.getNetworkOperatorName();
        } catch (Throwable e) {
            return "";
        }
    }

    public static String getOsType() {
        return "android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    /** 1 for a tablet, 0 for a phone. */
    public static int getDeviceType(Context context) {
        return getDeviceCategory(context) >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0;
    }

    public static String getDeviceType() {
        return String.valueOf(getDeviceType(InnerManager.getContext()));
    }

    /** The screen's size class (small 1 to xlarge 4). */
    public static int getDeviceCategory(Context context) {
        return context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /** The memory class of the app's heap (MB). */
    public static int getDeviceClass(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am == null ? 0 : am.getMemoryClass();
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static long getRamMb(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem / (1024 * 1024);
    }

    public static long getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.getLongVersionCode();
        } catch (Throwable e) {
            return 0;
        }
    }

    /** The height of the system's navigation bar (px), 0 where the system has none. */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
