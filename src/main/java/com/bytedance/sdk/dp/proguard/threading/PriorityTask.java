/*
 * Base for runnables queued by priority, where compareTo puts higher priority first. Each task
 * starts at priority 5 with an id made from a random UUID and System.nanoTime.
 */
package com.bytedance.sdk.dp.proguard.threading;

import java.util.UUID;

import unnamed.StringDecoder;

public abstract class PriorityTask implements Comparable, Runnable {

    private String taskId;
    private int priority;

    public PriorityTask() {
        this.priority = 5;
        this.taskId = UUID.randomUUID().toString() + StringDecoder.huren("ag==") + String.valueOf(
                System.nanoTime());
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when compared with anything that is not a PriorityTask.
        PriorityTask item = (PriorityTask) o;
        return this.comparePriority(item);
    }

    // Higher priority sorts first.
    public int comparePriority(PriorityTask other) {
        // Example: this at 3 and other at 8 gives 1, so this task sorts after the other. Equal
        // priorities give 0.
        if (this.getPriority() < other.getPriority()) {
            return 1;
        } else {
            return this.getPriority() > other.getPriority() ? -1 : 0;
        }
    }
}
