package com.bytedance.sdk.dp;

/**
 * Creates the content widgets.
 */
public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    /** The news feed: channel tabs, each a list of news. */
    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    /** The grid of video cards. */
    IDPWidget createGrid(DPWidgetGridParams params);

    /** The user's profile page, or one of its lists, as the params' page type says. */
    IDPWidget createUserProfile(DPWidgetUserProfileParam params);

    /** Opens the news item kept under a code; the listener hears 0, or why it did not open. */
    void enterNews(DPWidgetNewsParams params, String code, IEnterListener listener);

    interface Callback {
        void onSuccess(Object result);

        void onError(int code, String msg);
    }

    interface IEnterListener {
        void onEnterResult(int code, String msg);
    }
}
