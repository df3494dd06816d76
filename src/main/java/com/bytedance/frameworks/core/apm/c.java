package com.bytedance.frameworks.core.apm;

import com.bytedance.frameworks.core.apm.cache.record.RecordStore;

import unnamed.FeatureFlags;
import unnamed.Logger7;
import unnamed.MonitorLog;

/** Told when sent records have been removed from the stores: logs what the stores still hold (debug mode). */
public final class c {
    private c() {
    }

    public static void a() {
        if (!FeatureFlags.isDebug()) {
            return;
        }
        for (RecordStore<? extends MonitorLog> store : b.a.a().a) {
            Logger7.debug("records", store.getTableName() + " " + store.getCachedCount());
        }
    }
}
