package unnamed;

import android.text.TextUtils;

import com.bytedance.apm.core.ActivityLifeObserver;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A hook to trace method
 */
public final class MethodTraceMonitor extends BaseMethodHook implements MethodHook
{
    
    public MethodTraceMonitor()
    {
        super(StringDecoder.decode(""));
    }
    
    @Override
    public final String getModuleName()
    {
        return StringDecoder.decode("");
    }
    
    @Override
    public final void addDuration(TraceStats stats, MethodEvent event)
    {
        if (hookName.equals(event.methodName))
        {
            if (event.entering)
            {
                stats.foregroundTime += event.duration;
            }
            else
            {
                stats.backgroundTime += event.duration;
            }
        }
    }
    
    @Override
    public final void onMethodInvoked(Method method, Object[] args)
    {
        try
        {
            String methodName = method.getName();
            if (TextUtils.equals(methodName, StringDecoder.decode("")))
            {
                if (FeatureFlags.isDebugEnabled())
                {
                    Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                
                onEnterHook();
                MonitorConfig config = MonitorConfig2.getConfig();
                if (config.enabled && args[0] != null && args[1] != null)
                {
                    final int key = args[1].hashCode();
                    TraceEntry monitorData = traceEntries.get(key);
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
                    traceEntries.put(key, monitorData);
                    
                    if (FeatureFlags.isDebugEnabled())
                    {
                        Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
            else if (TextUtils.equals(methodName, StringDecoder.decode("")))
            {
                if (FeatureFlags.isDebugEnabled())
                {
                    Logger7.log(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                
                if (args[0] == null)
                {
                    return;
                }
                onExitHook();
                MonitorConfig monitorConfig = MonitorConfig2.getConfig();
                if (monitorConfig.enabled)
                {
                    final int key = args[0].hashCode();
                    TraceEntry monitorData = traceEntries.get(key);
                    if (monitorData != null)
                    {
                        monitorData.endTime = System.currentTimeMillis();
                        traceEntries.put(key, monitorData);
                        if (FeatureFlags.isDebugEnabled())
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
                EventDispatcher.instance().dispatch(new AdEventData(StringDecoder.decode(""), monitorEventData));
                if (FeatureFlags.isDebugEnabled())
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
            
            if (traceEntries != null && traceEntries.size() > 0)
            {
                JSONArray logs = new JSONArray();
                for (TraceEntry entry : traceEntries.values())
                {
                    logs.put(entry.toJson());
                }
                monitorEventData.put(StringDecoder.decode(""), logs);
            }
            
            EventFiller.putCommonFields(monitorEventData, StringDecoder.decode(""));
            EventDispatcher.instance().dispatch(new AdEventData(StringDecoder.decode(""), monitorEventData));
            if (FeatureFlags.isDebugEnabled())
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
