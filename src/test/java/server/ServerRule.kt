package server

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.dp.proguard.http.HttpUrl
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The server stand-in of a test: started before it, with the SDKs' base URL pointed at it, stopped after it. */
class ServerRule : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        server = ContentServer.start(0)
        System.setProperty(HttpUrl.BASE_URL_SETTING, server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty(HttpUrl.BASE_URL_SETTING)
    }
}

/** Runs the main looper, its clock 100 ms on at each step, until [done]; fails after 10 s. */
fun awaitMain(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "no answer in time" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}

/** [fragment] shown in an activity of its own, as a host shows a widget's fragment, once its view is made. */
fun showInActivity(fragment: Fragment): FragmentActivity {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val container = FrameLayout(activity).apply { id = android.R.id.custom }
    activity.setContentView(container)
    activity.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitAllowingStateLoss()
    awaitMain { fragment.view != null }
    return activity
}
