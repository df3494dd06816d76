/*
 * Watches destroyed activities for leaks. init registers a destroy callback on the shared
 * singleton. On each destroy, if AdCondition allows it, the callback records a random key in
 * activityKeys and wraps the activity in an ActivityRef tied to referenceQueue. A DelayedCheckTask
 * is then posted delayMs later on a worker thread that starts lazily. When the task runs,
 * cleanQueue drops the keys of refs that have arrived on the queue, and a key still present means
 * the activity is still reachable. An optional forced GC gives it one more chance before
 * checkActivity posts a main-thread check and dispatches a report naming the class.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * メモリーリーク監視
 */
public final class ActivityMonitor implements EventHandler2 {

    /**
     * Stays null until the worker looper is ready; volatile because scheduleCheck reads it outside
     * the monitor's lock.
     */
    private volatile Handler workerHandler;
    private TaskThread workerThread;
    /**
     * Holds checks from destroys that arrive after the worker thread exists but before its handler
     * does; onLooperReady drains and clears it under the same lock.
     */
    private final List<DelayedCheckTask> pendingChecks = new ArrayList<>();
    private ReferenceQueue<Object> referenceQueue;
    private Handler mainHandler;
    /**
     * Keys of refs still treated as live; a copy-on-write set because keys are added on the main
     * thread and removed on the worker thread.
     */
    private Set<String> activityKeys;
    private static ActivityMonitor instance = new ActivityMonitor();
    private long delayMs;
    private MonitorConfig config;
    /**
     * Static guard so that only the first successful init configures the singleton; later calls
     * return at once.
     */
    private static boolean enabled = false;

    /**
     * A null app or config returns with no effect and leaves enabled false, so a later valid call
     * can still initialize. Every field is set before the callback is registered, so a destroy
     * never sees a null queue or key set.
     */
    public static void init(final Application app, final MonitorConfig config) {
        if (null == app || null == config) {
            return;
        }
        if (enabled) {
            return;
        }
        enabled = true;
        final ActivityMonitor activityMonitor = instance;
        activityMonitor.config = config;
        activityMonitor.delayMs = config.delayMillis;
        // Used only to log how long setup took.
        final long whenTime = System.currentTimeMillis();
        activityMonitor.mainHandler = new Handler(Looper.getMainLooper());
        activityMonitor.referenceQueue = new ReferenceQueue<>();
        activityMonitor.activityKeys = new CopyOnWriteArraySet<>();
        app.registerActivityLifecycleCallbacks(new ActivityDestroyCallbacks(activityMonitor));
        if (FeatureFlags.isEnabled()) {
            Logger7.info(DecodeUtil.decode(""),
                    DecodeUtil.decode("")
                    + (System.currentTimeMillis() - whenTime) + DecodeUtil.decode(""));
        }
    }

    /**
     * Runs on the worker looper once per destroyed activity, after the configured delay.
     */
    public static final class DelayedCheckTask implements Runnable {
        public final ActivityMonitor monitor;
        public final ActivityRef ref;
        public final String activityName;

        public DelayedCheckTask(final ActivityMonitor monitor, final ActivityRef ref, final String activityName) {
            this.monitor = monitor;
            this.ref = ref;
            this.activityName = activityName;
        }

        @Override
        public void run() {
            try {
                // Draining first removes the keys of refs already enqueued, so isUntracked reports
                // those activities as collected.
                ActivityMonitor.cleanQueue(monitor);
                //     reference gone
                if (ActivityMonitor.isUntracked(monitor, ref)) {
                    if (FeatureFlags.isEnabled()) {
                        Logger7.warn(DecodeUtil.decode(""),
                                DecodeUtil.decode("") + this.activityName);
                    }
                    return;
                }
                // With forceGc the check gets a second chance after a collection and finalization;
                // either way, checkActivity runs only while the key is still present.
                if (ActivityMonitor.getConfig(monitor).forceGc) {
                    //     try full GC
                    ActivityMonitor.forceGc();
                    ActivityMonitor.cleanQueue(monitor);
                    if (ActivityMonitor.isUntracked(this.monitor, ref)) {
                        if (FeatureFlags.isEnabled()) {
                            Logger7.warn(DecodeUtil.decode(""),
                                    DecodeUtil.decode("") + this.activityName);
                        }
                        return;
                    }
                    //     Leaked Activity
                    ActivityMonitor.checkActivity(monitor, ref, this.activityName);
                } else {
                    ActivityMonitor.checkActivity(monitor, ref, this.activityName);
                }
            } catch (Exception e) {
                // Exceptions are swallowed so one failed check does not stop the worker looper
                // that runs the others.
                e.printStackTrace();
            }
        }
    }

    public static final class ActivityDestroyCallbacks extends ActivityCallbacks2 {
        public final ActivityMonitor monitor;

        public ActivityDestroyCallbacks(final ActivityMonitor monitor) {
            super();
            this.monitor = monitor;
        }

