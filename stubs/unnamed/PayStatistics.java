package unnamed;

import android.util.Log;

/** Stand-in for the ad SDK's payment statistics (stubs/, see README): no server is reached, results are logged. */
public final class PayStatistics {

    private PayStatistics() {
    }

    public static void onPayFailed(int code, String message) {
        Log.i("PayStatistics", "pay failed " + code + " " + message);
    }

    public static void onPaySucceeded(String orderId) {
        Log.i("PayStatistics", "pay succeeded " + orderId);
    }
}
