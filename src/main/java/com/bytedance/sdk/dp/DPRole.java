package com.bytedance.sdk.dp;

/**
 * The viewer's role in a draw feed: a plain user, or the host of a shared watch.
 */
public enum DPRole {
    NONE, USER, HOST
}
