/*
 * Base class of empty hooks for content and tube page SDK events: subclasses override only the
 * page, playback, channel click and ad-gating calls they need. By default nothing is blocked and
 * no ad logic runs.
 */
package com.branevan.game.commongamenew.drama.listener

import android.app.Activity
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.kwad.sdk.api.KsTubePage.RewardCallback
import com.kwad.sdk.api.tube.KSTubeChannelData

abstract class KSDramaListener {

    /**
     * Default body does nothing and never invokes the callback.
     */
    open fun showAdIfNeeded(activity: Activity, item: ContentItem, callback: RewardCallback) {}
    open fun isNeedBlock(contentItem: ContentItem): Boolean {
        return false
    }

    open fun onTubeChannelClick(channelData: KSTubeChannelData) {}

    open fun onPageEnter(item: ContentItem?) {}

    open fun onPageLeave(item: ContentItem?) {}

    open fun onPageResume(item: ContentItem?) {}

    open fun onPagePause(item: ContentItem?) {}

    open fun onVideoPlayStart(item: ContentItem?) {}

    open fun onVideoPlayError(item: ContentItem?, what: Int, extra: Int) {}

    open fun onVideoPlayResume(item: ContentItem?) {}

    open fun onVideoPlayPaused(item: ContentItem?) {}

    open fun onVideoPlayCompleted(item: ContentItem?) {}
}
