package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.model.VideoItem;

/**
 * A place in the draw feed's list where a draw ad from the ad cache is shown.
 */
public class FeedAdItem extends VideoItem {
}
