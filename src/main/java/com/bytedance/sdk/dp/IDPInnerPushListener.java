package com.bytedance.sdk.dp;

/**
 * What an inner push widget tells its host: its request (as a draw feed's listener); the draw feed that a click
 * opens reports to it too.
 */
public abstract class IDPInnerPushListener extends IDPDrawListener {
}
