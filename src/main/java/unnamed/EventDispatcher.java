/*
 * Routes event objects to EventQueue, filtering named JSON events and report records through the
 * allow-lists of an EventConfig. Until a config exists, dispatchEvent parks payloads in the
 * pending BoundedQueue and calls initConfig. initConfig asks ServiceRegistry for a ConfigProvider
 * and passes its config to applyConfig, which stores it and drains pending: each JsonPayload is
 * re-dispatched, and each ReportRecord is checked against allowedTasks. submitPayload and
 * submitLabel enqueue directly, with no allow-list check. Rejected items are reported through
 * EventReporter only when DebugConfig is enabled.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import java.util.Set;

import org.json.JSONObject;

public final class EventDispatcher {
    /** 
     * 当前生效的配置
     */
    private static volatile EventConfig config;
    /**
     * 待处理队列（限制容量为1000）
     * 存储在配置未加载时待处理的事件
     */
    private static BoundedQueue<Object> pending = new BoundedQueue<>(1000);
    /**
     * 是否在记录被丢弃时输出日志
     */
    private static boolean enabled = true;

    static {
        // The listener logs each object handed to onEvict as a warning, and only while isEnabled()
        // returns true.
        pending.listener = new BoundedQueue.Listener() {
            @Override
            public final void onEvict(final Object o) {
                final Object a = o;
                if (isEnabled()) {
                    EventLogger.warn(StringDecoder.decode(""), StringDecoder.decode("") + a);
                }
            }
        };
    }

    private static void dispatchEvent(final JsonPayload bf) {
        if (bf == null) {
            return;
        }
        if (config == null) {
            // The payload is queued before initConfig runs so that, if a config arrives now,
            // applyConfig drains it back through this method with config already set.
            pending.add(bf);
            if (DebugConfig.isEnabled()) {
                EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + bf);
            }
            initConfig();
        } else {
            final EventConfig a = config; final String eventName = bf.name;
            // A null allowedEvents set admits nothing. For example, with allowedEvents {"open"}, a
            // payload named "close" is not enqueued.
            boolean allowed = false; { final Set<String> b = a.allowedEvents; if (b != null && b.contains(eventName)) { allowed = true; } }
            if (allowed) {
                bf.incrementRetryCount();
                EventQueue.enqueue(bf);
                if (DebugConfig.isEnabled()) {
                    EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + bf);
                }
            } else {
                if (DebugConfig.isEnabled()) {
                    EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + bf);
                }
                // Outside debug mode a rejected payload is dropped here, neither reported nor
                // counted.
                if (DebugConfig.isEnabled()) {
                    bf.incrementRetryCount();
                    EventReporter.report(StringDecoder.decode(""), bf.toJson(), false);
                }
            }
        }
    }

    private static synchronized void applyConfig(final EventConfig config) {
        if (config == null) {
            return;
        }
        // Reapplying the current instance returns before touching pending, so the queue is drained
        // only when a different config arrives.
        if (EventDispatcher.config == config) { return; }
        if (DebugConfig.isEnabled()) {
            EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + config);
        }
        // config is set before draining so that each JsonPayload re-dispatched below takes the
        // filter path instead of being queued again.
        EventDispatcher.config = config;
        // Items that are neither JsonPayload nor ReportRecord are polled and discarded.
        while (!pending.queue.isEmpty()) {
            final Object a2 = pending.queue.poll();
            if (a2 instanceof JsonPayload) { dispatchEvent((JsonPayload) a2); continue; }
            if (a2 instanceof ReportRecord) { final ReportRecord cf = (ReportRecord) a2; if (cf == null) { continue; }
                if (EventDispatcher.config == null) { pending.add(cf); if (DebugConfig.isEnabled()) { EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + cf); } initConfig(); continue; }
                { final EventConfig a3 = EventDispatcher.config; final String taskName = cf.taskName; boolean allowed = false;
                    { final Set<String> b2 = a3.allowedTasks; if (b2 != null && b2.contains(taskName)) { allowed = true; } }
                    // ReportRecords are matched by taskName against allowedTasks, a set separate
                    // from allowedEvents.
                    if (allowed) { cf.incrementRetryCount(); if (DebugConfig.isEnabled()) { EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + cf); } EventQueue.enqueue(cf); }
                    else { if (DebugConfig.isEnabled()) { cf.incrementRetryCount(); EventReporter.report(cf.taskName, cf.toJson(), false); EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + cf); } } }
            } }
    }

    public static void submitPayload(final EventPayload ef) {
        if (DebugConfig.isEnabled()) { EventLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + ef.toJson()); }
        // Skips the allow-list and the pending buffer, so it enqueues even before any config has
        // loaded.
        EventQueue.enqueue(ef);
    }

    private static synchronized void initConfig() {
        // Once a non-null config has been applied, later calls return here and the provider is not
        // asked again.
        if (initialized) return;
        final ConfigProvider provider = ServiceRegistry.get(ConfigProvider.class);
        // With no provider, or when getConfig returns null, initialized stays false and the next
        // buffered event tries again.
        if (provider == null) return;
        applyConfig(provider.getConfig());
        initialized = config != null;
    }

    public static void submitEvent(String eventName, JSONObject json) { dispatchEvent(new JsonPayload(eventName, json)); }

    /**
     * Null labels are ignored; all others go straight to EventQueue with no config check.
     */
    public static void submitLabel(LabelSource df) { if (df == null) {
            return;
        }
        EventQueue.enqueue(df);
    }

    /** The app's event bus, for the events that its parts post to each other. */
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    /**
     * Created eagerly. It holds no fields, since all state is static, and it serves the instance
     * method dispatch.
     */
    private static final EventDispatcher INSTANCE = new EventDispatcher();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    /** A monitor's record: kept when it is valid and switched on, then sent as an event of its type. */
    public void dispatch(AdPayload payload) {
        // The checks short-circuit, so isEnabled is not called on an invalid payload. Accepted
        // records then pass the allowedEvents filter under their type name.
        if (payload != null && payload.isValid() && payload.isEnabled()) {
            submitEvent(payload.getTypeName(), payload.toJson());
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static volatile boolean initialized;
}
