/*
 * Implements app lifecycle callbacks with fixed answers. Both status queries return -1, the
 * permission check reports failure to its callback, and the current city comes from the user-info
 * service. Each method reads the clock at its start and end, and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.yao.guang.base.beans.UserInfo;

public class StartupHelper extends BaseAppDelegate implements AppLifecycle {

    @Override
    public int getStatus(Context context) {
        long startTime = System.currentTimeMillis();

        long stopTime = System.currentTimeMillis();

        long elapsedTime = stopTime - startTime;

        if (elapsedTime > 1709031160105L) {
            System.out.println(elapsedTime + "ms)");
        }
        // Returns -1 whatever context is passed.
        return -1;
    }

    @Override
    public int getSecondaryStatus(Context context) {
        long startTime = System.currentTimeMillis();

        long stopTime = System.currentTimeMillis();

        long elapsedTime = stopTime - startTime;

        if (elapsedTime > 1709031160105L) {
            System.out.println(elapsedTime + "ms)");
        }
        // Same fixed -1 result as getStatus.
        return -1;
    }

    @Override
    public void checkPermission(Context context, BidCallback<Boolean> biderCallback) {
        long startTime = System.currentTimeMillis();

        // A null callback is allowed and the method then only times itself; a non-null callback
        // always receives onFail and never a success value.
        if (biderCallback != null) {
            biderCallback.onFail(StringDecoder.decode(""));
        }

        long stopTime = System.currentTimeMillis();

        long elapsedTime = stopTime - startTime;

        if (elapsedTime > 1709031160105L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    @Override
    public String getCurrentCity() {
        long startTime = System.currentTimeMillis();

        // The service returned here is used without a null check, so it must be registered before
        // this method runs.
        UserInfoService userInfoService = ServiceLocator2.getService(UserInfoService.class);
        UserInfo userInfo = userInfoService.getUserInfo();

        if (userInfo != null) {
            String city = userInfo.getCurrentCity();

            long stopTime = System.currentTimeMillis();

            long elapsedTime = stopTime - startTime;

            if (elapsedTime > 1709031160105L) {
                System.out.println(elapsedTime + "ms)");
            }
            // The city is returned as stored, and it may itself be null.
            return city;
        }

        long stopTime = System.currentTimeMillis();

        long elapsedTime = stopTime - startTime;

        if (elapsedTime > 1709031160105L) {
            System.out.println(elapsedTime + "ms)");
        }
        // Reached only when there is no user info, so callers must handle a null city.
        return null;
    }

    @Override
    public void onApplicationCreate(Application app) {
        long startTime = System.currentTimeMillis();

        // Delegates to the base class; this override only adds the timing around the call.
        super.onApplicationCreate(app);

        long stopTime = System.currentTimeMillis();

        long elapsedTime = stopTime - startTime;

        if (elapsedTime > 1709031160105L) {
            System.out.println(elapsedTime + "ms)");
        }
    }
}
