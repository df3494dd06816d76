/*
 * Periodic job, given 30000L twice for RepeatingTask, that measures the app's CPU use across a 360
 * ms pause. Each run refreshes the scheduler's intervals and returns early until more than
 * intervalMs has passed. It also skips the first due run. Otherwise it reads app and total CPU
 * time around the pause, and per-thread stats when their own interval allows. It then merges the
 * rate and speed into StatsAggregator for the current scene, writes them to CpuInfoHolder, and
 * hands the thread snapshots to SampleScheduler.reportThreadDeltas.
 */
package unnamed;

import android.os.Process;

import com.bytedance.apm.common.utility.NetworkUtils;
import com.bytedance.apm.core.ActivityLifeObserver;
import com.bytedance.apm6.ee.cc.a;

import java.util.HashMap;
import java.util.Map;

public final class SampleTask extends RepeatingTask {
    public final SampleScheduler scheduler;

    public SampleTask(final SampleScheduler scheduler) {
        super(30000L, 30000L);
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        if (FeatureFlags.isDebug()) {
            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("") + this.scheduler.intervalMs);
        }
        final SampleScheduler scheduler = this.scheduler;
        // Config seconds become ms, e.g. 60 becomes 60000. This is recomputed every run, so moving
        // between foreground and background takes effect on the next tick.
        scheduler.intervalMs = (ActivityLifeObserver.getInstance().isForeground() ? scheduler.config.foregroundIntervalSec : scheduler.config.backgroundIntervalSec) * 1000L;
        this.scheduler.cpuIntervalMs = this.scheduler.config.getThreadSampleInterval();
        final long currentTimeMillis = System.currentTimeMillis();
        final SampleScheduler checked = this.scheduler;
        // Proceeds only when elapsed time is strictly greater; elapsed exactly equal to intervalMs
        // still returns.
        if (currentTimeMillis - checked.lastSampleTime <= checked.intervalMs) {
            return;
        }
        final SampleScheduler updated = this.scheduler;
        updated.lastSampleTime = currentTimeMillis;
        // lastSampleTime is set before this check, so the first measurement comes one full
        // interval after the first due run.
        if (updated.firstRun) {
            this.scheduler.firstRun = false;
            return;
        }
        final long sampleStart = System.currentTimeMillis();
        final long appCpuStart = SystemStats.getAppCpuTime();
        final long totalCpuStart = SystemStats.getTotalCpuTime();
        final Map<Integer, ThreadStat> threadsBefore = new HashMap<Integer, ThreadStat>();
        final Map<Integer, ThreadStat> threadsAfter = new HashMap<Integer, ThreadStat>();
        final SampleScheduler sampler = this.scheduler;
        boolean collectThreads;
        // Thread snapshots follow cpuIntervalMs, separate from intervalMs. The before snapshot has
        // to be read here, ahead of the pause, so both snapshots bracket the same window.
        if (sampleStart - sampler.lastCpuTime > sampler.cpuIntervalMs) {
            collectThreads = true;
            sampler.lastCpuTime = sampleStart;
            ThreadStatReader.read(Process.myPid(), threadsBefore);
        }
        else {
            collectThreads = false;
        }
        try {
            // The pause is the measuring window. On interrupt the flag is restored and the run
            // ends without recording anything.
            Thread.sleep(360L);
        }
        catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            return;
        }
        if (collectThreads) {
            ThreadStatReader.read(Process.myPid(), threadsAfter);
        }
        final long appCpuEnd = SystemStats.getAppCpuTime();
        // Stays -1.0 when total CPU time did not advance, which marks the rate as unknown instead
        // of dividing by zero.
        double cpuRate = -1.0;
        final long totalCpuDelta = SystemStats.getTotalCpuTime() - totalCpuStart;
        if (totalCpuDelta > 0L) {
            // App share of all CPU time in the window, e.g. 12 app ticks over 48 total gives 0.25.
            cpuRate = ((float) appCpuEnd - appCpuStart) / totalCpuDelta;
            StringDecoder.decode("").concat(String.valueOf(cpuRate));
            DebugReporter.log();
        }
        // cpuSpeed is app ticks × 1000 / elapsed ms / getClockTicks(). For example, 36 ticks in
        // 360 ms with 100 gives 36000 / 360 / 100 = 1.0. Elapsed is read again here, so it
        // includes time spent after the pause.
        final double cpuTicks = ((double) appCpuEnd - appCpuStart) * 1000.0;
        final double cpuSpeed = cpuTicks / (System.currentTimeMillis() - sampleStart) / SystemStats.getClockTicks();
        if (FeatureFlags.isDebug()) {
            Logger7.debug(StringDecoder.decode(""), String.valueOf(cpuTicks) + " " + (System.currentTimeMillis() - sampleStart) + " " + SystemStats.getClockTicks());
        }
        StringDecoder.decode("").concat(String.valueOf(cpuSpeed));
        DebugReporter.log();
        if (FeatureFlags.isDebug()) {
            final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
            Logger7.debug(StringDecoder.decode(""), sb.append(cpuRate).append(StringDecoder.decode("")).append(cpuSpeed).toString());
        }
        // Each profile call is guarded on its own. If getRecord fails, snapshot stays null and is
        // passed on as null.
        try {
            this.scheduler.profile.reset();
        }
        catch (Throwable t) {}
        Profile.Settings snapshot = null;
        try {
            snapshot = this.scheduler.profile.getRecord();
        }
        catch (Throwable t2) {}
        if (this.scheduler.store.started.get()) {
            final StatsAggregator store = this.scheduler.store;
            if (store.started.get()) {
                DeviceProbe.getInstance();
                final String sceneKey = "" + DeviceProbe.getSceneName();
                if (DebugConfig.isEnabled()) {
                    Logger7.debug(StringDecoder.decode(""), sceneKey);
                }
                // Holding the class monitor makes the get, accumulate and put for both entries one
                // step against other code locking StatsAggregator.class.
                synchronized (StatsAggregator.class) {
                    final a.a_2 type = ActivityLifeObserver.getInstance().isForeground() ? a.a_2.b : a.a_2.c;
                    final a merged = StatsAggregator.accumulate(type, store.get(type, sceneKey), cpuRate, cpuSpeed);
                    store.put(type, sceneKey, merged);
                    if (DebugConfig.isEnabled()) {
                        Logger7.debug(StringDecoder.decode(""), StringDecoder.decode("").concat(String.valueOf(merged)));
                    }
                    final a.a_2 commonType = a.a_2.a;
                    // The same sample is also accumulated under a.a_2.a for this scene, whatever
                    // the foreground state.
                    store.put(commonType, sceneKey, StatsAggregator.accumulate(commonType, store.get(commonType, sceneKey), cpuRate, cpuSpeed));
                }
            }
            // Runs whenever started is set, after the merge above.
            this.scheduler.store.flush(snapshot);
        }
        final CpuInfoHolder cpuInfo = CpuInfoHolder.getInstance();
        cpuInfo.cpuRate = cpuRate;
        cpuInfo.cpuSpeed = cpuSpeed;
        if (collectThreads) {
            // The app tick delta is passed as cpuDelta; reportThreadDeltas makes no report when it
            // is zero or negative.
            this.scheduler.reportThreadDeltas((float) appCpuEnd - appCpuStart, threadsBefore, threadsAfter, snapshot);
        }
        if (((ApmContext.Holder) null).get().callback != null) {
            DeviceProbe.getInstance();
            DeviceProbe.getSceneName();
            NetworkUtils.qishi(FeatureFlags.getContext());
        }
    }
}
