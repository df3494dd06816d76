/*
 * DeviceIdLoader callback. On success it saves the loaded did through DeviceUtils, and in every
 * case it then completes the owning DeviceIdTask.
 */
package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.utils.DeviceIdLoader;
import com.bytedance.sdk.dp.utils.DeviceInfo;
import com.bytedance.sdk.dp.utils.DeviceUtils;

public class DeviceIdCallback implements DeviceIdLoader.Callback {
    public final DeviceIdTask outer;

    public DeviceIdCallback(DeviceIdTask outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            DeviceUtils.saveDid(DeviceInfo.getInstance().getDid());
        }
        // Completes the task with success true even when loading failed.
        DeviceIdTask.finish(outer, true, true);
    }
}
