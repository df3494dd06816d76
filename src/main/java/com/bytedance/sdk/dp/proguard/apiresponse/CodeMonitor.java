package com.bytedance.sdk.dp.proguard.apiresponse;

import com.bytedance.sdk.dp.utils.LG;

/**
 * Watches the codes of the server's answers: an answer that is not a success is logged.
 */
public class CodeMonitor {
    public static void onCode(int code) {
        if (code != 0) {
            LG.w("CodeMonitor", "server answered code " + code + ": " + ErrorMessages.describeCode(code));
        }
    }
}
