package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the pay SDK's payment (stubs/, see README): no payment provider is reached, and every
 * order ends unpaid, reported to its listener as an error.
 */
public class UnpaidPayService implements PayService, ActivityPayService {

    public static final int CODE_UNPAID = -2;

    @Override
    public void pay(Context context, String orderContent, PayListener listener) {
        listener.onError(CODE_UNPAID, "unpaid");
    }

    @Override
    public void pay(Activity activity, String orderContent, String orderId, ActivityPayListener listener) {
        listener.onError(CODE_UNPAID, "unpaid");
    }
}
