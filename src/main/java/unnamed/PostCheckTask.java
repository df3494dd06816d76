package unnamed;

import android.app.Activity;

/** On the main thread: checks the leaked activity once the main thread is idle. */
public final class PostCheckTask implements Runnable {
    private final ActivityMonitor monitor;
    private final Activity activity;

    public PostCheckTask(ActivityMonitor monitor, Activity activity) {
        this.monitor = monitor;
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityMonitor.addIdleCheck(monitor, activity);
    }
}
