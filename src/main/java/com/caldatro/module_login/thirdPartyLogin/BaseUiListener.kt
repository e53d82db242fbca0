package com.caldatro.module_login.thirdPartyLogin

import app.core.Marker2
import com.caldatro.alnovan.bean.UserInfo

/**
 * Answer of a QQ sign-in request, handed on to a [QQListener]: the user's profile, an error or a
 * cancel.
 */
class BaseUiListener(private val listener: QQListener) {

    interface QQListener {
        fun onUserInfoFetch(userInfo: UserInfo?)

        fun onUserInfoError(uiError: Marker2)

        fun onCancel()
    }

    fun onComplete(userInfo: UserInfo?) {
        listener.onUserInfoFetch(userInfo)
    }

    fun onError(uiError: Marker2) {
        listener.onUserInfoError(uiError)
    }

    fun onCancel() {
        listener.onCancel()
    }
}