        @Override
        public void onActivityDestroyed(@NonNull final Activity activity) {
            // When this gate is false, the destroy is ignored: no key, no ref, no check.
            final boolean enabled = AdCondition.checkType(DecodeUtil.decode(""));
            if (FeatureFlags.isEnabled()) {
                Logger7.info(DecodeUtil.decode(""),
                        DecodeUtil.decode("") + enabled);
            }
            if (!enabled) {
                return;
            }
            final ActivityRef ref;
            final String activityName;
            {
                // Each destroy gets a fresh UUID key, so two instances of the same activity class
                // are tracked separately.
                final String memoKey = UUID.randomUUID().toString();
                ActivityMonitor.getActivityKeys(monitor).add(memoKey);
                ref = new ActivityRef(activity, memoKey, "", ActivityMonitor.getReferenceQueue(monitor));
                activityName = ActivityMonitor.getActivityName(activity);
                if (FeatureFlags.isEnabled()) {
                    Logger7.info(DecodeUtil.decode(""),
                            DecodeUtil.decode("") + activityName);
                }
            }
            // The lock makes sure only one worker thread is created, and it orders access to
            // pendingChecks with onLooperReady. There are three cases: no thread yet, so create
            // and start one; a thread without a handler, so queue the check; a ready handler, so
            // schedule now.
            synchronized (monitor) {
            if (null == ActivityMonitor.getWorkerHandler(monitor)) {
                if (null == ActivityMonitor.getWorkerThread(monitor)) {
                    ActivityMonitor.setWorkerThread(monitor, new TaskThread(DecodeUtil.decode("")));
                    // The callback captures the ref of the destroy that created the thread, so
                    // that check is scheduled first, then every queued one.
                    ActivityMonitor.getWorkerThread(monitor).callback = new TaskThread.Callback() {

                        @Override
                        public void onLooperReady() {
                            if (FeatureFlags.isEnabled()) {
                                Logger7.info(DecodeUtil.decode(""),
                                        DecodeUtil.decode(""));
                            }
                            synchronized (monitor) {
                                ActivityMonitor.setWorkerHandler(monitor, new Handler(ActivityMonitor.getWorkerThread(monitor).getLooper()));
                                ActivityMonitor.scheduleCheck(monitor, ref, activityName);
                                for (DelayedCheckTask pending : monitor.pendingChecks) {
                                    ActivityMonitor.scheduleCheck(monitor, pending.ref, pending.activityName);
                                }
                                monitor.pendingChecks.clear();
                            }
                        }
                    };
                    ActivityMonitor.getWorkerThread(monitor).start();
                } else {
                    monitor.pendingChecks.add(new DelayedCheckTask(monitor, ref, activityName));
                }
            } else {
                ActivityMonitor.scheduleCheck(monitor, ref, activityName);
            }
            }
        }
    }

    /**
     * An idle handler that returns false, so the queue removes it after one run. On API 17 and up,
     * an activity that is not yet destroyed is skipped. Otherwise ViewHelper2.checkContent runs
     * only when both the window context and the first content child's context are the activity
     * itself.
     */
    public static final class IdleActivityCheck implements MessageQueue.IdleHandler {
        public final ActivityMonitor monitor;
        public final Activity activity;

        public IdleActivityCheck(final ActivityMonitor activityMonitor, final Activity activity) {
            super();
            this.monitor = activityMonitor;
            this.activity = activity;
        }

        @Override
        public boolean queueIdle() {
            final long whenTime = System.currentTimeMillis();
            if (null != activity && null != activity.getWindow() && null != activity.getWindow().peekDecorView()) {
                try {
                    // isDestroyed() is only available from API 17
                    if (Build.VERSION.SDK_INT > 16
                            && !activity.isDestroyed()) {
                        return false;
                    }
                    if (activity.getWindow().getContext() == activity) {
                        final View view = activity.getWindow().peekDecorView().getRootView();
                        final ViewGroup viewGroup = view.findViewById(android.R.id.content);
                        if (viewGroup.getChildCount() > 0 && viewGroup.getChildAt(0).getContext() == activity) {
                            ViewHelper2.checkContent(view, activity);
                        }
                    }
                } catch (Throwable e) {
                    if (FeatureFlags.isEnabled()) {
                        Logger7.error(DecodeUtil.decode(""), DecodeUtil.decode(""), e.getMessage());
                    }
                }
            } else if (FeatureFlags.isEnabled()) {
                Logger7.info(DecodeUtil.decode(""), DecodeUtil.decode(""));
            }
            if (FeatureFlags.isEnabled()) {
                Logger7.info(DecodeUtil.decode(""), DecodeUtil.decode("")
                        + (System.currentTimeMillis() - whenTime) + DecodeUtil.decode(""));
            }
            return false;
        }
    }

