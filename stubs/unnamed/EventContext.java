package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.InitConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AppLog SDK's engine of one instance (stubs/, see README): its session, its A/B and
 * block settings, the queue of events that wait for upload. No log server is reached:
 * a report logs the queued events and empties the queue.
 */
public class EventContext {

    /** The session of the instance: its id and status, 0 while it starts. */
    public static final class Session {
        private final String id;
        private volatile int status;

        public Session(String id) {
            this.id = id;
        }

        public int status() {
            return status;
        }

        public String sessionId() {
            return id;
        }

        public void start() {
            status = 1;
        }
    }

    /** The events that wait for upload. */
    public static final class EventQueue {
        private final List<EmptyMarker3> events = new ArrayList<>();

        public synchronized void enqueue(List<EmptyMarker3> batch) {
            if (batch != null) {
                events.addAll(batch);
            }
        }

        synchronized List<EmptyMarker3> drain() {
            List<EmptyMarker3> drained = new ArrayList<>(events);
            events.clear();
            return drained;
        }
    }

    /** Queues and reports the events. */
    public final class EventManager {
        public final EventQueue eventQueue = new EventQueue();

        public void report(String appName, String sessionId) {
            Log.d("AppLog", appName + " session " + sessionId + ": " + eventQueue.drain().size() + " events");
        }
    }

    public final AppLogImpl appLog;
    public final AbTracker abTracker;
    public final RemoteConfig remoteConfig;
    public Session session;
    public final Runnable flushTask;
    private final EventManager eventManager = new EventManager();

    public EventContext(AppLogImpl appLog, Context context, InitConfig initConfig, RemoteConfig remoteConfig) {
        this.appLog = appLog;
        this.abTracker = new AbTracker(appLog, context, initConfig);
        this.remoteConfig = remoteConfig;
        this.flushTask = () -> {
            if (session != null) {
                eventManager.report(appLog.appName, session.sessionId());
            }
        };
    }

    public EventManager eventManager() {
        return eventManager;
    }

    /** Runs the task off the main thread. */
    public void schedule(Runnable task) {
        TaskExecutor.execute(task);
    }

    /** The time of the engine's clock, in milliseconds. */
    public long getTime() {
        return System.currentTimeMillis();
    }
}
