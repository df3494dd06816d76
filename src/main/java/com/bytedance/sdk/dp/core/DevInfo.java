package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.DPPrivacyController;
import com.bytedance.sdk.dp.DPSdkConfig;

/**
 * What the host told the SDK at init, read by the requests.
 */
public class DevInfo {
    public static boolean sIsDebug;
    public static String sPartner = "";
    public static String sSecureKey = "";
    public static String sAppId = "";
    public static String sOldPartner;
    public static String sOldUUID;
    public static String sContentUUID;
    public static boolean sIsNewUser;
    public static boolean sDisableABTest;
    public static int sInterestType;
    public static long sAliveSeconds;
    public static DPSdkConfig.ArticleDetailListTextStyle sArticleDetailListFontStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
    private static final DPPrivacyController sPrivacyController = new DPPrivacyController();

    public static DPPrivacyController getPrivacyController() {
        return sPrivacyController;
    }
}
