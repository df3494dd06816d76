package unnamed;

import android.content.Context;

/** The app's context, as FeatureFlags.init was given it. */
public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return FeatureFlags.getAppContext();
    }
}
