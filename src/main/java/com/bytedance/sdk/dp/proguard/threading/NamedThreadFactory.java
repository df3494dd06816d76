/*
 * Creates threads named from a per-factory prefix plus a counter, forces them to be non-daemon and
 * sets their priority from the factory's setting. The prefix takes its number from a counter
 * shared by all factories. Two factories with the same pool name therefore still get distinct
 * prefixes.
 */
package com.bytedance.sdk.dp.proguard.threading;

import android.text.TextUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringDecoder;

public class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);
    private final ThreadGroup group;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String namePrefix;
    private final int priority;

    public NamedThreadFactory(int priority, String poolName) {
        this.priority = priority;
        SecurityManager manager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, and otherwise the group
        // of the thread calling the constructor.
        group = (manager != null) ? manager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(poolName)) {
            namePrefix = StringDecoder.huren("") + POOL_COUNTER.getAndIncrement() + StringDecoder.huren(
                    "");
        } else {
            namePrefix = poolName + POOL_COUNTER.getAndIncrement() + StringDecoder.huren("");
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Other factories keep normal priority and lower any other inherited priority to 3.
        if (priority == Thread.MIN_PRIORITY) {
            thread.setPriority(Thread.MIN_PRIORITY);
        } else {
            // The constructor's priority is only compared with MIN_PRIORITY, so 5 and 10 both land
            // here. An inherited priority of 7 becomes 3, and 5 stays 5.
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(3);
            } else {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return thread;
    }
}
