/*
 * Provides app-wide helpers: a shared main-thread coroutine scope whose uncaught errors are
 * logged, access to the application context and strings, toasts, and log tags cut to fit Android's
 * 23-character tag limit.
 */
package com.brarivia.lib_base.utils

import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.data.LoadingData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Hidden, non-cancelable loading state.
 */
val defaultLoading = LoadingData(msg = "", isShow = false, cancelable = false)

/**
 * Created on first access. The SupervisorJob keeps one failing child from cancelling the others,
 * and the handler only prints and logs the exception message instead of crashing.
 */
val appScope by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CoroutineScope(
        getAppCoroutineContext() + Dispatchers.Main
    )
}

// Supervisor job combined with a global coroutine exception handler
private fun getAppCoroutineContext(): CoroutineContext {
    return SupervisorJob() + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            println("------------全局协程myScope错误--------------")
            NetLog.info("-----------全局协程错误 " + exception.message + "--------- ")
        }
    }
}

val appContext by lazy { com.blankj.utilcode.util.Utils.getApp() }

fun getAppString(@StringRes id: Int, vararg formatArgs: Any): String {
    return com.blankj.utilcode.util.Utils.getApp().resources.getString(id, *formatArgs)
}

fun Any.getLogTag(): String {
    var tag = if (!javaClass.isAnonymousClass) {
        "ys_" + javaClass.simpleName
    } else {
        "ys_" + javaClass.name
    }
    // Non-anonymous tags keep the head and anonymous ones keep the tail, which holds the end of
    // the full class name; for example, class VeryLongActivityNameHere gives
    // ys_VeryLongActivityName.
    if (tag.length > 23) {
        tag =
            if (!javaClass.isAnonymousClass) tag.substring(0, 23) else tag.substring(
                tag.length - 23,
                tag.length
            )
    }
    return tag
}

fun Any.getBleLogTag(): String {
    var tag = if (!javaClass.isAnonymousClass) {
        "ys_ble_" + javaClass.simpleName
    } else {
        "ys_ble_" + javaClass.name
    }
    // Same trimming as getLogTag, but after the longer ys_ble_ prefix, so fewer class-name
    // characters survive.
    if (tag.length > 23) {
        tag =
            if (!javaClass.isAnonymousClass) tag.substring(0, 23) else tag.substring(
                tag.length - 23,
                tag.length
            )
    }
    return tag
}

fun showToast(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(Utils.getApp(), message, duration).show()
}
