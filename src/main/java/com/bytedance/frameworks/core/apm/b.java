package com.bytedance.frameworks.core.apm;

import com.bytedance.frameworks.core.apm.cache.record.JsonRecordStore;
import com.bytedance.frameworks.core.apm.cache.record.PlainRecordStore;
import com.bytedance.frameworks.core.apm.cache.record.RecordStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.MonitorLog;

/** The record stores whose records the uploader sends: the plain one and the detailed one. */
public final class b {
    private b() {
    }

    public static final class a {
        private static final a INSTANCE = new a();
        public final List<RecordStore<? extends MonitorLog>> a = open();

        public static a a() {
            return INSTANCE;
        }

        /** None when the stores' database can't be opened (its name is a hidden string in this build). */
        private static List<RecordStore<? extends MonitorLog>> open() {
            try {
                return Collections.unmodifiableList(
                        Arrays.<RecordStore<? extends MonitorLog>>asList(new PlainRecordStore(), new JsonRecordStore()));
            } catch (RuntimeException e) {
                return Collections.emptyList();
            }
        }

        /** Deletes the sent records with these ids: untyped ones from the plain store, typed ones from the detailed one. */
        public final int a(String type, List<Long> ids) {
            int store = type == null || type.isEmpty() ? 0 : 1;
            return store < a.size() ? a.get(store).deleteIds(ids) : 0;
        }
    }
}
