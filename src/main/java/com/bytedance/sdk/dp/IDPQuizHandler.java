package com.bytedance.sdk.dp;

/**
 * Handed to the host with a quiz: the host reports the option the viewer chose.
 */
public interface IDPQuizHandler {
    void reportResult(int result);
}
