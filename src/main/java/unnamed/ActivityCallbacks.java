package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The activity events that a part of the monitoring core follows. */
public interface ActivityCallbacks {
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityStopped(Activity activity);
}
