package com.bytedance.sdk.djx.proguard.thread;

/** A task that runs on the main thread after a delay. */
public abstract class DelayedTask implements Runnable {
}
