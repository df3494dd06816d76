package unnamed;

import android.content.Context;

/** What the ad SDK asks its host about permissions, states and the user's city. */
public interface AppLifecycle {
    int getStatus(Context context);

    int getSecondaryStatus(Context context);

    void checkPermission(Context context, BidCallback<Boolean> callback);

    String getCurrentCity();
}
