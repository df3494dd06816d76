package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class ActivityTracker2 {
    public static final String TAG        = StringDecoder.decode("");
    public static final String PREFIX_KEY = StringDecoder.decode("");
    public static final String LABEL      = StringDecoder.decode("");
    public static final String[] excludedNames = {};

    private static final int INITIAL_DELAY_MS = 60000;
    private static final int PERIOD_MS        = 180000;

    private final String targetClassName;
    private ScheduledTicker ticker;
    private LongStore       store;
    private int    dailyCount;
    private int    currentDay;
    private long   sessionStartMillis;
    private long   sessionDuration;
    private boolean resetPending;
    private final Runnable tickAction;

    public ActivityTracker2(String className) {
        targetClassName = className;
        tickAction = this::logAndReset;
        sessionStartMillis = 0L;
        sessionDuration = 0L;
        resetPending = false;
        loadCounters();
    }

    private void loadCounters() {
        store      = new LongStore(ActivityTracker.getContext(), StringDecoder.decode(""));
        dailyCount = store.get(StringDecoder.decode(""));
        currentDay = store.get(StringDecoder.decode(""));
        int today  = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (currentDay != today) {
            dailyCount = 0;
            currentDay = today;
        }
    }

    private void saveCounters() {
        store.put(StringDecoder.decode(""), dailyCount);
        store.put(StringDecoder.decode(""),     currentDay);
    }

    private void updateDailyCount(boolean increment) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (currentDay == today) {
            if (increment) dailyCount++;
        } else {
            dailyCount = 1;
            currentDay = today;
        }
    }

    /**
     * If the activity is of the target class, increments today's count
     * and persists it.
     */
    public void onActivityResumed(Activity activity) {
        if (!isTargetActivity(activity)) return;
        updateDailyCount(true);
        saveCounters();
    }

    /**
     * If the ticker is running, records the elapsed time. For event type 0
     * on a non-excluded activity, marks the session for reset and cancels the ticker.
     */
    public void onActivityEvent(Activity activity, int eventType) {
        if (!isTickerActive()) return;
        sessionDuration = elapsedSinceStart();

        if (eventType == 0) {
            String simpleName = activity.getClass().getSimpleName();
            if (isExcluded(simpleName)) {
                Logger5.warn(TAG, StringDecoder.decode("") + simpleName);
                return;
            }
            Logger5.info(TAG, StringDecoder.decode(""));
            resetPending = true;
            ticker.cancel();
        }
        Logger5.info(TAG, StringDecoder.decode("") + sessionSeconds() + StringDecoder.decode(""));
    }

    private boolean isExcluded(String name) {
        for (String n : excludedNames) if (name.contains(n)) return true;
        return false;
    }

    /**
     * Starts the periodic ticker once the target activity is seen, then
     * starts or continues the session timing.
     */
    public void onActivityTick(Activity activity, int eventType) {
        // Schedule the periodic tick.
        if (ticker == null && isTargetActivity(activity)) {
            ticker = new ScheduledTicker();
            ticker.schedule(new PeriodicTick(), INITIAL_DELAY_MS, PERIOD_MS);
            Logger5.info(TAG, StringDecoder.decode(""));
        }

        // Start or continue tracking
        if (isTickerActive()) {
            Logger5.info(TAG, StringDecoder.decode(""));
            if (sessionStartMillis != 0L) {
                sessionDuration = elapsedSinceStart();
                Logger5.info(TAG,
                        StringDecoder.decode("") +
                                sessionSeconds() + StringDecoder.decode("")
                );
            } else {
                String simpleName = activity.getClass().getSimpleName();
                if (!isExcluded(simpleName)) {
                    sessionStartMillis = System.currentTimeMillis();
                    if (ticker != null) ticker.pause();
                    Logger5.info(TAG, StringDecoder.decode(""));
                } else {
                    Logger5.warn(TAG,
                            StringDecoder.decode("") +
                                    simpleName
                    );
                }
            }
        }
    }

    private boolean isTickerActive() {
        return ticker != null;
    }

    private boolean isTargetActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(targetClassName);
    }

    private long elapsedSinceStart() {
        return System.currentTimeMillis() - sessionStartMillis;
    }

    private int sessionSeconds() {
        return (int) (sessionDuration / 1000);
    }

    private void logAndReset() {
        Logger5.info(TAG, StringDecoder.decode(""));
        resetSession();
    }

    private void resetSession() {
        if (resetPending) {
            resetPending = false;
            sessionStartMillis = 0L;
        } else {
            sessionStartMillis = System.currentTimeMillis();
        }
        sessionDuration = 0L;
    }

    public static Runnable getTickAction(ActivityTracker2 tracker) { return tracker.tickAction; }
    public static void performTick(ActivityTracker2 tracker)    { tracker.tick();           }

    private void tick() {
        sessionDuration = elapsedSinceStart();
        updateDailyCount(false);
        saveCounters();
        ThreadPool.getInstance().execute(new SessionTick(sessionDuration, dailyCount));
    }

    /**
     * Periodic task that records the session and posts the tick action
     * through MainThreadPoster.
     */
    public class PeriodicTick implements Runnable {
        @Override public void run() {
            performTick(ActivityTracker2.this);
            MainThreadPoster.post(getTickAction(ActivityTracker2.this));
        }
    }
}
