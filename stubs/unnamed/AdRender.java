package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's handler of an ad request in the app's context (stubs/, see README). */
public abstract class AdRender {

    protected final Context context;

    protected AdRender(AdRequest request) {
        this.context = ActivityTracker.getContext();
    }

    public abstract void handleRequest(AdRequest request);
}
