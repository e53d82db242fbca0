package com.caldatro.module_login.thirdPartyLogin

import app.core.UiError
import com.caldatro.alnovan.bean.UserInfo

/**
 * Answer of a QQ sign-in request, handed on to a [QQListener]: the user's profile, an error or a
 * cancel.
 */
class BaseUiListener(private val listener: QQListener) {

    interface QQListener {
        fun onUserInfoFetch(userInfo: UserInfo?)

        fun onUserInfoError(uiError: UiError)

        fun onCancel()
    }

    fun onComplete(userInfo: UserInfo?) {
        listener.onUserInfoFetch(userInfo)
    }

    fun onError(uiError: UiError) {
        listener.onUserInfoError(uiError)
    }

    fun onCancel() {
        listener.onCancel()
    }
}
