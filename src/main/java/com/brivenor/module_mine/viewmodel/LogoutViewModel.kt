/*
 * Sends a logout request and publishes its result: logout runs the repository call through
 * launchWithLoading with an empty parameter map. The success callback stores the returned string
 * in logoutResult for observers of getLogoutResult.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

/**
 * 退出登录 ViewModel。
 */
class LogoutViewModel(application: Application) : BaseViewModel(application) {

    val repository by lazy { AccountRepository() }

    private var logoutResult = StateLiveData<String>()

    fun getLogoutResult(): StateLiveData<String> {
        return logoutResult
    }

    fun logout() {
        // 退出登录传空参数。
        launchWithLoading(
            true,
            block = { repository.logout(hashMapOf()) },
            success = { logoutResult.setValue(it) }
        )
    }
}
