/*
 * Tracks paired start and end notifications of binder calls, keyed by the hash code of the IBinder
 * argument, and turns the stored records into dispatched JSON events. onMethodInvoked is the entry
 * point. A start call creates or reuses a JsonRecord in the inherited records map and stamps it,
 * and a matching end call fills in endTime. reportLongRunning sends one record whose duration
 * reaches the call threshold. reportUsage sends every stored record when either usage value
 * reaches its limit.
 */
package unnamed;

import android.os.IBinder;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records timing of hooked binder calls and reports them.
 */
public final class BinderCallHook extends BaseMethodHook<JsonRecord> implements MethodHook {
    public BinderCallHook() {
        super(StringDecoder.decode(""));
    }

    @Override public final String getHookName() {
        return StringDecoder.decode("");
    }

    /**
     * Only events whose type equals this hook's type count. The primary flag sends the value to
     * foregroundDuration, otherwise to backgroundDuration; for example, primary values 5 and 7
     * plus a non-primary 3 add 12 and 3 to the two totals.
     */
    @Override public final void accumulateStats(TraceStats traceStats, MethodEvent methodEvent) {
        if (type.equals(methodEvent.type)) {
            if (methodEvent.primary) {
                long duration = methodEvent.value;
                traceStats.foregroundDuration += duration;
            } else {
                long duration = methodEvent.value;
                traceStats.backgroundDuration += duration;
            }
        }
    }

    /**
     * Synchronized, so start and end notifications change records one at a time. Any exception,
     * including one from a null argument array, is caught and discarded, and the method returns
     * normally.
     */
    @Override public final synchronized void onMethodInvoked(Method method, Object[] objects) {
        try {
            String methodName = method.getName();
            if (StringDecoder.decode("").equals(methodName)) {
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                // Runs before the enabled check, so the inherited start callback fires even when
                // recording is off.
                onCallStart();
                //noinspection ConstantConditions
                if (!MonitorConfig2.getInstance().enabled) {
                    return;
                }
                // A start is recorded only with four to six arguments and an IBinder first.
                // Binders with equal hashCode values share one record.
                if (objects.length <= 6 && objects.length >= 4) {
                    if (null != objects[0] && objects[0] instanceof IBinder) {
                        int hashCode = objects[0].hashCode();
                        boolean b = !records.containsKey(hashCode);
                        JsonRecord jsonRecord;
                        // A new record needs an Integer second argument for flags and a String
                        // third argument for the tag. If either is missing, the method returns and
                        // nothing is stored.
                        if (b) {
                            jsonRecord = new JsonRecord();
                            if (null != objects[1] && (objects[1] instanceof Integer)) {
                                jsonRecord.flags = (Integer) objects[1];
                                if (null != objects[2] && (objects[2] instanceof String)) {
                                    jsonRecord.tag = (String) objects[2];
                                    // endTime of -1 marks a call that has started but not ended
                                    // yet.
                                    jsonRecord.endTime = -1;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            // A reused record keeps its earlier flags and tag; only endTime and
                            // the fields stamped below change.
                            jsonRecord = records.get(hashCode);
                            if (jsonRecord == null) {
                                return;
                            }
                            jsonRecord.endTime = -1;
                        }
                        jsonRecord.stackTrace = Thread
                                .currentThread().getStackTrace();
                        jsonRecord.threadName = Thread
                                .currentThread().getName();
                        jsonRecord.startTime = System.currentTimeMillis();
                        jsonRecord.status = (AppContext
                                .getInstance().getState());
                        jsonRecord.topActivity = ActivityLifeObserver
                                .getInstance().getTopActivityClassName();
                        records.put(hashCode, jsonRecord);

                        if (FeatureFlags.isDebug()) {
                            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                }
            } else if (StringDecoder.decode("").equals(methodName)) {
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                onCallEnd();
                //noinspection ConstantConditions
                if (!MonitorConfig2.getInstance().enabled) {
                    return;
                }
                // An end notification needs exactly two arguments. An end for a binder with no
                // stored record is ignored, so endTime is only set after a matching start.
                if (objects.length == 2) {
                    JsonRecord jsonRecord;
                    int hashCode;
                    if (null != objects[0] && objects[0] instanceof IBinder) {
                        hashCode = objects[0].hashCode();
                        jsonRecord = records.get(hashCode);
                    } else {
                        return;
                    }
                    if (jsonRecord != null) {
                        // Replaces the -1 marker and leaves startTime in place, so start 1000 and
                        // end 1250 span 250 ms.
                        jsonRecord.endTime = System.currentTimeMillis();
                        records.put(hashCode, jsonRecord);
                        if (FeatureFlags.isDebug()) {
                            Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A duration exactly equal to the threshold is still sent. baseJsonModel must be a JsonRecord,
     * because a ClassCastException from the cast is not caught, while a JSONException just drops
     * the event.
     */
    @Override public final void reportLongRunning(BaseJsonModel baseJsonModel, long duration) {
        JsonRecord jsonRecord = (JsonRecord) baseJsonModel;
        if (duration >= ThresholdConfig.getCallThreshold()) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), StringDecoder.decode("")).
                        put(StringDecoder.decode(""), 16).
                        put(StringDecoder.decode(""), duration);
                JSONArray array = new JSONArray();
                array.put(jsonRecord.toJson());
                json.put(StringDecoder.decode(""), array);
                EventFiller.putCommonFields(json, StringDecoder.decode(""));
                EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), json));
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Builds a mask of 17 when the first value reaches its limit and ORs in 18 when the second
     * does. Both give 17 | 18 = 19, only the second gives 18, and neither gives 0, so nothing is
     * sent.
     */
    @Override public final void reportUsage(double firstValue, double secondValue) {
        int mask = 0;
        if (firstValue >= ThresholdConfig.getFirstLimit()) {
            mask = 17;
        }
        if (secondValue >= ThresholdConfig.getSecondLimit()) {
            mask |= 18;
        }
        if (mask != 0) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), mask).
                        put(StringDecoder.decode(""), firstValue).
                        put(StringDecoder.decode(""), secondValue);
                // Every stored record, finished or still open (endTime -1), goes into the array.
                // With an empty map the array key is left out.
                if (null != this.records && this.records.size() > 0) {
                    JSONArray array = new JSONArray();
                    for (JsonRecord jsonRecord : this.records.values()) {
                        array.put(jsonRecord.toJson());
                    }
                    json.put(StringDecoder.decode(""), array);
                }
                EventFiller.putCommonFields(json, StringDecoder.decode(""));
                EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), json));
                if (FeatureFlags.isDebug()) {
                    Logger7.debug(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
