package com.bytedance.sdk.djx.model;

import java.util.Map;

/** How the host says an episode unlocks: the method, how many episodes one unlock opens, or a cancel. */
public class DJXDramaUnlockInfo {
    private final long dramaId;
    private final int lockSet;
    private final DJXDramaUnlockMethod method;
    private final boolean cancelUnlock;
    private final boolean hasMember;
    private final Map<String, Object> orderParams;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancelUnlock,
                              boolean hasMember, Map<String, Object> orderParams) {
        this.dramaId = dramaId;
        this.lockSet = lockSet;
        this.method = method;
        this.cancelUnlock = cancelUnlock;
        this.hasMember = hasMember;
        this.orderParams = orderParams;
    }

    /** The episodes one unlock opens, at least 1. */
    public int getSafeLockSet() {
        return Math.max(lockSet, 1);
    }

    public DJXDramaUnlockMethod getMethod() {
        return method;
    }

    public boolean getCancelUnlock() {
        return cancelUnlock;
    }

    public boolean getHasMember() {
        return hasMember;
    }

    public Map<String, Object> getOrderParams() {
        return orderParams;
    }

    @Override
    public String toString() {
        return dramaId + "/" + method + "/" + lockSet;
    }
}
