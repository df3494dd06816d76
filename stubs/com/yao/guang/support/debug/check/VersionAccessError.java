package com.yao.guang.support.debug.check;

/** Stand-in for the ad SDK's error that stops an app whose ad source is too old (stubs/, see README). */
public class VersionAccessError extends Error {
    public VersionAccessError(String message) {
        super(message);
    }
}
