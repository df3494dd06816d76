/*
 * Times pairs of hooked calls and reports them as JSON events. On a start call, onMethodInvoked
 * stores or refreshes a TraceEntry in the records map, keyed by the hash of the second argument.
 * On the matching end call, it stamps that entry's end time. reportLongRunning sends one entry
 * once a duration reaches a threshold. reportUsage sends every stored entry when CPU or memory use
 * reaches its threshold. accumulateStats adds an event's value to foreground or background totals.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A hook to trace method
 */
public final class MethodTraceMonitor extends BaseMethodHook<TraceEntry> implements MethodHook
{
    
    public MethodTraceMonitor()
    {
        super(StringDecoder.decode(""));
    }
    
    @Override
    public final String getHookName()
    {
        return StringDecoder.decode("");
    }
    
    /**
     * Only events whose type equals this hook's type count. Primary events add to foregroundTime
     * and the rest to backgroundTime, so a primary value of 5 and a non-primary value of 3 raise
     * the two totals by 5 and 3.
     */
    @Override
    public final void accumulateStats(TraceStats stats, MethodEvent event)
    {
        if (type.equals(event.type))
        {
            if (event.primary)
            {
                stats.foregroundTime += event.value;
            }
            else
            {
                stats.backgroundTime += event.value;
            }
        }
    }
    
    @Override
    public final void onMethodInvoked(Method method, Object[] args)
    {
        // Any Exception here, such as one from a short or null args array, is caught and dropped,
        // so tracing failures never reach the caller.
        try
        {
            String methodName = method.getName();
            if (TextUtils.equals(methodName, StringDecoder.decode("")))
            {
                if (FeatureFlags.isDebug())
                {
                    Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                
                // onCallStart runs before the config and argument checks. It is called even when
                // tracing is disabled or an argument is null and no entry gets stored.
                onCallStart();
                MonitorConfig2 config = MonitorConfig2.getInstance();
                if (config.enabled && args[0] != null && args[1] != null)
                {
                    // An existing entry for the key is reused: its original methodName is kept and
                    // its timing fields are overwritten. An endTime of -1 marks a call that has
                    // started but not ended. Distinct objects with equal hashCode share one entry.
                    final int key = args[1].hashCode();
                    TraceEntry monitorData = records.get(key);
                    if (monitorData == null)
                    {
                        monitorData = new TraceEntry();
                        monitorData.endTime = -1;
                        monitorData.methodName = args[0].toString();
                    }
                    monitorData.startTime = System.currentTimeMillis();
                    monitorData.endTime = -1;
                    monitorData.stackTrace = Thread.currentThread().getStackTrace();
                    monitorData.threadName = Thread.currentThread().getName();
                    monitorData.sessionId = AppContext.getInstance().getSessionId();
                    monitorData.activityName = ActivityLifeObserver.getInstance().getTopActivityClassName();
                    records.put(key, monitorData);
                    
                    if (FeatureFlags.isDebug())
                    {
                        Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
            else if (TextUtils.equals(methodName, StringDecoder.decode("")))
            {
                if (FeatureFlags.isDebug())
                {
                    Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                
                // A null first argument returns before onCallEnd, unlike the start branch, which
                // calls onCallStart whenever its name matches.
                if (args[0] == null)
                {
                    return;
                }
                onCallEnd();
                MonitorConfig2 monitorConfig = MonitorConfig2.getInstance();
                if (monitorConfig.enabled)
                {
                    // The end call's first argument must hash like the object passed second at the
                    // start; otherwise no entry is found and nothing is stamped.
                    final int key = args[0].hashCode();
                    TraceEntry monitorData = records.get(key);
                    if (monitorData != null)
                    {
                        monitorData.endTime = System.currentTimeMillis();
                        records.put(key, monitorData);
                        if (FeatureFlags.isDebug())
                        {
                            Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                }
            }
        }
        catch (Exception ignore)
        {
            // ignore
        }
    }
    
    @Override
    public final void reportLongRunning(BaseJsonModel entry, long duration)
    {
        // The cast sits outside the try, so an entry that is not a TraceEntry throws
        // ClassCastException to the caller. Durations equal to the threshold count: with a
        // threshold of 1000, 1000 is reported and 999 is not.
        TraceEntry traceEntry = ((TraceEntry) entry);
        if (duration >= ThresholdConfig.getLongRunningThreshold())
        {
            try
            {
                JSONObject monitorEventData = new JSONObject();
                monitorEventData.put(StringDecoder.decode(""), 32).put(StringDecoder.decode(""), duration);
                JSONArray logs = new JSONArray();
                logs.put(traceEntry.toJson());
                monitorEventData.put(StringDecoder.decode(""), logs);
                EventFiller.putCommonFields(monitorEventData, StringDecoder.decode(""));
                EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), monitorEventData));
                if (FeatureFlags.isDebug())
                {
                    Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
            }
            catch (Throwable e)
            {
                //ignore
            }
        }
    }
    
    @Override
    public final void reportUsage(double cpuUsage, double memoryUsage)
    {
        int flags = 0;
        
        // Each threshold sets its own bits. 33 is binary 100001 and 0x22 is 100010, so CPU alone
        // gives 33, memory alone gives 34, and both give 35.
        if (cpuUsage >= ThresholdConfig.getCpuThreshold())
        {
            flags |= 33;
        }
        
        if (memoryUsage >= ThresholdConfig.getMemoryThreshold())
        {
            flags |= 0x22;
        }
        
        if (flags == 0)
        {
            return;
        }
        
        try
        {
            JSONObject monitorEventData = new JSONObject();
            monitorEventData.put(StringDecoder.decode(""), flags).put(StringDecoder.decode(""), cpuUsage)
                    .put(StringDecoder.decode(""), memoryUsage);
            
            // All stored entries go into the event, including those whose endTime is still -1.
            if (records != null && records.size() > 0)
            {
                JSONArray logs = new JSONArray();
                for (TraceEntry entry : records.values())
                {
                    logs.put(entry.toJson());
                }
                monitorEventData.put(StringDecoder.decode(""), logs);
            }
            
            EventFiller.putCommonFields(monitorEventData, StringDecoder.decode(""));
            EventDispatcher.getInstance().dispatch(new AdEventData(StringDecoder.decode(""), monitorEventData));
            if (FeatureFlags.isDebug())
            {
                Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
        catch (Throwable e)
        {
            //ignore
        }
    }
}
