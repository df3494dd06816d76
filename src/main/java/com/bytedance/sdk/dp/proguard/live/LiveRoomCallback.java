package com.bytedance.sdk.dp.proguard.live;

/**
 * The callback a live room view is given (the draw feed's live pages need none of its events).
 */
public abstract class LiveRoomCallback<T> {
}
