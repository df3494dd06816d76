package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.apm.common.utility.NetworkUtils;
import com.bytedance.apm.util.g;
import com.bytedance.services.slardar.config.IConfigManager;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public abstract class EventHandler<T extends AdPayload> implements ConfigListener {
    private static int maxQueueSize = 1000;
    private static AtomicInteger sequenceCounter = new AtomicInteger(0);
    private volatile boolean started;
    private volatile boolean overflowLogged = false;
    private final LinkedList<T> queue = new LinkedList<>();

    private void dispatch(T payload) {
        if (!accept(payload)) {
            return;
        }

        onEventAdded(payload);

        if (started) {
            process(payload);
        } else {
            enqueue(payload);
        }
    }

    public static LinkedList getQueue(EventHandler handler) {
        return handler.queue;
    }

    public static void setMaxQueueSize(int maxQueueSize) {
        EventHandler.maxQueueSize = maxQueueSize;
    }

    public static void dispatchPayload(EventHandler handler, AdPayload payload) {
        handler.dispatch(payload);
    }

    private void enqueue(T event) {
        if (event == null) {
            return;
        }
        synchronized (queue) {
            if (queue.size() > maxQueueSize) {
                queue.poll();

                if (!overflowLogged) {
                    ErrorReporter.Companion.getInstance().report(StringDecoder.decode(""));
                    overflowLogged = true;
                }
            }

            queue.add(event);
        }
    }

    @Override
    public void onSettingsUpdated(JSONObject jsonObject, boolean fromServer) {
    }

    public final void registerListener() {
        ServiceRegistry.getService(IConfigManager.class).registerConfigListener(this);
    }

    @Override
    public final void onStart() {
        started = true;

        ThreadPool.getInstance().post(new DrainTask(this));
        if (FeatureFlags.isBackgroundOrPaused()) {
            EventLogger.Companion.getInstance().log(StringDecoder.decode(""), null);
        }
    }

    public boolean accept(T event) {
        return true;
    }

    public abstract void process(T payload);

    public void onEventAdded(T payload) {
    }

    public final void post(final T payload) {

        if (Looper.myLooper() != ThreadPool.getInstance().getLooper()) {
            ThreadPool.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    dispatch(payload);
                }
            });
            return;
        }

        dispatch(payload);
    }

    public final void reportEvent(String category, String eventName, JSONObject customData, boolean reportToMl) {
        if (!FeatureFlags.isEnabled()) {

            if (FeatureFlags.isBackgroundOrPaused()) {
                Logger7.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        if (FeatureFlags.isBackgroundOrPaused()) {

            int sessionId = sequenceCounter.incrementAndGet();
            JSONObject sessionMeta = new JSONObject();
            try {
                sessionMeta.put(StringDecoder.decode(""), sessionId);
                String infoKey = StringDecoder.decode("");
                FeatureFlags.getAppContext();
                sessionMeta.put(infoKey, DeviceUtils.getDeviceInfo());
                customData.put(StringDecoder.decode(""), sessionMeta);
                EventLogger.Companion.getInstance().recordStamp(StringDecoder.decode(""), customData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.equals(category, StringDecoder.decode(""))) {
            JSONObject data = customData != null ? customData : new JSONObject();
            customData = data;

            try {
                if (data.isNull(StringDecoder.decode(""))) {
                    data.put(StringDecoder.decode(""), NetworkUtils.qishi(FeatureFlags.getAppContext()).getValue());
                }

                int netType = NetworkUtils3.getNetworkType2(FeatureFlags.getAppContext());
                if (netType != -10000) {
                    data.put(StringDecoder.decode(""), netType);
                }
                if (data.isNull(StringDecoder.decode("")) || data.optLong(StringDecoder.decode("")) <= 0) {
                    data.put(StringDecoder.decode(""), System.currentTimeMillis());
                }

                if (data.isNull(StringDecoder.decode(""))) {
                    data.put(StringDecoder.decode(""), FeatureFlags.getSessionStartTime());
                }
            } catch (Exception e) {
            }
        }

        if (reportToMl) {
            JSONObject payload = g.yongshi(customData);
            if (TextUtils.equals(category, StringDecoder.decode(""))) {

                EventRecord evt = new EventRecord(eventName, payload);
                if (StringDecoder.decode("").equals(evt.eventType)) {

                    EventQueue.enqueue(new JsonPayload2(JsonArrayUtils.toJsonArray(evt.toJson())));
                } else {

                    EventQueue.enqueue(new JsonPayload2(evt.toJson()));
                }
            } else if (TextUtils.equals(category, StringDecoder.decode(""))) {

                EventDispatcher.submitLabel(new LabelSource(eventName, payload));
            } else {

                EventDispatcher.submitLabel(new LabelSource(category, payload));
            }
        }

        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Walks the pending entries without acting on them.
                for (Object entry : PendingQueue.getInstance().entries) {

                }
            }
        });

        if (TextUtils.equals(category, StringDecoder.decode(""))) {
            RecentEvents recent = HeaderCache.getInstance().recentEvents;
            if (recent.items.size() > recent.maxSize) {
                recent.items.removeFirst();
            }
            recent.items.addLast(customData);
        }
    }
}
