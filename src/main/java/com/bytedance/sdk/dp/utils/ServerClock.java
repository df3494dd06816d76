package com.bytedance.sdk.dp.utils;

/**
 * The time that requests are signed with.
 */
public class ServerClock {
    private static final ServerClock INSTANCE = new ServerClock();

    public static ServerClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long getServerTime() {
        return currentTimeMillis();
    }

    public long getTimeMs() {
        return currentTimeMillis();
    }
}
