package com.bytedance.sdk.dp.proguard.impl;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.proguard.common.DependentTask;
import com.bytedance.sdk.dp.proguard.draw.VideoAdCacheManager;
import com.bytedance.sdk.dp.proguard.draw.VideoAdListCache;
import com.bytedance.sdk.dp.settings.DPGlobalSettings;

/**
 * The SDK's start: the device id, then the token/config fetch; the listener hears whether both succeeded,
 * and on success the ad-video caches fill.
 */
public class TaskGroup {
    private final DeviceIdTask deviceIdTask;
    private final DPSdk.StartListener listener;
    private boolean finished;

    public TaskGroup(DPSdk.StartListener listener) {
        this.listener = listener;
        deviceIdTask = new DeviceIdTask(this, "device_id");
        SwitchStateTask switchStateTask = new SwitchStateTask(this, "token", deviceIdTask);
        new DependentTask(switchStateTask) {
            @Override
            public void onDependencyReady(DependentTask dep) {
                if (!Boolean.TRUE.equals(dep.result)) {
                    finish(false);
                }
            }

            @Override
            public Boolean compute() {
                finish(true);
                return true;
            }
        };
    }

    public void start() {
        deviceIdTask.start();
    }

    private void finish(boolean success) {
        if (finished) {
            return;
        }
        finished = true;
        DPGlobalSettings.getInstance().setHasInitSuccess(success);
        if (success) {
            VideoAdCacheManager.getInstance().requestAd();
            VideoAdListCache.getInstance().refreshIfNeeded();
        }
        if (listener != null) {
            listener.onStartComplete(success, success ? "" : "the token/config fetch failed");
        }
    }
}
