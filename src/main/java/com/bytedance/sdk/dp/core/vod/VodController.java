package com.bytedance.sdk.dp.core.vod;

/**
 * The controller a video player (BaseVideoPlayer) reports its playback to.
 */
public abstract class VodController extends VideoListener {
}
