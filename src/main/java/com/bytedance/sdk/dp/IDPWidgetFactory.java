package com.bytedance.sdk.dp;

/**
 * Creates the content widgets.
 */
public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    /** Loads a single video card; the callback gets it (a SingleCard) or the error. */
    void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback);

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
