package com.bytedance.sdk.dp;

/**
 * The settings of a user profile page (or one of its lists), set by the host through its chained setters.
 */
public class DPWidgetUserProfileParam {
    public enum PageType {
        USER_HOME_PAGE, USER_FAVORITE_VIDEO_PAGE, USER_FOCUS_PAGE, USER_DRAMA_HISTORY_PAGE
    }

    public PageType mPageType = PageType.USER_HOME_PAGE;
    public IDPDrawListener mIDPDrawListener;
    public String mScene = "";
    public int mWidth;
    public int mHeight;
    public boolean mDisableLuckView;
    public boolean mHideCloseIcon;
    public boolean mShowDramaHistory;
    public DPDramaDetailConfig mDramaDetailConfig;

    private DPWidgetUserProfileParam() {
    }

    public static DPWidgetUserProfileParam get() {
        return new DPWidgetUserProfileParam();
    }

    public DPWidgetUserProfileParam pageType(PageType type) {
        mPageType = type;
        return this;
    }

    public DPWidgetUserProfileParam scene(String scene) {
        mScene = scene;
        return this;
    }

    public DPWidgetUserProfileParam width(int width) {
        mWidth = width;
        return this;
    }

    public DPWidgetUserProfileParam height(int height) {
        mHeight = height;
        return this;
    }

    public DPWidgetUserProfileParam listener(IDPDrawListener listener) {
        mIDPDrawListener = listener;
        return this;
    }

    public DPWidgetUserProfileParam setDisableLuckView(boolean disable) {
        mDisableLuckView = disable;
        return this;
    }

    public DPWidgetUserProfileParam hideCloseIcon(boolean hide) {
        mHideCloseIcon = hide;
        return this;
    }

    public DPWidgetUserProfileParam showDramaHistory(boolean show) {
        mShowDramaHistory = show;
        return this;
    }

    public DPWidgetUserProfileParam dramaDetailConfig(DPDramaDetailConfig config) {
        mDramaDetailConfig = config;
        return this;
    }
}
