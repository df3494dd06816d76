/*
 * Maps a numeric response code to a message string held in encoded form.
 */
package com.bytedance.sdk.dp.proguard.apiresponse;

import unnamed.StringDecoder;

public final class ErrorMessages {

    /**
     * Codes -4 to 1, 22, 26, 999 and 8000 each have their own message, and every other code gets
     * the shared default message.
     */
    public static String describeCode(int code) {
        switch (code) {
            case -4:
                return StringDecoder.huren("");
            case -3:
                return StringDecoder.huren("");
            case -2:
                return StringDecoder.huren("");
            case -1:
                return StringDecoder.huren("");
            case 0:
                return StringDecoder.huren("");
            case 1:
                return StringDecoder.huren("");
            case 22:
                return StringDecoder.huren("");
            case 26:
                return StringDecoder.huren("");
            case 999:
                return StringDecoder.huren("");
            case 8000:
                return StringDecoder.huren("");
            default:
                return StringDecoder.huren("");
        }
    }
}
