package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's purchase manager (stubs/, see README): it holds the context an order is
 * paid in and the value the order server sent last; results are logged, no server is reached.
 */
public class PayManager {

    private final Context context;
    private long responseValue;

    public PayManager(Context context) {
        this.context = context;
    }

    public static void storeResponseValue(PayManager manager, long value) {
        manager.responseValue = value;
    }

    public static Context getPayContext(PayManager manager) {
        return manager.context;
    }

    public static void reportPayResult(PayManager manager, String orderId, int type, int code, String message) {
        Log.i("PayManager", "order " + orderId + " type " + type + ": " + code + " " + message);
    }
}
