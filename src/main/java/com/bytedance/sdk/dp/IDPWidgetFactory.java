package com.bytedance.sdk.dp;

/**
 * Creates the content widgets.
 */
public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    /** Loads a banner; the callback gets its BaseFeedItem. */
    void loadBanner(DPWidgetBannerParams params, Callback callback);

    /** Loads an inner push; the callback gets its BaseFeedItem. */
    void loadInnerPush(DPWidgetInnerPushParams params, Callback callback);

    interface Callback {
        void onSuccess(Object result);

        void onError(int code, String msg);
    }

    interface IEnterListener {
        void onEnterResult(int code, String msg);
    }
}
