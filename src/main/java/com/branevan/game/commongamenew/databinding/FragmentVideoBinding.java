package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branevan.game.commongamenew.R;
import com.branevan.game.commongamenew.drama.view.PauseAdView;
import com.branevan.game.commongamenew.drama.view.RewardView;

/** View binding of layout/fragment_video.xml, written by hand: no data-binding compiler runs in this build. */
public final class FragmentVideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout splashAdContainer;

    @NonNull
    public final RewardView viewReward;

    @NonNull
    public final PauseAdView pauseView;

    private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
                                 @NonNull FrameLayout splashAdContainer, @NonNull RewardView viewReward,
                                 @NonNull PauseAdView pauseView) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.splashAdContainer = splashAdContainer;
        this.viewReward = viewReward;
        this.pauseView = pauseView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        return new FragmentVideoBinding((FrameLayout) rootView, rootView.findViewById(R.id.fl_container),
                rootView.findViewById(R.id.splash_ad_container), rootView.findViewById(R.id.view_reward),
                rootView.findViewById(R.id.pause_view));
    }
}
