/*
 * Converts dp and sp values to pixels from the system display metrics, parses color strings, shows
 * short toasts through the application context, and runs a countdown and a debounce on coroutines.
 * All the dp and sp aliases delegate to dp or sp, so a change there changes every alias. The
 * countdown and the debounce launch in the caller's scope, so cancelling that scope also stops
 * them.
 */
package com.caldatro.lib_common.utils

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 尺寸、颜色、提示与倒计时的通用扩展
 */
private fun applyDimension(unit: Int, value: Float): Float =
    TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)

/** dp 转 px */
fun dp(value: Number): Float = applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat())

/**
 * Reads the system density, so no Context is needed; e.g. 16.dp at density 2.75 gives 44f.
 */
val Number.dp: Float get() = dp(this)

/**
 * Every dp alias from here to intDpToPx returns exactly what dp returns for the same value.
 */
fun dpToPx(value: Int): Float = dp(value)

fun dpToPx(value: Float): Float = dp(value)

fun Number.dpToPx(): Float = dp(this)

fun dp2px(value: Number): Float = dp(value)

fun dpToPxFloat(value: Float): Float = dp(value)

fun dpToPxF(value: Float): Float = dp(value)

fun dp2pxF(value: Float): Float = dp(value)

fun intDpToPx(value: Int): Float = dp(value)

/** sp 转 px */
fun sp(value: Number): Float = applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat())

/**
 * The sp aliases all go through sp, which also follows the user's font size setting, unlike dp.
 */
fun spToPx(value: Number): Float = sp(value)

fun sp2px(value: Number): Float = sp(value)

fun spToPxFloat(value: Float): Float = sp(value)

fun spToPxF(value: Float): Float = sp(value)

fun sp2pxF(value: Float): Float = sp(value)

fun textSizeToPx(value: Number): Float = sp(value)

/** "#RRGGBB" / "#AARRGGBB" 转颜色值 */
fun parseColor(color: String): Int = Color.parseColor(color)

/**
 * A null or empty message returns early and shows no toast.
 */
fun showToast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * Delegates to showToast(CharSequence?), so a null or empty string also shows nothing.
 */
fun String?.showToast() = showToast(this as CharSequence?)

fun String?.showMessage() = showToast(this as CharSequence?)

/**
 * 倒计时: onTick receives total, total-1, ..., 1 once a second, then onFinish runs.
 */
fun startCountDown(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
): Job = scope.launch {
    // With total 3, onTick gets 3, 2 and 1, each followed by a one-second delay, so onFinish runs
    // about 3 s after launch. If total is 0 or less, the loop is skipped and onFinish runs at
    // once. Cancelling the Job during a delay stops the loop, and onFinish is not called.
    for (i in total downTo 1) {
        onTick(i)
        delay(1000)
    }
    onFinish()
}

/**
 * Alias of startCountDown with the same argument order.
 */
fun countDown(
    countDownTime: Int,
    action: (Int) -> Unit,
    finishAction: () -> Unit,
    coroutineScope: CoroutineScope
): Job = startCountDown(countDownTime, action, finishAction, coroutineScope)

/**
 * 防抖: only the last call within waitMs runs.
 */
fun <T> debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // Captured by the returned lambda, so every call through one debounce result shares this job,
    // while separate debounce calls keep separate jobs.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        // With waitMs 300, calls at 0 ms and 200 ms cancel the first job, and only the second
        // param is delivered, at about 500 ms.
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}
