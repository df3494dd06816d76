package com.branevan.game.commongamenew.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branevan.game.commongamenew.R;

/** View binding of layout/activity_drama_details.xml, written by hand: no data-binding compiler runs in this build. */
public final class ActivityDramaDetailsBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout adContainer;

    private ActivityDramaDetailsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
                                        @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDramaDetailsBinding bind(@NonNull View rootView) {
        return new ActivityDramaDetailsBinding((FrameLayout) rootView, rootView.findViewById(R.id.fl_container),
                rootView.findViewById(R.id.ad_container));
    }
}
