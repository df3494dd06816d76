package com.bytedance.sdk.dp.proguard.model;

/**
 * The answer of an account detail request: the id it names.
 */
public class AccountDetailResponse extends BaseResult<Object> {
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
