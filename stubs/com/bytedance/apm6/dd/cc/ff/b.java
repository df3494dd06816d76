package com.bytedance.apm6.dd.cc.ff;

/**
 * Stand-in for the APM SDK's upload-state holder (com.bytedance.apm6.dd.cc.ff.b): it keeps the value that
 * the server handed over with its last reset answer and when that came.
 */
public final class b {
    public String juejin;
    public long laoying;

    public static final class huren {
        private static final b INSTANCE = new b();

        public static b huren() {
            return INSTANCE;
        }
    }
}
