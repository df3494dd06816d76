package com.bytedance.sdk.dp.proguard.profile;

import android.view.View;

import com.bytedance.sdk.dp.core.business.base.BaseWidgetFragment;
import com.bytedance.sdk.dp.proguard.follow.FollowAdapter;
import com.bytedance.sdk.dp.proguard.follow.FollowManager;
import com.bytedance.sdk.dp.proguard.model.UserInfo;

/**
 * The authors the user follows (a tab of the profile, or a widget of its own), in FollowAdapter's rows. The SDK
 * asks the server for no such list: it shows the authors followed in this run.
 */
public class FocusWidget extends BaseWidgetFragment {
    private final boolean inProfile;
    private final String sourceTag;
    private FollowAdapter adapter;

    public FocusWidget() {
        this(false, null);
    }

    public FocusWidget(boolean inProfile, String sourceTag) {
        this.inProfile = inProfile;
        this.sourceTag = sourceTag;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        adapter = new FollowAdapter(viewModel, param, extraMap);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        adapter.setData(FollowManager.getInstance().getFollowed());
    }

    @Override
    protected String getItemText(Object item) {
        return ((UserInfo) item).getName();
    }
}
