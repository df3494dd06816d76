package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/** A screen of the SDK that the host puts into its own activity. */
public interface IDJXWidget {
    Fragment getFragment();

    void destroy();

    int getCurrentDramaIndex();

    void setCurrentDramaIndex(int index);

    boolean setCurrentPage(int position);

    void openDramaGallery();

    void openMoreDialog();

    void seekTo(long progress);

    void refresh();

    void backRefresh();

    boolean canBackPress();

    /** The page to report the item shown, where the screen has one. */
    Fragment getReportFragment();

    android.app.Fragment getReportFragment2();
}
