/*
 * Keeps one process-wide instance, returned by getDefault, whose register adds a subscriber to a
 * copy-on-write list, ignoring one that is already there.
 */
package appcore

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 全局事件总线：订阅者在此注册
 */
class EventBusManager private constructor() {

    private val subscribers = CopyOnWriteArrayList<Any>()

    fun register(subscriber: Any) {
        subscribers.addIfAbsent(subscriber)
    }

    companion object {
        private val instance = EventBusManager()

        @JvmStatic
        fun getDefault(): EventBusManager = instance
    }
}
