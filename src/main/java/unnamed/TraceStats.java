package unnamed;

import androidx.annotation.WorkerThread;

import com.bytedance.apm.core.ActivityLifeObserver;

import org.json.JSONException;
import org.json.JSONObject;

public final class TraceStats {
    public String scene;
    public String detail;
    public boolean isForeground = true;

    public long slowCycleMs;
    public long slowUserDelta = 0;
    public long slowSysDelta = 0;
    public long slowIdleDelta = 0;
    public long slowCpuDelta = 0;
    public long memoryBytes = 0;

    public long fastCycleMs;
    public long fastCpuDelta = 0;
    public long fastUserDelta = 0;
    public long fastSysDelta = 0;
    public long fastIdleDelta = 0;
    public long fastMemoryBytes = 0;

    public long lastMemory;
    public int slowCpuTotal;
    public int userTotal;
    public int slowSysTotal;
    public int slowIdleTotal;

    public long lastCycleMs;

    public long lastFastMemory;
    public int fastCpuTotal;
    public int fastUserTotal;
    public int fastSysTotal;
    public int fastIdleTotal;
    public long maxFastCycleMs;

    private boolean flushRecord(boolean isLowMem) throws JSONException {
        boolean flushST = true;
        JSONObject jsonObject = buildReport(isLowMem);
        if (jsonObject != null && jsonObject.length() > 0) {
            JSONObject commonParams = new JSONObject();
            commonParams.put(StringDecoder.decode(""), isForeground);
            commonParams.put(StringDecoder.decode(""), this.scene);
            commonParams.put(StringDecoder.decode(""), ActivityLifeObserver.getInstance().getTopActivityClassName());
            JSONObject categoryParams = new JSONObject();
            categoryParams.put(StringDecoder.decode(""), this.detail);
            EventRecord eventRecord = new EventRecord(StringDecoder.decode(""), "", jsonObject, commonParams, categoryParams);
            EventFiller.fill(eventRecord);
            EventDispatcher.getInstance().dispatch(eventRecord);
            if (FeatureFlags.isBackgroundOrPaused()) {
                Logger7.info(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(this.scene).toString());
                Logger7.debug(EncodedKeys.logTag, new StringBuilder(StringDecoder.decode("")).append(this.scene).toString());
            }
        } else {
            flushST = false;
        }
        return flushST;
    }

