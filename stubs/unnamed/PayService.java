package unnamed;

import android.content.Context;

/** Stand-in for the pay SDK's service that pays an order (stubs/, see README). */
public interface PayService {
    void pay(Context context, String orderContent, PayListener listener);
}
