/*
 * A CountDownTimer that also watches a lifecycle: once it is added as an observer, the ON_DESTROY
 * event cancels it, so ticks stop.
 */
package com.brarivia.lib_base.utils

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class LifecycleCountDownTimer protected constructor(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval),
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        cancel()
    }
}
