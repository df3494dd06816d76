package com.bytedance.sdk.dp.proguard.model;

/**
 * The answer of an item list request of the second stack.
 */
public class ItemResponse extends BaseResult<Object> {
    private String requestId;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