    private JSONObject buildReport(boolean isLowMem) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (isSlowCycleDue()) {
            jsonObject.put(StringDecoder.decode(""), slowCpuDelta);
            jsonObject.put(StringDecoder.decode(""), slowSysDelta /1000);
            jsonObject.put(StringDecoder.decode(""), slowIdleDelta /1000);
            if (memoryBytes < 0) {
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger7.debug(EncodedKeys.logTag, new StringBuilder(StringDecoder.decode("")).append(memoryBytes).toString());
                }
                return null;
            }
            if (!isLowMem) {
                jsonObject.put(StringDecoder.decode(""), memoryBytes / 1024);
            }
            double totalPower = slowCpuDelta * 0.002083333383779973 +
                    slowUserDelta * 6.944444612599909e-05 +
                    slowSysDelta * 7.499999810534064e-06 +
                    slowIdleDelta * 6.944444521650439e-06;
            if (!isLowMem) {
                totalPower += memoryBytes * 0.0005464481073431671;
            }
            if (totalPower < 0) {
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger7.error(EncodedKeys.logTag, StringDecoder.decode("").concat(String.valueOf(totalPower)));
                }
                return null;
            }
            jsonObject.put(StringDecoder.decode(""), totalPower);
            jsonObject.put(StringDecoder.decode(""), slowCycleMs /1000);
            float scaleTo60s = 60000.000000f / slowCycleMs;
            jsonObject.put(StringDecoder.decode(""), slowCpuDelta * scaleTo60s);
            jsonObject.put(StringDecoder.decode(""), slowSysDelta /1000.000000f * scaleTo60s);
            jsonObject.put(StringDecoder.decode(""), slowIdleDelta /1000.000000f * scaleTo60s);
            if (!isLowMem) {
                jsonObject.put(StringDecoder.decode(""), memoryBytes /1024.000000f * scaleTo60s);
            }
            jsonObject.put(StringDecoder.decode(""), totalPower * scaleTo60s);
            if (isLowMem) {
                slowCpuTotal = (int)(slowCpuTotal + slowCpuDelta);
                userTotal = (int)(userTotal + slowUserDelta);
                slowSysTotal = (int)(slowSysTotal + slowSysDelta);
                slowIdleTotal = (int)(slowIdleTotal + slowIdleDelta);
                if (isForeground) {
                    lastMemory = memoryBytes;
                }
                if (isForeground) {
                    lastCycleMs = slowCycleMs;
                }
            }
        }
        if (isFastCycleDue()) {
            jsonObject.put(StringDecoder.decode(""), fastCpuDelta);
            jsonObject.put(StringDecoder.decode(""), fastSysDelta /1000);
            jsonObject.put(StringDecoder.decode(""), fastIdleDelta /1000);
            if (fastMemoryBytes < 0) {
                if (FeatureFlags.isBackgroundOrPaused()) {
                    Logger7.error(EncodedKeys.logTag, new StringBuilder(StringDecoder.decode("")).append(fastMemoryBytes).toString());
                }
                return null;
            }
            if (!isLowMem) {
                jsonObject.put(StringDecoder.decode(""), fastMemoryBytes / 1024);
            }
            double powerPeak = fastCpuDelta * 0.002083333383779973 +
                    fastUserDelta * 6.944444612599909e-05 +
                    fastSysDelta * 7.499999810534064e-06 +
                    fastIdleDelta * 6.944444521650439e-06;
            if (!isLowMem) {
                powerPeak += fastMemoryBytes * 0.0005464481073431671;
            }
            jsonObject.put(StringDecoder.decode(""), powerPeak);
            jsonObject.put(StringDecoder.decode(""), fastCycleMs /1000);
            float scaleTo60s = 60000.000000f / fastCycleMs;
            jsonObject.put(StringDecoder.decode(""), fastCpuDelta * scaleTo60s);
            jsonObject.put(StringDecoder.decode(""), fastSysDelta /1000.000000f * scaleTo60s);
            jsonObject.put(StringDecoder.decode(""), fastIdleDelta /1000.000000f * scaleTo60s);
            if (!isLowMem) {
                jsonObject.put(StringDecoder.decode(""), fastMemoryBytes /1024.000000f * scaleTo60s);
            }
            jsonObject.put(StringDecoder.decode(""), powerPeak * scaleTo60s);
            if (isLowMem) {
                fastCpuTotal = (int)(fastCpuTotal + fastCpuDelta);
                fastUserTotal = (int)(fastUserTotal + fastUserDelta);
                fastSysTotal = (int)(fastSysTotal + fastSysDelta);
                fastIdleTotal = (int)(fastIdleTotal + fastIdleDelta);
                if (isForeground) {
                    lastFastMemory = fastMemoryBytes;
                }
                if (fastCycleMs > maxFastCycleMs) {
                    maxFastCycleMs = fastCycleMs;
                }
            }
        }
        return jsonObject;
    }

    @WorkerThread
    public final boolean flush(boolean isLowMem) {
        boolean flushSt;
        try {
            flushSt = flushRecord(isLowMem);
        } catch (JSONException e) {
            flushSt = false;
        }
        if (!flushSt && FeatureFlags.isBackgroundOrPaused()) {
            Logger7.debug(EncodedKeys.logTag, new StringBuilder(StringDecoder.decode("")).append(this.scene).toString());
        }
        reset();
        return flushSt;
    }

    public final void reset() {
        slowCycleMs = 0;
        fastCycleMs = 0;
        slowUserDelta = 0;
        slowSysDelta = 0;
        slowIdleDelta = 0;
        slowCpuDelta = 0;
        memoryBytes = 0;
        fastUserDelta = 0;
        fastSysDelta = 0;
        fastIdleDelta = 0;
        fastCpuDelta = 0;
        fastMemoryBytes = 0;
        isForeground = true;
        scene = "";
        detail = "";
    }

    public final boolean isSlowCycleDue() {
        return slowCycleMs > 60000;
    }

    public final boolean isFastCycleDue() {
        return fastCycleMs > 5000;
    }

    // The hooks' summary of a scene (EventUploader): counts and times that they add from their stored events,
    // the foreground and background time, and what is collected over all scenes.
    private static final long DAY = 24 * 3600 * 1000L;
    public long activeCount;
    public long inactiveCount;
    public long foregroundDuration;
    public long backgroundDuration;
    public long foregroundTime;
    public long backgroundTime;
    public long primaryTotal;
    public long secondaryTotal;
    public long collectedActiveCount;
    public long collectedInactiveCount;
    public long collectedForegroundDuration;
    public long collectedBackgroundDuration;
    public long collectedForegroundTime;
    public long collectedBackgroundTime;
    public long collectedPrimaryTotal;
    public long collectedSecondaryTotal;
    public boolean thresholdChecked;
    public String sceneName;
    public String stack;

    /** The foreground time is one that a clock could give: not negative, not over a day. */
    public final boolean checkPrimary() {
        return primaryTotal >= 0 && primaryTotal <= DAY;
    }

    /** The same for the background time. */
    public final boolean checkSecondary() {
        return secondaryTotal >= 0 && secondaryTotal <= DAY;
    }

    /** Drops the scene's values. */
    public final void discard() {
        activeCount = inactiveCount = 0;
        foregroundDuration = backgroundDuration = foregroundTime = backgroundTime = 0;
        primaryTotal = secondaryTotal = 0;
    }

    /** Sends the values; those of one scene are also collected into the summary of all. */
    public final boolean report(boolean scene) {
        try {
            JSONObject json = new JSONObject()
                    .put(StringDecoder.decode(""), activeCount)
                    .put(StringDecoder.decode(""), inactiveCount)
                    .put(StringDecoder.decode(""), foregroundDuration)
                    .put(StringDecoder.decode(""), backgroundDuration)
                    .put(StringDecoder.decode(""), foregroundTime)
                    .put(StringDecoder.decode(""), backgroundTime)
                    .put(StringDecoder.decode(""), primaryTotal)
                    .put(StringDecoder.decode(""), secondaryTotal)
                    .put(StringDecoder.decode(""), thresholdChecked)
                    .put(StringDecoder.decode(""), sceneName)
                    .put(StringDecoder.decode(""), stack);
            EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), json));
        } catch (JSONException e) {
            return false;
        }
        if (scene) {
            collectedActiveCount += activeCount;
            collectedInactiveCount += inactiveCount;
            collectedForegroundDuration += foregroundDuration;
            collectedBackgroundDuration += backgroundDuration;
            collectedForegroundTime += foregroundTime;
            collectedBackgroundTime += backgroundTime;
            collectedPrimaryTotal += primaryTotal;
            collectedSecondaryTotal += secondaryTotal;
        }
        discard();
        return true;
    }
}
