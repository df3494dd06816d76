package com.bytedance.sdk.dp.proguard.common;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.utils.LG;

import unnamed.StringDecoder;

public class ParamValidator {
    public static boolean isDrawParamsValid(DPWidgetDrawParams params) {
        if (params == null) {
            return false;
        }
        if (params.mRole != DPRole.NONE && !StringUtils.isGlobalAllowed()) {
            LG.d(StringDecoder.huren(""), StringDecoder.huren(""));
            return false;
        } else if ((params.mDrawContentType & 4) <= 0 || params.mDramaDetailConfig != null) {
            return true;
        } else {
            LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
            return false;
        }
    }

    public static boolean isDramaHomeParamsValid(DPWidgetDramaHomeParams params) {
        if (params.mDetailConfig != null) {
            return true;
        }
        LG.e(StringDecoder.huren(""), StringDecoder.huren(""));
        return false;
    }
}
