/*
 * Requests music-stream audio focus with AUDIOFOCUS_GAIN and later releases it, both through the
 * system AudioManager.
 */
package com.branevan.game.commongamenew.drama.helper

import android.content.Context
import android.media.AudioManager
import unnamed.StringDecoder

object AudioHelper {

    fun requestAudioFocus(context: Context) {
        val audioManager = context.getSystemService(StringDecoder.huren("JhsDKB4=")) as AudioManager
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
    }

    fun abandonAudioFocus(context: Context) {
        val audioManager = context.getSystemService(StringDecoder.huren("JhsDKB4=")) as AudioManager
        // The release matches the earlier request only because the same listener instance is
        // passed here and in requestAudioFocus.
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    // Focus changes are ignored
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }
}
