package com.bytedance.sdk.dp.proguard.player;

import com.bytedance.sdk.dp.proguard.app.AppInfo;

/**
 * The channel that the content requests carry.
 */
public class ChannelProvider {
    public static String getChannel() {
        return AppInfo.getInstance().getChannel();
    }
}
