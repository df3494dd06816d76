package com.bytedance.apm.internal;

import unnamed.ApmSettings;
import unnamed.UploadConfig;

/** Stand-in for the APM SDK's internal state: its one instance holds the upload settings (none until set). */
public final class a {
    private a() {
    }

    public static final class buxingzhe {
        private static final buxingzhe INSTANCE = new buxingzhe();

        public volatile ApmSettings qishi;
        /** Whether stored records may be sent again on request (off unless set). */
        public volatile boolean machi;
        /** The upload URLs that the settings named last. */
        public volatile UploadConfig uploadConfig;

        public static buxingzhe huren() {
            return INSTANCE;
        }

        public void juejin(UploadConfig config) {
            uploadConfig = config;
        }
    }
}
