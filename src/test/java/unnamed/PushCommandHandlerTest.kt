package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushCommandHandlerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val client = PushClient.create()

    private class Recorder(count: Int) : PushResultCallback, TagCallback {
        val done = CountDownLatch(count)
        val calls = mutableListOf<String>()
        private fun record(call: String) = synchronized(calls) { calls += call }.also { done.countDown() }
        override fun onRegister(requestId: Long, regId: String?) = record("register $requestId $regId")
        override fun onUnRegister(requestId: Long) = record("unregister $requestId")
        override fun onError(requestId: Long, message: String?) = record("error $requestId $message")
        override fun onSetPushTime(requestId: Long, time: String?) = record("time $requestId $time")
        override fun onGetPushStatus(requestId: Long, status: Int) = record("status $requestId $status")
        override fun onGetNotificationStatus(requestId: Long, status: Int) = record("notification $requestId $status")
        override fun onResult(requestId: Long, code: Int) = record("tag $requestId $code")
    }

    private fun receive(recorder: Recorder, vararg messages: BaseMessage) {
        client.callback = recorder
        client.tagCallback = recorder
        val handler = PushCommandHandler()
        messages.forEach { handler.onReceive(context, it, null) }
        assertTrue(recorder.done.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun commandsReachTheirCallbacks() {
        val recorder = Recorder(4)
        receive(
            recorder,
            PushMessage(12289, 0, "reg-1"),
            PushMessage(12306, 7, "2"),
            PushMessage(12309, 8, "not a number"),
            PushMessage(12318, 9, "bad"),
        )
        assertEquals(listOf("register 0 reg-1", "status 7 2", "notification 8 -1", "tag 9 0"), recorder.calls)
    }

    @Test
    fun otherMessagesAndUnknownCommandsReachNoCallback() {
        val recorder = Recorder(1)
        receive(
            recorder,
            DataMessage(2, "m", 1, "g", ""),
            PushMessage(1, 1, "x"),
            PushMessage(12290, 3, ""),
        )
        assertEquals(listOf("unregister 3"), recorder.calls)
    }

    @Test
    fun aDataMessageReachesTheMessageCallback() {
        val got = CountDownLatch(1)
        var received: DataMessage? = null
        val message = DataMessage(2, "m1", 7, "group", "")
        NotificationHandler().process(context, message) { _, data ->
            received = data
            got.countDown()
        }
        assertTrue(got.await(5, TimeUnit.SECONDS))
        assertTrue(received === message)
    }
}
