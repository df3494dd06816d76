package com.bytedance.sdk.dp.proguard.author;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetUserProfileParam;

/**
 * How an author's page opens: its type, the draw or profile settings it takes over and where it was entered from.
 */
public class AuthorPageConfig {
    public int type;
    public DPWidgetDrawParams drawParams;
    public String enterFrom;
    public DPWidgetUserProfileParam profileParam;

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

    public AuthorPageConfig setProfileParam(DPWidgetUserProfileParam profileParam) {
        this.profileParam = profileParam;
        return this;
    }

    public AuthorPageConfig setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
        return this;
    }
}
