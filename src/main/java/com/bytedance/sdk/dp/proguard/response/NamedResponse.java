/*
 * Holds a name, offset and limit paging values, and three code and text pairs. The primary pair is
 * not stored here: setPrimaryCode and setPrimaryText forward to the base class's code and message,
 * and so replace whatever the base class held. The secondary and extra pairs live only in this
 * class's own fields.
 */
package com.bytedance.sdk.dp.proguard.response;

import com.bytedance.sdk.dp.proguard.apiresponse.ApiResponse;

public class NamedResponse extends ApiResponse<Object> {

    private String name;
    private int offset;
    private int limit;
    private int secondaryCode;
    private String secondaryText;
    private int extraCode;
    private String extraText;

    public void setName(String name) {
        this.name = name;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPrimaryCode(int code) {
        setCode(code);
    }

    public void setPrimaryText(String text) {
        setMessage(text);
    }

    public void setSecondaryCode(int code) {
        this.secondaryCode = code;
    }

    public void setSecondaryText(String text) {
        this.secondaryText = text;
    }

    public void setExtraCode(int code) {
        this.extraCode = code;
    }

    public void setExtraText(String text) {
        this.extraText = text;
    }
}
