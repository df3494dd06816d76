package com.bytedance.sdk.dp;

/**
 * Creates the content widgets.
 */
public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);

    interface Callback {
        void onSuccess(Object result);

        void onError(int code, String msg);
    }

    interface IEnterListener {
        void onEnterResult(int code, String msg);
    }
}
