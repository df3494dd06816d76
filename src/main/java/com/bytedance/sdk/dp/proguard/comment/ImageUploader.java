package com.bytedance.sdk.dp.proguard.comment;

import android.app.AlertDialog;
import android.content.Context;

import com.bytedance.sdk.dp.dpsdk_lite.R;

/**
 * Asks the user to confirm an action on one of their comments (its deletion, as the comment page uses it):
 * upload shows the question; yes hands the comment's id to the callback, no tells it of the refusal.
 */
public final class ImageUploader {
    private final Context context;
    private UploadCallback callback;

    private ImageUploader(Context context) {
        this.context = context;
    }

    public static ImageUploader create(Context context) {
        return new ImageUploader(context);
    }

    public ImageUploader setCallback(UploadCallback callback) {
        this.callback = callback;
        return this;
    }

    public void upload(final String commentId) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.ttdp_comment_delete_confirm)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (callback != null) {
                        callback.onSuccess(commentId);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (callback != null) {
                        callback.onError();
                    }
                })
                .show();
    }
}
