package com.bytedance.sdk.dp.proguard.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.business.base.BaseWidgetFragment;
import com.bytedance.sdk.dp.proguard.api2.PageApi;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.model.PageResponse;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * The user's favorite videos (the profile's first tab, or a widget of its own); a video opens its video feed.
 */
public class FavoriteVideoWidget extends BaseWidgetFragment {
    private static final int PAGE_SIZE = 20;
    private final boolean inProfile;
    private final String sourceTag;

    public FavoriteVideoWidget() {
        this(false, null);
    }

    public FavoriteVideoWidget(boolean inProfile, String sourceTag) {
        this.inProfile = inProfile;
        this.sourceTag = sourceTag;
    }

    @Override
    public void initData() {
        PageApi.requestPage(1, PAGE_SIZE, new ResultCallback<PageResponse>() {
            @Override
            public void onSuccess(PageResponse data) {
                showItems(data.getData());
            }

            @Override
            public void onError(int code, String msg, @Nullable PageResponse data) {
                showItems(null);
            }
        });
    }

    @Override
    protected String getItemText(Object item) {
        return ((VideoItem) item).getTitle();
    }

    @Override
    protected void onItemClick(Object item) {
        DPDrawPlayActivity.openMix((VideoItem) item, 1, null, null, param.mScene, param.mIDPDrawListener, null,
                param.mDisableLuckView);
    }

    @Override
    protected void showEndHint(TextView hint) {
        TextLinkHelper.setNoMoreVideoHint(hint, new TextLinkHelper.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view) {
                closePage();
            }
        });
    }
}
