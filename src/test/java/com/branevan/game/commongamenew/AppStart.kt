package com.branevan.game.commongamenew

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.ContentServer
import java.io.File

/**
 * The app's start in its host, Robolectric (README, "Start"): opens the launcher, or the activity named by
 * -Dscreen=CLASS, follows the activities each one starts, then prints the visible views of the screen on
 * top with their text and writes a picture of it to target/screen.png. Not one of the tests: run it by name.
 * Before the app starts, the content server stand-in runs on 127.0.0.1 and the setting dp.base.url points the
 * content SDK at it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val name = System.getProperty("screen")?.takeIf { it.isNotBlank() } ?: MainActivity::class.java.name
        var top: Activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        var next: Intent? = shadowOf(top).nextStartedActivity
        while (next != null) {
            val started = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            top = Robolectric.buildActivity(started, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(top).nextStartedActivity
        }
        val root = top.window.decorView
        println("Screen: ${top.javaClass.name}")
        print(root, "")
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        val file = File("target/screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    companion object {
        private var server: ContentServer? = null

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ContentServer.start(0).also { System.setProperty("dp.base.url", it.baseUrl()) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    private fun print(view: View, indent: String) {
        if (!view.isShown) return
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
