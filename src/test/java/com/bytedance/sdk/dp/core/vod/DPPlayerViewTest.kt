package com.bytedance.sdk.dp.core.vod

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The video pages' player over Android's MediaPlayer (Robolectric's stand-in for the media). */
@RunWith(RobolectricTestRunner::class)
class DPPlayerViewTest {
    private val events = mutableListOf<String>()
    private val listener = object : VideoListener() {
        override fun onPrepared() { events.add("prepared") }
        override fun onProgress(position: Long) { if ("progress" !in events) events.add("progress") }
        override fun onCompletion() { events.add("completion") }
        override fun onError(code: Int, msg: String?, throwable: Throwable?) { events.add("error") }
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aVideoAskedToStartBeforeItIsPreparedPlaysToItsEndAndCountsTheTimeWatched() {
        val url = "http://127.0.0.1/video.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        val view = DPPlayerView(RuntimeEnvironment.getApplication())
        view.setVideoListener(listener)

        view.setUrl(url)
        view.start()
        idle(1000)
        assertTrue(view.isPlaying)
        assertEquals(listOf("prepared", "progress"), events)

        view.toggle()
        assertFalse(view.isPlaying)
        val watched = view.watchedDuration
        assertTrue("about a second watched, was $watched", watched in 900..1100)
        idle(1000)
        assertEquals("no time counts while paused", watched, view.watchedDuration)

        view.toggle()
        idle(2500)
        assertEquals("completion", events.last())
        assertFalse(view.isPlaying)
    }

    @Test
    fun aVideoThatCannotBeOpenedIsReportedAsAnError() {
        val url = "http://127.0.0.1/missing.mp4"
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), IOException("not found"))
        val view = DPPlayerView(RuntimeEnvironment.getApplication())
        view.setVideoListener(listener)

        view.setUrl(url)
        view.start()
        idle(500)

        assertEquals(listOf("error"), events)
        assertFalse(view.isPlaying)
    }
}
