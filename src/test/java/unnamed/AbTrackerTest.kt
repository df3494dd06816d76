package unnamed

import com.bytedance.applog.InitConfig
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AbTrackerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val appLog = AppLogImpl("app", InitConfig("1", "store"))
    private val engine = EventContext(appLog, app, appLog.initConfig, object : RemoteConfig {})

    private fun event(name: String) = CustomEvent(name, JSONObject())

    private fun queued(): List<EmptyMarker3> = engine.eventManager().eventQueue.drain().also { engine.eventManager().eventQueue.enqueue(it) }

    @Test
    fun blockedEventsAreDroppedAndTheRestPass() {
        val tracker = engine.abTracker
        val events = mutableListOf<Event>(event("play"), event("ad_click"), HeaderEvent(JSONObject()))
        assertTrue(tracker.filterEvents(events, engine))
        assertEquals(3, events.size)

        tracker.setBlocked(null, hashSetOf("ad_click"))
        assertTrue(tracker.filterEvents(events, engine))
        assertEquals(listOf("play"), events.filterIsInstance<CustomEvent>().map { it.eventName })
        assertEquals(2, events.size)
    }

    @Test
    fun theDispatcherQueuesEventsAndReportsOnceTheSessionRuns() {
        val dispatcher = TrackingDispatcher(engine)
        val queued = listOf(event("play"))
        dispatcher.handler.obtainMessage(1, queued.toMutableList()).sendToTarget()
        shadowOf(dispatcher.handler.looper).idle()
        assertEquals(queued, queued())

        engine.session = EventContext.Session("s1")
        dispatcher.handler.sendEmptyMessage(2)
        shadowOf(dispatcher.handler.looper).idle()
        assertEquals("a starting session waits", queued, queued())

        engine.session!!.start()
        shadowOf(dispatcher.handler.looper).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue("the report empties the queue", queued().isEmpty())
    }
}
