/*
 * Keeps one shared LiveData channel per string key, created on first use under a lock.
 */
package com.bellabex.tuning.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件总线：每个 key 一个通道，最后一次发送的值保留（粘性）
 */
object LiveDataBus {
    private val channels = HashMap<String, StickyLiveData>()

    fun with(key: String): StickyLiveData = synchronized(channels) { channels.getOrPut(key) { StickyLiveData() } }

    class StickyLiveData : MutableLiveData<Any?>() {
        private var sent = 0

        fun postStickyData(value: Any?) {
            synchronized(this) { sent++ }
            postValue(value)
        }

        /** With sticky false, a value sent before this call is not delivered, only later ones. */
        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<Any?>) {
            // sent counts postStickyData calls. When sticky is false and anything was posted, the
            // first callback, which replays the stored value, is dropped. For example, after three
            // posts skip is 1.
            val skip = if (sticky) 0 else synchronized(this) { minOf(sent, 1) }
            var seen = 0
            observe(owner, Observer { value -> if (++seen > skip) observer.onChanged(value) })
        }
    }
}
