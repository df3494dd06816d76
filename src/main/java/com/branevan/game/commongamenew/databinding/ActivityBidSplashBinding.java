package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of layout/activity_bid_splash.xml, written by hand: no data-binding compiler runs in this build. */
public final class ActivityBidSplashBinding implements ViewBinding {

    @NonNull
    public final FrameLayout adContainer;

    private ActivityBidSplashBinding(@NonNull FrameLayout adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return adContainer;
    }

    @NonNull
    public static ActivityBidSplashBinding bind(@NonNull View rootView) {
        return new ActivityBidSplashBinding((FrameLayout) rootView);
    }
}
