package com.bytedance.sdk.dp.proguard.comment;

/**
 * The answer of an ImageUploader: the comment confirmed, or not.
 */
public interface UploadCallback {
    void onSuccess(String commentId);

    void onError();
}
