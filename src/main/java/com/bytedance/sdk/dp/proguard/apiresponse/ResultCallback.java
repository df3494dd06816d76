package com.bytedance.sdk.dp.proguard.apiresponse;

/**
 * The result of one server call. A failure comes as onError or onFailure: each hands on to the other, once,
 * so a callback overrides either.
 */
public abstract class ResultCallback<T> {
    private boolean handingOn;

    public abstract void onSuccess(T data);

    public void onError(int code, String msg, T data) {
        if (handingOn) {
            return;
        }
        handingOn = true;
        try {
            onFailure(code, msg, data);
        } finally {
            handingOn = false;
        }
    }

    public void onFailure(int code, String msg, T data) {
        if (handingOn) {
            return;
        }
        handingOn = true;
        try {
            onError(code, msg, data);
        } finally {
            handingOn = false;
        }
    }
}
