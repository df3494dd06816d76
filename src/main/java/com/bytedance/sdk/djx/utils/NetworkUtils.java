package com.bytedance.sdk.djx.utils;

import android.content.Context;

/** The network kinds are read as the dp SDK reads them; djx adds what counts as a strong network. */
public class NetworkUtils extends com.bytedance.sdk.dp.utils.NetworkUtils {
    /** Wifi, 4G or 5G. */
    public static boolean isStrongNetwork(Context context) {
        return isStrongNetwork(getNetworkType(context));
    }

    public static boolean isStrongNetwork(int type) {
        return type == 4 || type == 5 || type == 6;
    }
}
