/*
 * Adapts LifecycleCountDownTimer so that its tick and finish callbacks run lambdas assigned after
 * construction. Both lambdas must be set before the timer first fires, because reading an unset
 * lateinit property throws.
 */
package com.brarivia.lib_base.ext

import com.brarivia.lib_base.utils.LifecycleCountDownTimer

class LifecycleOwnerExtLifecycleCountDownTimerLifecycleTimerClosure(millisInFuture: Long, countDownInterval: Long) :
    LifecycleCountDownTimer(millisInFuture, countDownInterval) {
    lateinit var onTickAction: (Long) -> Unit
    lateinit var onFinishAction: () -> Unit

    override fun onFinish() {
        onFinishAction()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickAction(millisUntilFinished)
    }
}
