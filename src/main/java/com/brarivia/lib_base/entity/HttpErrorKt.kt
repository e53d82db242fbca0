/*
 * Turns failed requests into user feedback. handlingApiExceptions maps a server error code to the
 * matching HttpError entry and shows that entry's message as a toast. handlingExceptions picks a
 * localized network message from the throwable's type, and handleException only forwards to it.
 * Both log under the shared TAG; the code-based path writes its NetLog line only when NetLog is
 * enabled.
 */
@file:JvmName("HttpErrorKt")

package com.brarivia.lib_base.entity

import com.blankj.utilcode.util.Utils
import com.facebook.stetho.common.LogUtil
import com.google.gson.JsonParseException
import com.brarivia.lib_base.utils.NetLog

import app.resources.StringIds
import app.toast.toast

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

import retrofit2.HttpException

const val TAG = "handlingExceptions"

fun handleException(e: Throwable) {
    handlingExceptions(e)
}

/**
 * Returns Unit?, because the else branch yields null when errorMsg is null. For example, code -2
 * toasts PARAM_ERROR's text and ignores the errorMsg argument.
 */
fun handlingApiExceptions(code: Int?, errorMsg: String?): Unit? {
    if (NetLog.isEnabled()) {
        NetLog.logPlain(TAG, "请求失败,错误码$code $errorMsg")
    }
    // Branches compare against each entry's code field, so changing a code in HttpError changes
    // which branch matches; a null code reaches only else.
    return when (code) {
        // The token and registration codes do nothing beyond the log line above, with no toast.
        HttpError.LOGIN_TOKEN_TIMEOUT.code -> {

        }

        HttpError.LOGIN_TOKEN_EMPTY.code -> {

        }

        HttpError.USER_PHONE_EXIST.code -> {

        }

        HttpError.USER_MAIL_EXIST.code -> {

        }

        // From here on, the server's errorMsg is ignored and the enum's locally resolved text is
        // shown.
        HttpError.PARAM_MISSING.code -> {
            HttpError.PARAM_MISSING.errorMsg.toast()
        }

        HttpError.PARAM_ERROR.code -> {
            HttpError.PARAM_ERROR.errorMsg.toast()
        }

        HttpError.ILLEGAL_REQUEST.code -> {
            HttpError.ILLEGAL_REQUEST.errorMsg.toast()
        }

        HttpError.ERROR.code -> {
            HttpError.ERROR.errorMsg.toast()
        }

        HttpError.NOT_FOUND.code -> {
            HttpError.NOT_FOUND.errorMsg.toast()
        }

        HttpError.SERVER_ERROR.code -> {
            HttpError.SERVER_ERROR.errorMsg.toast()
        }

        HttpError.DB_ERROR.code -> {
            HttpError.DB_ERROR.errorMsg.toast()
        }

        HttpError.FAILED.code -> {
            HttpError.FAILED.errorMsg.toast()
        }

        HttpError.BASE_HEADER_PARAM_MISSING.code -> {
            HttpError.BASE_HEADER_PARAM_MISSING.errorMsg.toast()
        }

        HttpError.SMS_CONFIG_ERROR.code -> {
            HttpError.SMS_CONFIG_ERROR.errorMsg.toast()
        }

        HttpError.MAIL_CONFIG_ERROR.code -> {
            HttpError.MAIL_CONFIG_ERROR.errorMsg.toast()
        }

        HttpError.SERVER_EXIST.code -> {
            HttpError.SERVER_EXIST.errorMsg.toast()
        }

        HttpError.PERMISSION_ERROR.code -> {
            HttpError.PERMISSION_ERROR.errorMsg.toast()
        }

        else -> {
            // Unknown codes, null included, are logged again through LogUtil whether or not NetLog
            // is enabled.
            LogUtil.i(TAG, "请求失败,错误码$code $errorMsg")
            errorMsg?.let { it.toast() }
        }
    }
}

fun handlingExceptions(e: Throwable) {
    when (e) {
        is HttpException -> {
            // Retrofit raises HttpException for non-2xx replies; it shares the net_error text with
            // ConnectException.
            val error = Utils.getApp().getString(StringIds.net_error)
            error.toast()
            NetLog.errorWithTag(TAG, "HttpException" + e.message)
        }

        is CancellationException -> {
            // Cancellation shows no toast and is only logged.
            NetLog.errorWithTag(TAG, "CancellationException" + e.message)
        }

        is SocketTimeoutException -> {
            val error = Utils.getApp().getString(StringIds.net_error_timeout)
            error.toast()
            NetLog.errorWithTag(TAG, "SocketTimeoutException" + e.message)
        }

        is JsonParseException -> {
            val error = Utils.getApp().getString(StringIds.net_un_available)
            error.toast()
            NetLog.errorWithTag(TAG, "JsonParseException" + e.message)
        }

        is ConnectException -> {
            val error = Utils.getApp().getString(StringIds.net_error)
            error.toast()
            NetLog.errorWithTag(TAG, "ConnectException" + e.message)
        }

        else -> {
            // Any other throwable, such as an IOException other than the two matched above, gets
            // the generic unavailable text.
            val error = Utils.getApp().getString(StringIds.net_un_available)
            error.toast()
            NetLog.errorWithTag(TAG, "Exception" + e.message)
        }
    }
}
