/*
 * Process-wide singleton that holds the app context and DumpConfig and starts heap dumps. start()
 * runs on TaskRunner2.executor: in mode 2, with monitoring enabled, it schedules a repeating
 * SessionState.CheckTask that uses this trigger's DumpCallback, then it calls startDumpService.
 * That method either launches a separate service with the dump file path (silent mode) or asks
 * EventReporter2 to dump locally. Three flags coordinate it: started must be true before start,
 * running blocks overlapping start calls, and serviceStarted blocks relaunching the service until
 * AClosure2 clears it.
 */
package com.bytedance.memory.trigger;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.memory.config.DumpConfig;
import com.bytedance.memory.dump.DumpResult;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.Checks;
import unnamed.ComponentUtils;
import unnamed.ConfigProvider4;
import unnamed.DumpCallback;
import unnamed.DumpHistory;
import unnamed.EventReporter2;
import unnamed.Logger4;
import unnamed.MemoryDumpManager;
import unnamed.SessionState;
import unnamed.StateStore;
import unnamed.StringDecoder;
import unnamed.TaskRunner2;

public class DumpTrigger {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * reference before the constructor has finished.
     */
    private static volatile DumpTrigger instance;
    public Context context;
    public String name;
    public DumpConfig config;
    public volatile boolean started;
    private volatile boolean running;
    private volatile boolean serviceStarted;
    private long lastStartTime = 0;

    private DumpTrigger() {
    }

    /**
     * @return DumpTrigger
     */
    public static DumpTrigger getInstance() {
        if (instance == null) {
            synchronized (DumpTrigger.class) {
                if (instance == null) {
                    instance = new DumpTrigger();
                }
            }
        }
        return instance;
    }

    /**
     * Given to SessionState as session.callback; it defers to ConfigProvider4 for canDump and to
     * this trigger's isAvailable for isEnabled and isInCooldown.
     */
    private DumpCallback dumpCallback = new DumpCallback() {
        @Override
        public boolean canDump() {
            return ConfigProvider4.getInstance().canDump();
        }

        // True while unavailable and the stored time lies less than 8 hours back
        @Override
        public boolean isInCooldown() {
            if (!getInstance().isAvailable()) {
                SharedPreferences prefs = MemoryDumpManager.getInstance().getPrefs();
                // A missing key reads as 0, so the difference is the whole epoch time and cooldown
                // is false; a time stored one hour ago gives 3,600,000 < 28,800,000 and cooldown
                // is true.
                long time = prefs.getLong(StringDecoder.decode(""), 0);
                return System.currentTimeMillis() - time < (1000 * 60 * 60 * 8);
            }
            return false;
        }

        @Override
        public boolean isEnabled() {
            return getInstance().isAvailable();
        }

        @Override
        public void onDumpStarted() {
            DumpHistory.getInstance().setLastDumpTime(System.currentTimeMillis());
        }
    };

    /**
     * True only when config is set, config.enabled is true and ComponentUtils.isSupported(context)
     * agrees; an exception from that call is logged and treated as false.
     */
    public final boolean isAvailable() {
        try {
            if (config != null && config.enabled && ComponentUtils.isSupported(context)) {
                return true;
            }
        } catch (Exception e) {
            Logger4.log(Log.getStackTraceString(e));
            return false;
        }
        return false;
    }

    @NonNull
    public final DumpConfig getConfig() {
        Checks.checkNotNull(config, DumpConfig.class.getSimpleName() + StringDecoder.decode(""));
        return config;
    }

    @NonNull
    public final Context requireContext() {
        Checks.checkNotNull(context, StringDecoder.decode(""));
        return context;
    }

