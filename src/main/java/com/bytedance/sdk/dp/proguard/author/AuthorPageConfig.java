package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * How an author's page opens: its type, the draw settings it takes over and where it was entered from.
 */
public class AuthorPageConfig {
    public int type;
    public DPWidgetDrawParams drawParams;
    public String enterFrom;

    private AuthorPageConfig() {
    }

    public static AuthorPageConfig create() {
        return new AuthorPageConfig();
    }

    public AuthorPageConfig setType(int type) {
        this.type = type;
        return this;
    }

    public AuthorPageConfig setDrawParams(DPWidgetDrawParams drawParams) {
        this.drawParams = drawParams;
        return this;
    }

    public AuthorPageConfig setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
        return this;
    }
}
