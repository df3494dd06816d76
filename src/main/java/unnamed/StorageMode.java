package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** Whether preferences must live in device-protected storage: while the user has not unlocked the device. */
public final class StorageMode {
    public static boolean useDeviceStorage() {
        Context context = FeatureFlags.getAppContext();
        if (context == null || Build.VERSION.SDK_INT < 24) {
            return false;
        }
        UserManager um = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return um != null && !um.isUserUnlocked();
    }
}
