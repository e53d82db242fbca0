/*
 * Wraps each observer so it runs only while pending is set. setValue raises the flag, and the
 * first wrapped observer to see the value clears it. Other observers and redeliveries get nothing
 * until the next setValue.
 */
package com.brarivia.lib_base.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只分发一次的 LiveData: 每次 setValue 只通知一个观察者一次, 配置变更后不会重复收到旧事件
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /** Sends an event without a value, from any thread. */
    fun call() {
        // postValue later calls setValue on the main thread, so the flag is raised there.
        postValue(null)
    }
}
