package unnamed

import android.os.Handler
import android.os.HandlerThread
import android.os.Message

import com.bytedance.applog.monitor.MonitorSampling
import com.bytedance.bdtracker.i2
import com.bytedance.bdtracker.p2

class TrackingDispatcher(@JvmField val manager: EventContext) : RemoteConfig, Handler.Callback {

    @JvmField
    var handler: Handler

    @JvmField
    val tracker: i2

    init {
        val uniqueName = StringBuilderFactory.create(StringDecoder.decode("")).append(manager.appLog.appName).toString()
        val thread = HandlerThread(uniqueName)
        thread.start()
        handler = Handler(thread.looper, this)
        tracker = i2(handler.looper, manager.appLog.appName)
    }

    override fun handleMessage(message: Message): Boolean {
        when(message.what) {
            1 -> {
                manager.appLog.logger.log(8, StringDecoder.decode(""), message.obj)
                manager.eventManager().eventQueue.enqueue(message.obj as? MutableList<EmptyMarker3>)
            }

            2 -> {
                if ((manager.session?.status() ?: 0) == 0) {
                    handler.sendEmptyMessageDelayed(2, 500L)
                } else {
                    manager.appLog.logger.log(8, StringDecoder.decode(""))
                    manager.eventManager().report(manager.appLog.appName, manager.session!!.sessionId())
                    manager.schedule(manager.flushTask)
                }
            }
        }

        return true
    }

    /**
     * 上报单个事件
     */
    fun onEvent(event: p2) {
        if (manager.abTracker.isMonitorEnabled()) {
            if (MonitorSampling.isSampling()) {
                manager.appLog.logger.log(8, StringDecoder.decode(""), event)
                tracker.a(event).track(event.g(), event.d())
            } else {
                manager.appLog.logger.log(8, StringDecoder.decode(""), event)
            }
        }
    }

}