    /**
     * Returns at once while an earlier start's task is still running; checkState requires that the
     * public started flag was set to true first.
     */
    public final void start() {
        if (running) return;
        Logger4.log(StringDecoder.decode(""));
        Checks.checkState(started, StringDecoder.decode(""));
        running = true;
        TaskRunner2.executor.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                            if (configOf(DumpTrigger.this).mode == 2) {
                                                DumpHistory.getInstance();
                                                if (DumpHistory.isMonitorEnabled()) {
                                                    SessionState session = SessionState.getInstance();
                                                    DumpConfig currentConfig = configOf(DumpTrigger.this);
                                                    DumpCallback callback = dumpCallbackOf(DumpTrigger.this);
                                                    if (session.stopped) {
                                                        Logger4.log(StringDecoder.decode(""));
                                                    } else {
                                                        session.paused = false;
                                                        ScheduledFuture checkFuture = session.checkFuture;
                                                        // Schedules only when there is no live future, so
                                                        // repeated start calls never stack duplicate
                                                        // periodic checks.
                                                        if (checkFuture == null || checkFuture.isCancelled()) {
                                                            Logger4.log(StringDecoder.decode(""));
                                                            session.callback = callback;
                                                            // check every second when enabled, otherwise every 30 seconds
                                                            int interval = callback.isEnabled() ? 1 : 30;
                                                            ScheduledExecutorService scheduler = TaskRunner2.scheduler;
                                                            SessionState.CheckTask task = new SessionState.CheckTask(session, currentConfig);
                                                            // The interval is chosen once, when the task is
                                                            // scheduled, and serves as both the initial delay
                                                            // and the fixed delay; a later change in isEnabled
                                                            // does not alter the rate.
                                                            long delay = interval;
                                                            session.checkFuture = scheduler.scheduleWithFixedDelay(task, delay, delay, TimeUnit.SECONDS);
                                                        }
                                                    }
                                                }
                                            }

                                            // Runs in every mode and whether or not the session
                                            // check was scheduled.
                                            startDumpService(DumpTrigger.this);
                                            } finally {
                                                // In a finally block, so running is cleared even if
                                                // a step throws; otherwise every later start would
                                                // return early.
                                                clearRunning(DumpTrigger.this);
                                            }
                                        }
                                    }
        );
    }

    public static DumpConfig configOf(DumpTrigger trigger) {
        return trigger.config;
    }

    public static long lastStartTimeOf(DumpTrigger trigger) {
        return trigger.lastStartTime;
    }

    public static DumpCallback dumpCallbackOf(DumpTrigger trigger) {
        return trigger.dumpCallback;
    }

    /**
     * These accessors let the anonymous Runnable and AClosure2 reach private state; both reset
     * helpers return the assigned value, which is always false.
     */
    public static boolean resetServiceStarted(DumpTrigger trigger) {
        return trigger.serviceStarted = false;
    }

    public static boolean clearRunning(DumpTrigger trigger) {
        return trigger.running = false;
    }

    /**
     * Does nothing while a dump is in progress; otherwise it restores any saved result first, then
     * takes the service path or the local path depending on config.silent.
     */
    public static void startDumpService(DumpTrigger trigger) {
        final MemoryDumpManager memoryDumpManager = MemoryDumpManager.getInstance();
        if (memoryDumpManager.dumping) {
            return;
        }
        // Loads at most once: only while dumpResult is null, and only when the stored file name is
        // non-empty (the default "" means nothing was saved).
        if (memoryDumpManager.dumpResult == null) {
            SharedPreferences sharedPreferences = memoryDumpManager.getPrefs();
            String filename = sharedPreferences.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(filename)) {
                DumpResult tempResult = memoryDumpManager.loadDumpResult(filename);
                Logger4.log(StringDecoder.decode(""), tempResult);
                memoryDumpManager.dumpResult = tempResult;
            }
        }
        if (trigger.config.silent) {
            Logger4.log(StringDecoder.decode(""));
            // Skips the launch while a previously started service has not yet answered through
            // AClosure2.
            if (!trigger.serviceStarted) {
                if (ConfigProvider4.getInstance().canDump()) {
                    try {
                        // Class.forName failures and startService errors land in the Throwable
                        // catch below.
                        ComponentUtils.prepare(trigger.context, Class.forName(StringDecoder.decode("")));
                        Intent dumpIntent = new Intent(trigger.context, Class.forName(StringDecoder.decode("")));
                        dumpIntent.putExtra(StringDecoder.decode(""), ConfigProvider4.getInstance().dumpFile.getAbsolutePath());
                        dumpIntent.putExtra(StringDecoder.decode(""), trigger.config.enabled);
                        trigger.context.startService(dumpIntent);
                        // Recorded only after startService returns, and AClosure2 subtracts it to
                        // report how long the service took to reply.
                        trigger.lastStartTime = System.currentTimeMillis();
                        Logger4.log(StringDecoder.decode(""));
                        StateStore.reportEvent(StringDecoder.decode(""));
                        trigger.serviceStarted = true;
                    } catch (Throwable e) {
                        Logger4.log(StringDecoder.decode(""));
                        // Turns silent off on the shared config, so every later call takes the
                        // local dump branch instead of retrying the service.
                        trigger.config.silent = false;
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Logger4.log(StringDecoder.decode(""));
            // Non-silent configurations never start the service and always use the local dump
            // path.
            EventReporter2.dumpLocally();
        }
    }
}
