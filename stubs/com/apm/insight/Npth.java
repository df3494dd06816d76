package com.apm.insight;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the crash SDK's entry (stubs/, see README): the out-of-memory listeners. With the first one it
 * takes the uncaught errors of the process; an OutOfMemoryError is told to the listeners, then every error
 * goes on to the handler that was there before.
 */
public final class Npth {
    private static final List<IOOMCallback> OOM_CALLBACKS = new CopyOnWriteArrayList<>();

    public static synchronized void registerOOMCallback(IOOMCallback callback) {
        if (OOM_CALLBACKS.isEmpty()) {
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                if (error instanceof OutOfMemoryError) {
                    for (IOOMCallback c : OOM_CALLBACKS) {
                        c.onCrash(CrashType.JAVA, error, thread, System.currentTimeMillis());
                    }
                }
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            });
        }
        OOM_CALLBACKS.add(callback);
    }
}
