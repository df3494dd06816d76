package com.bytedance.sdk.dp.proguard.model;

/**
 * The answer of an account request: the name, description and value it sends back. As the answer of a
 * comment posted, these are the comment's id, text and time.
 */
public class AccountResponse extends BaseResult<Object> {
    private String name;
    private String description;
    private Long value;

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public String getId() {
        return name;
    }

    public String getText() {
        return description;
    }

    public Long getTime() {
        return value;
    }
}
