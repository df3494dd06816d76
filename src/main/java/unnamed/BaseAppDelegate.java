package unnamed;

import android.app.Application;

/** Base of an ad SDK module: created with the application, then serves through {@link ServiceLocator2}. */
public class BaseAppDelegate {

    protected Application application;

    /** The module is created in the application's start: it sets itself up and registers its services. */
    public void onCreate(Application app) {
        init(app);
        ServiceLocator2.register(this);
    }

    /** The application has started: the module sets itself up and registers its services. */
    public void onApplicationCreate(Application app) {
        onCreate(app);
    }

    public void init(Application app) {
        application = app;
        ActivityTracker.attach(app);
    }
}
