/*
 * Builds a change-password request and reports its result: changePwd passes both passwords through
 * HashUtils.hashWithSalt and runs the repository call through launchWithLoading. The success
 * callback stores the returned string in changePwdResult, which the UI reads through
 * getChangePwdResult.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import app.device.util.HashUtils
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

/**
 * 修改密码 ViewModel。
 */
class ChangePwdViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access, not when the view model is built.
     */
    val repository by lazy { AccountRepository() }

    private var changePwdResult = StateLiveData<String>()

    fun getChangePwdResult(): StateLiveData<String> {
        return changePwdResult
    }

    fun changePwd(oldPassword: String, newPassword: String) {
        // 新旧密码哈希后再提交。
        val params = hashMapOf<String, Any>(
            "oldPassword" to HashUtils.hashWithSalt(oldPassword),
            "newPassword" to HashUtils.hashWithSalt(newPassword)
        )
        launchWithLoading(
            true,
            block = { repository.changePwd(params) },
            success = { changePwdResult.setValue(it) }
        )
    }
}
