/*
 * Handles the server reply that starts a payment. A null reply fails at once with code -1.
 * Otherwise it reads an order id, an encoded order content and a numeric value, stores the value
 * on the PayManager and decodes the content. It then starts the payment for type 1 through
 * PayService or for type 2 through ActivityPayService with the activity; any other type starts
 * nothing.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public class PayResponseHandler implements Callbacks.ResponseListener {
    public final ErrorCallback errorCallback;
    public final PayManager payManager;
    public final int type;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public PayResponseHandler(PayManager payManager, ErrorCallback errorCallback, int type, SuccessCallback successCallback, Activity activity) {
        this.payManager = payManager;
        this.errorCallback = errorCallback;
        this.type = type;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    public void handleResponse(JSONObject response) {
        long l = System.currentTimeMillis();
        if (response == null) {
            this.errorCallback.onError(new PayException(-1, StringDecoder.decode("")));
            long diff = System.currentTimeMillis() - l;
            if (diff > 1709031162904L) {
                System.out.println(diff + "ms)");
            }
            return;
        }
        // optString yields an empty string and optLong yields 0 when a key is absent, so missing
        // fields do not throw here.
        String orderId = response.optString(StringDecoder.decode(""));
        String content = response.optString(StringDecoder.decode(""));
        long value = response.optLong(StringDecoder.decode(""));
        PayManager.storeResponseValue(this.payManager, value);
        try {
            String decodeOrderContent = Encoder.decode(content);
            if (this.type == 1) {
                ServiceLocator2.get(PayService.class).pay(PayManager.getPayContext(this.payManager), decodeOrderContent, new PayRequestListener(this, orderId));
            } else if (this.type == 2) {
                ServiceLocator2.get(ActivityPayService.class).pay(this.activity, decodeOrderContent, orderId, new ActivityPayListener(this, orderId));
            }
        } catch (Exception e) {
            PayStatistics.onPayFailed(-1, StringDecoder.decode(""));
            this.errorCallback.onError(new PayException(-1, StringDecoder.decode("")));
        }
        long diff = System.currentTimeMillis() - l;
        if (diff > 1709031162904L) {
            System.out.println(diff + "ms)");
        }
    }

    @Override
    public void onResponse(Object obj) {
        long start = System.currentTimeMillis();
        // A null obj passes the cast and reaches the null branch; an object of any other type
        // throws ClassCastException.
        handleResponse((JSONObject) obj);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709031162904L) {
            System.out.println(elapsed + "ms)");
        }
    }


}
