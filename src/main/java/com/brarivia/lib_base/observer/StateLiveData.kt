/*
 * A MutableLiveData of ApiLsResponse that lets a caller register per-outcome lambdas through a DSL
 * instead of subclassing IStateObserver. observeState runs the caller's block on a fresh
 * ListenerBuilder. It then registers an anonymous IStateObserver on the owner's lifecycle that
 * forwards each hook to the stored lambda.
 */
package com.brarivia.lib_base.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.entity.ApiLsResponse

class StateLiveData<T> : MutableLiveData<ApiLsResponse<T>>() {

    inner class ListenerBuilder {
        /**
         * The setters are private, so callbacks can only be assigned through the doOn* methods
         * inside the builder block. Any hook left unset stays null, and that outcome is skipped by
         * the null-safe invoke.
         */
        var onSuccess: ((data: T) -> Unit)? = null
            private set
        var onError: ((e: Throwable) -> Unit)? = null
            private set
        var onComplete: (() -> Unit)? = null
            private set
        var onFailed: ((code: Int?, msg: String?) -> Unit)? = null
            private set

        fun doOnComplete(action: () -> Unit) {
            onComplete = action
        }

        fun doOnError(action: (e: Throwable) -> Unit) {
            onError = action
        }

        fun doOnFailed(action: (code: Int?, msg: String?) -> Unit) {
            onFailed = action
        }

        fun doOnSuccess(action: (data: T) -> Unit) {
            onSuccess = action
        }
    }

    fun observeState(owner: LifecycleOwner, listenerBuilder: ListenerBuilder.() -> Unit){
        // A new builder is made per call, so each registration keeps its own callbacks. Calling
        // the same doOn* method twice keeps only the last action.
        val listener = ListenerBuilder().also(listenerBuilder)
        super.observe(owner, object :  IStateObserver<T>() {
            override fun onComplete() {
                listener.onComplete?.invoke()
            }
            override fun onSuccess(data: T) {
                listener.onSuccess?.invoke(data)
            }

            override fun onError(e: Throwable) {
                listener.onError?.invoke(e)
            }

            override fun onFailed(errorCode: Int?, errorMsg: String?) {
                listener.onFailed?.invoke(errorCode, errorMsg)
            }
        })
    }
}