    /**
     * Does nothing while the worker handler is null; such checks are expected to sit in
     * pendingChecks instead.
     */
    public static void scheduleCheck(final ActivityMonitor monitor
            , final ActivityRef ref
            , final String activityName) {
        if (null != monitor.workerHandler) {
            final Handler wHandler = monitor.workerHandler;
            final DelayedCheckTask task = new DelayedCheckTask(monitor, ref, activityName);
            // A delay of zero or less becomes 60 000 ms and is written back, so later calls use it
            // too; for example, a config delay of 0 means checks run one minute after destroy.
            if (monitor.delayMs <= 0) {
                monitor.delayMs = (long) (60 * 1000);
            }
            wHandler.postDelayed(task, monitor.delayMs);
        }
    }

    /**
     * Drains the queue without blocking, since poll returns null once it is empty. The cast holds
     * only while referenceQueue receives nothing but ActivityRefs.
     */
    public static void cleanQueue(final ActivityMonitor monitor) {
        for (; ; ) {
            final ActivityRef aRef = (ActivityRef) monitor.referenceQueue.poll();
            if (null == aRef) {
                break;
            }
            monitor.activityKeys.remove(aRef.key);
        }
    }

    /**
     * Calls gc, pauses 100 ms so that queued finalizers can start, then runs finalization. An
     * interrupt becomes an AssertionError, which is not an Exception and so passes through
     * DelayedCheckTask's catch.
     */
    public static void forceGc() {
        // 通常これで回収されるときは回収される
        // 遅延対策
        // finalizers
        final long whenTime = System.currentTimeMillis();
        Runtime.getRuntime().gc();
        try {
            Thread.sleep(100);
        } catch (final InterruptedException e) {
            throw new AssertionError();
        }
        System.runFinalization();
        if (FeatureFlags.isEnabled()) {
            Logger7.info(DecodeUtil.decode(""), DecodeUtil.decode("") + (System.currentTimeMillis() - whenTime) + DecodeUtil.decode(""));
        }
    }

    /**
     * A cleared ref does nothing here. A live activity may get a main-thread PostCheckTask and a
     * report, and then its key is removed so it counts as handled.
     */
    public static void checkActivity(final ActivityMonitor monitor, final ActivityRef ref, final String activityName) {
        if (FeatureFlags.isEnabled()) {
            Logger7.debug(DecodeUtil.decode(""), DecodeUtil.decode("") + activityName);
        }
        final Activity activity = (Activity) ref.get();
        if (null != activity) {
            // 漏れや無効状態判定
            if (monitor.config.postCheck) {
                monitor.mainHandler.post(new PostCheckTask(monitor, activity));
            }
            if (monitor.config.reportEnabled) {
                final String act = activity.getClass().getName();
                final boolean conditionMet = AdCondition.checkType(DecodeUtil.decode(""));
                if (FeatureFlags.isEnabled()) {
                    Logger7.info(DecodeUtil.decode(""), DecodeUtil.decode("") + conditionMet);
                }
                if (conditionMet && !TextUtils.isEmpty(act)) {
                    try {
                        final JSONObject detailedJson = new JSONObject();
                        // For example, an activity class a.b.MainActivity produces the payload
                        // {"a.b.MainActivity":1}.
                        detailedJson.put(act, 1);
                        final AdRequest2 request = new AdRequest2(DecodeUtil.decode(""), 0, null, detailedJson, null, null);
                        EventDispatcher.getInstance().dispatch(request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (FeatureFlags.isEnabled()) {
                    Logger7.info(DecodeUtil.decode(""), DecodeUtil.decode("") + activity.getLocalClassName());
                }
            }
            monitor.activityKeys.remove(ref.key);
        }
    }

    /**
     * Attaches to the calling thread's queue, so it must be called on a thread that has a Looper.
     */
    public static void addIdleCheck(final ActivityMonitor monitor, final Activity activity) {
        Looper.myQueue().addIdleHandler(new IdleActivityCheck(monitor, activity));
    }

    /**
     * Local class name, used for logs and carried along in pending tasks.
     */
    public static String getActivityName(Activity m) {
        return m.getLocalClassName();
    }

    public static MonitorConfig getConfig(final ActivityMonitor monitor) {
        return monitor.config;
    }

    /**
     * Returns the value just stored, so a call can be chained.
     */
    public static TaskThread setWorkerThread(final ActivityMonitor monitor, final TaskThread ht) {
        monitor.workerThread = ht;
        return monitor.workerThread;
    }

    public static Handler setWorkerHandler(final ActivityMonitor monitor, final Handler handler) {
        monitor.workerHandler = handler;
        return monitor.workerHandler;
    }

    /**
     * True once cleanQueue or checkActivity has removed the ref's key.
     */
    public static boolean isUntracked(final ActivityMonitor monitor, final ActivityRef ref) {
        return !getActivityKeys(monitor).contains(ref.key);
    }

    public static Set getActivityKeys(final ActivityMonitor monitor) {
        return monitor.activityKeys;
    }

    public static Handler getWorkerHandler(final ActivityMonitor monitor) {
        return monitor.workerHandler;
    }

    public static ReferenceQueue getReferenceQueue(final ActivityMonitor monitor) {
        return monitor.referenceQueue;
    }

    public static TaskThread getWorkerThread(final ActivityMonitor monitor) {
        return monitor.workerThread;
    }
}
