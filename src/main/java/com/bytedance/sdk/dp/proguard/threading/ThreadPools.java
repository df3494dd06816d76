/*
 * Creates three kinds of fixed-size priority executors and one single-thread scheduled executor.
 * Each kind takes its queue from a static field, so every executor made by the same method shares
 * and drains one queue.
 */
package com.bytedance.sdk.dp.proguard.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.StringDecoder;

public class ThreadPools {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * With 8 processors this is max(5, 4) = 5; with 2 it is max(2, 4) = 4.
     */
    private static final int POOL_SIZE_1 = Math.max(CPU_COUNT / 2 + 1, 4);
    private static final int POOL_SIZE_2 = Math.max(CPU_COUNT / 2 + 1, 4);
    private static final int POOL_SIZE_3 = Math.max(CPU_COUNT / 2 + 1, 4);

    /**
     * Built without a comparator, so each Runnable waiting here must be Comparable, such as
     * PriorityTask.
     */
    private static final PriorityBlockingQueue<Runnable> primaryQueue = new PriorityBlockingQueue<>();
    private static final PriorityBlockingQueue<Runnable> secondaryQueue = new PriorityBlockingQueue<>();
    private static final PriorityBlockingQueue<Runnable> tertiaryQueue = new PriorityBlockingQueue<>();

    public static ThreadPoolExecutor newPrimaryExecutor() {
        // Core and maximum size are equal, and with an unbounded queue the pool never grows past
        // core size.
        return new ThreadPoolExecutor(POOL_SIZE_1, POOL_SIZE_1, 5, TimeUnit.SECONDS,
                primaryQueue, new NamedThreadFactory(5, StringDecoder.huren("")));
    }

    public static ThreadPoolExecutor newSecondaryExecutor() {
        return new ThreadPoolExecutor(POOL_SIZE_2, POOL_SIZE_2, 5, TimeUnit.SECONDS,
                secondaryQueue, new NamedThreadFactory(5, StringDecoder.huren("")));
    }

    public static ThreadPoolExecutor newTertiaryExecutor() {
        return new ThreadPoolExecutor(POOL_SIZE_3, POOL_SIZE_3, 5, TimeUnit.SECONDS,
                tertiaryQueue, new NamedThreadFactory(5, StringDecoder.huren("")));
    }

    public static ScheduledExecutorService newScheduledExecutor() {
        // MIN_PRIORITY makes NamedThreadFactory set each thread to priority 1.
        return Executors.newSingleThreadScheduledExecutor(
                new NamedThreadFactory(Thread.MIN_PRIORITY, StringDecoder.huren("")));
    }
}
