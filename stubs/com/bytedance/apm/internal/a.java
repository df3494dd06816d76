package com.bytedance.apm.internal;

import unnamed.ApmSettings;

/** Stand-in for the APM SDK's internal state: its one instance holds the upload settings (none until set). */
public final class a {
    private a() {
    }

    public static final class buxingzhe {
        private static final buxingzhe INSTANCE = new buxingzhe();

        public volatile ApmSettings qishi;

        public static buxingzhe huren() {
            return INSTANCE;
        }
    }
}
