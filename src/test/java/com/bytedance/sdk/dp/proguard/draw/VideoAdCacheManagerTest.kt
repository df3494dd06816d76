package com.bytedance.sdk.dp.proguard.draw

import com.bytedance.sdk.dp.proguard.model.VideoItem
import com.bytedance.sdk.dp.utils.InnerManager
import org.json.JSONObject
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kept ad video: handed out once while fresh; an item it can't keep is refused. */
@RunWith(RobolectricTestRunner::class)
class VideoAdCacheManagerTest {
    @Test
    fun aKeptAdIsHandedOutOnceAndAnUncacheableOneIsRefused() {
        InnerManager.setContext(RuntimeEnvironment.getApplication())
        val cache = VideoAdCacheManager.getInstance()
        val ad = VideoItem().apply {
            setRawJson(JSONObject())
            setPlayUrl("http://127.0.0.1:1/ad.mp4")
        }
        cache.cacheAd(ad)
        assertSame(ad, cache.takeCachedAd(true))
        assertNull(cache.takeCachedAd(false))

        cache.cacheAd(VideoItem().apply { setRawJson(JSONObject()) })
        assertNull(cache.takeCachedAd(false))
    }
}
