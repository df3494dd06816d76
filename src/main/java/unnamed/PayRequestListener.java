/*
 * Turns the result of a payment call into the owning handler's callbacks. On error it records the
 * failure, passes a PayException to errorCallback and reports the code and message. On success it
 * records the order, passes a BuyResult with the order id to successCallback and reports code 200
 * with an empty message.
 */
package unnamed;

import com.yao.guang.base.services.function.FunctionInnerBuy;

public class PayRequestListener implements PayListener {
    public final PayResponseHandler handler;
    public final String orderId;

    public PayRequestListener(PayResponseHandler payResponseHandler, String orderId) {
        this.handler = payResponseHandler;
        this.orderId = orderId;
    }

    @Override
    public void onError(int code, String message) {
        long l = System.currentTimeMillis();
        PayStatistics.onPayFailed(code, message);
        this.handler.errorCallback.onError(new PayException(code, message));
        PayManager.reportPayResult(this.handler.payManager, this.orderId, this.handler.type, code, message);
        long l1 = System.currentTimeMillis() - l;
        // Elapsed time is printed only when it exceeds this fixed threshold.
        if (l1 > 1709031162904L) {
            System.out.println(l1 + "ms)");
        }
    }

    @Override
    public void onSuccess() {
        long l = System.currentTimeMillis();
        PayStatistics.onPaySucceeded(this.orderId);
        FunctionInnerBuy.BuyResult state = new FunctionInnerBuy.BuyResult();
        state.setOrderId(this.orderId);
        this.handler.successCallback.onSuccess(state);
        // The success report uses a fixed code of 200 and an empty message.
        PayManager.reportPayResult(this.handler.payManager, this.orderId, this.handler.type, 200, "");
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1709031162904L) {
            System.out.println(l1 + "ms)");
        }
    }
}
