package com.bytedance.applog;

/** Stand-in for the AppLog SDK's log level (stubs/, see README): a type that its instance interface names. */
public enum Level {
}
