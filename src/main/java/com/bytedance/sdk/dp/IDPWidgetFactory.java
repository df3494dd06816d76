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

    /** Loads a banner; the callback gets its BaseFeedItem. */
    void loadBanner(DPWidgetBannerParams params, Callback callback);

    /** Loads an inner push; the callback gets its BaseFeedItem. */
    void loadInnerPush(DPWidgetInnerPushParams params, Callback callback);
    /** Loads a single video card; the callback gets it (a SingleCard) or the error. */
    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);

    /** Loads a video card (a row of videos with ads between them); the callback gets it (a DrawFeedResult) or the error. */
    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** Loads the universal (native) feed; the callback gets its component (a BaseFeedItem) or the error. */
    void loadUniversal(DPWidgetUniversalParams params, Callback callback);

    interface Callback {
        void onSuccess(Object result);

        void onError(int code, String msg);
    }

    interface IEnterListener {
        void onEnterResult(int code, String msg);
    }
}
