package unnamed;

import android.content.Context;
import android.util.Log;

/** One check of the ad SDK's debug checks, chained to the next: it looks up the ad sources and reports. */
public abstract class BaseChecker {

    private static final String TAG = "AdCheck";

    protected final BaseChecker next;

    protected BaseChecker(BaseChecker next) {
        this.next = next;
    }

    /** Reports what the check finds. */
    public abstract void report(Context ctx);

    /** Whether the check caught a fault that stops the app. */
    public abstract boolean checkCatch(Context ctx);

    public abstract String getDescription();

    protected AdSourceRegistry.AdSourceInfo findSourceInfo(String adSourceName) {
        return AdSourceRegistry.find(adSourceName);
    }

    protected void logMissing(String name) {
        Log.w(TAG, name);
    }

    protected void logVersion(String name, String version) {
        Log.i(TAG, name + version);
    }

    protected void showResult(String title, int score, String detail) {
        Log.i(TAG, title + " " + score + " " + detail);
    }
}
