package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Activity callbacks that need not hear the starts and the saved states. */
public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    @Override
    default void onActivityStarted(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
