package unnamed

/** The app's event bus: subscribers' `@Subscribe` methods hear the events posted on the default bus. */
class EventBus private constructor() {

    fun register(subscriber: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().register(subscriber)
    }

    fun unregister(subscriber: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber)
    }

    companion object {
        private val INSTANCE = EventBus()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
