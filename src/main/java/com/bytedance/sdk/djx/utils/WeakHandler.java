package com.bytedance.sdk.djx.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/** A handler that holds its callback weakly, so a page that is gone is not kept. */
public class WeakHandler extends Handler {
    private final WeakReference<Object> callback;

    /** The callback: a {@link Callback} or a {@link HandlerCallback}. */
    public WeakHandler(Looper looper, Object callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Object cb = callback.get();
        if (cb instanceof Callback) {
            ((Callback) cb).handleMsg(msg);
        } else if (cb instanceof HandlerCallback) {
            ((HandlerCallback) cb).handleMessage(msg);
        }
    }

    public interface Callback {
        void handleMsg(Message message);
    }

    public interface HandlerCallback {
        void handleMessage(Message message);
    }
}
