package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Facts about installed apps. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The version code of the package, -1 where it is not installed. */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return (int) context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
