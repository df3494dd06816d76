package unnamed;

import com.yao.guang.base.services.function.FunctionInnerBuy;

/** Stand-in for the ad SDK's callback of a finished purchase (stubs/, see README). */
public interface SuccessCallback {
    void onSuccess(FunctionInnerBuy.BuyResult result);
}
