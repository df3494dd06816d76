package com.apm.insight;

/** Stand-in for the crash SDK's out-of-memory listener (stubs/, see README): told of an OutOfMemoryError before the process ends. */
public interface IOOMCallback {
    void onCrash(CrashType type, Throwable throwable, Thread thread, long time);
}
