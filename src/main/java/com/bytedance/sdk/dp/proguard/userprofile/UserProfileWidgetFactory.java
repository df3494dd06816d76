/*
 * Picks one of four fragment classes from the page type in DPWidgetUserProfileParam, initializes
 * it with the param and returns it as the widget.
 */
package com.bytedance.sdk.dp.proguard.userprofile;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.core.business.base.BaseFragment2;
import com.bytedance.sdk.dp.core.business.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.widget.WidgetFactory;
import com.bytedance.sdk.dp.proguard.profile.DramaHistoryWidget;
import com.bytedance.sdk.dp.proguard.profile.FavoriteVideoWidget;
import com.bytedance.sdk.dp.proguard.profile.FocusWidget;
import com.bytedance.sdk.dp.proguard.profile.UserProfileFragment;

import unnamed.StringDecoder;

public class UserProfileWidgetFactory implements WidgetFactory<DPWidgetUserProfileParam> {
    @Override
    public IDPWidget createWidget(@NonNull DPWidgetUserProfileParam param) {
        BaseFragment2<DPHomePageViewModel, DPWidgetUserProfileParam> fragment;
        // A null mPageType makes the switch throw NullPointerException. Any page type not listed
        // throws IllegalArgumentException.
        switch (param.mPageType) {
            case USER_HOME_PAGE:
                fragment = new UserProfileFragment();
                break;
            case USER_FAVORITE_VIDEO_PAGE:
                fragment = new FavoriteVideoWidget();
                break;
            case USER_FOCUS_PAGE:
                fragment = new FocusWidget();
                break;
            case USER_DRAMA_HISTORY_PAGE:
                fragment = new DramaHistoryWidget();
                break;
            default:
                throw new IllegalArgumentException(StringDecoder.huren(""));
        }
        // The fragment is initialized before it is returned, so callers receive one that already
        // holds its param.
        fragment.init(param, null);
        return fragment;
    }
}
