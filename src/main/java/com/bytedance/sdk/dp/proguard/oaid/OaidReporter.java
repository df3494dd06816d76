/*
 * Registers an observer with DeviceInfo for OAID loads. Each non-empty id is wrapped in an
 * OaidTask and submitted to TaskExecutor, and the task saves it through DeviceUtils.saveOaid.
 * Observer updates arrive only after init has been called, while reportOaid can be called directly
 * at any time. Throwables during registration and inside the observer are swallowed.
 */
package com.bytedance.sdk.dp.proguard.oaid;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.IOaidObserver;
import com.bytedance.sdk.dp.proguard.threading.PriorityTask;
import com.bytedance.sdk.dp.proguard.threading.TaskExecutor;
import com.bytedance.sdk.dp.utils.DeviceInfo;
import com.bytedance.sdk.dp.utils.DeviceUtils;

public class OaidReporter {

    public static void reportOaid(String oaid) {
        update(oaid);
    }

    private static void update(String oaid) {
        // Empty ids are dropped before anything is scheduled.
        if (!TextUtils.isEmpty(oaid)) {
            TaskExecutor.getInstance().submit(new OaidTask(oaid));
        }
    }

    public static void init() {
        try {
            DeviceInfo.getInstance().registerOaidObserver(new IOaidObserver() {
                @Override
                public void onOaidLoaded(@NonNull Oaid oaid) {
                    try {
                        if (!TextUtils.isEmpty(oaid.id)) {
                            reportOaid(oaid.id);
                        }
                    } catch (Throwable e) {
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    /**
     * Carries one id to the executor. run checks it again because the field is public and can be
     * changed after construction.
     */
    public static class OaidTask extends PriorityTask {

        public String oaid;

        public OaidTask(String oaid) {
            this.oaid = oaid;
        }

        @Override
        public void run() {
            if (!TextUtils.isEmpty(oaid)) {
                DeviceUtils.saveOaid(oaid);
            }
        }
    }
}
