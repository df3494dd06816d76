package unnamed;

import android.app.Activity;

/** Stand-in for the pay SDK's service that pays an order from a screen (stubs/, see README). */
public interface ActivityPayService {
    void pay(Activity activity, String orderContent, String orderId, ActivityPayListener listener);
}
