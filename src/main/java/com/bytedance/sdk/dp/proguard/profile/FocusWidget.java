package com.bytedance.sdk.dp.proguard.profile;

import com.bytedance.sdk.dp.core.business.base.BaseWidgetFragment;
import com.bytedance.sdk.dp.proguard.model.UserInfo;

/**
 * The authors the user follows (a tab of the profile, or a widget of its own). The SDK asks the server for no
 * such list, so it starts empty.
 */
public class FocusWidget extends BaseWidgetFragment {
    private final boolean inProfile;
    private final String sourceTag;

    public FocusWidget() {
        this(false, null);
    }

    public FocusWidget(boolean inProfile, String sourceTag) {
        this.inProfile = inProfile;
        this.sourceTag = sourceTag;
    }

    @Override
    protected String getItemText(Object item) {
        return ((UserInfo) item).getName();
    }
}
