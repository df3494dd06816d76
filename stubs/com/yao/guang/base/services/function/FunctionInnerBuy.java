package com.yao.guang.base.services.function;

/** Stand-in for the ad SDK's in-app purchase function (stubs/, see README): the result of a purchase. */
public interface FunctionInnerBuy {

    class BuyResult {
        private String orderId;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
