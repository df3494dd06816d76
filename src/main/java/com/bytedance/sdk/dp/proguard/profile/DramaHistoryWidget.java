package com.bytedance.sdk.dp.proguard.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.business.base.BaseWidgetFragment;
import com.bytedance.sdk.dp.proguard.api2.DramaApi;
import com.bytedance.sdk.dp.proguard.apiresponse.ResultCallback;
import com.bytedance.sdk.dp.proguard.item.DramaInfo;
import com.bytedance.sdk.dp.proguard.response.PageStateResponse;

import unnamed.StringDecoder;

/**
 * The dramas the user watched (a tab of the profile, or a widget of its own).
 */
public class DramaHistoryWidget extends BaseWidgetFragment {
    private static final int PAGE_SIZE = 20;
    private final boolean inProfile;
    private final String sourceTag;

    public DramaHistoryWidget() {
        this(false, null);
    }

    public DramaHistoryWidget(boolean inProfile, String sourceTag) {
        this.inProfile = inProfile;
        this.sourceTag = sourceTag;
    }

    @Override
    public void initData() {
        DramaApi.fetchDramaList(StringDecoder.huren(""), StringDecoder.huren(""), 1, PAGE_SIZE,
                new ResultCallback<PageStateResponse>() {
                    @Override
                    public void onSuccess(PageStateResponse data) {
                        showItems(data.getData());
                    }

                    @Override
                    public void onError(int code, String msg, @Nullable PageStateResponse data) {
                        showItems(null);
                    }
                });
    }

    @Override
    protected String getItemText(Object item) {
        return ((DramaInfo) item).title;
    }

    @Override
    protected void showEndHint(TextView hint) {
        TextLinkHelper.setNoMoreDramaHint(hint, new TextLinkHelper.OnSpanClickListener() {
            @Override
            public void onSpanClick(View view) {
                closePage();
            }
        });
    }
}
