/*
 * Handles binding a phone number or mail address to the account. preBindAccount and bindAccount
 * run through launchWithLoading and publish success results to preBindResult and bindResult
 * respectively. sendMailCode and sendSmsCode are suspend calls that return the raw response, so
 * the caller decides what to do when code delivery fails. Both read the user's country code and
 * the stored country domain at call time and build their request maps from them.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.common.MmkvStore
import app.device.util.HashUtils
import com.brivenor.module_mine.repository.AccountRepository
import com.caldatro.alnovan.manager.UserInfoManager
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData

class BindPhoneViewModel(application: Application) : BaseViewModel(application) {

    val preBindResult = StateLiveData<String>()
    val bindResult = StateLiveData<String>()

    private val repository: AccountRepository by lazy {
        AccountRepository()
    }

    fun preBindAccount(bindType: String, areaCode: String, phone: String, mail: String) {
        val map = hashMapOf<String, Any>(
            "bindType" to bindType,
            "areaCode" to areaCode,
            "phone" to phone,
            "mail" to mail
        )
        launchWithLoading(true, block = {
            repository.preBindAccount(map)
        }, success = {
            preBindResult.value = it
        })
    }

    fun bindAccount(
        bindType: String,
        areaCode: String,
        phone: String,
        mail: String,
        pwd: String,
        verifyCode: String
    ) {
        // A blank password, such as an empty or all-space string, goes into the map unchanged. Any
        // other password is replaced by the output of HashUtils.hashWithSalt, so the plain text is
        // not put in the request.
        val map = hashMapOf<String, Any>(
            "bindType" to bindType,
            "areaCode" to areaCode,
            "phone" to phone,
            "mail" to mail,
            "password" to if (pwd.isBlank()) pwd else HashUtils.hashWithSalt(pwd),
            "verifyCode" to verifyCode
        )
        launchWithLoading(block = {
            repository.bindAccount(map)
        }, success = {
            bindResult.value = it
        })
    }

    suspend fun sendMailCode(
        mailType: String,
        mailAddr: String
    ): ApiLsResponse<String> {
        // The Elvis operator yields an empty string when there is no user info or no countryCode.
        // The choice of map below depends on that empty check.
        val countryCode = UserInfoManager.getInstance().getUserInfo()?.countryCode ?: ""
        // If nothing is stored under country_domain, appDomain is still sent, as an empty string.
        val countryDomain = MmkvStore.getString("country_domain") ?: ""
        // With no country code, the map has three keys: mailAddr, mailType and appDomain. With a
        // country code, countryCode is added, giving four keys.
        val map = if (countryCode.isEmpty()) {
            arrayMapOf(
                "mailAddr" to mailAddr,
                "mailType" to mailType,
                "appDomain" to countryDomain
            )
        } else {
            arrayMapOf(
                "mailAddr" to mailAddr,
                "mailType" to mailType,
                "countryCode" to countryCode,
                "appDomain" to countryDomain
            )
        }
        return repository.customerSendMail(map)
    }

    suspend fun sendSmsCode(
        smsType: String,
        areaCode: String,
        phone: String
    ): ApiLsResponse<String> {
        val countryCode = UserInfoManager.getInstance().getUserInfo()?.countryCode ?: ""
        val countryDomain = MmkvStore.getString("country_domain") ?: ""
        // This follows the same rule as sendMailCode: countryCode is included only when it is
        // non-empty. That gives four keys without it and five keys with it.
        val map = if (countryCode.isEmpty()) {
            arrayMapOf(
                "areaCode" to areaCode,
                "phone" to phone,
                "smsType" to smsType,
                "appDomain" to countryDomain
            )
        } else {
            arrayMapOf(
                "areaCode" to areaCode,
                "phone" to phone,
                "smsType" to smsType,
                "countryCode" to countryCode,
                "appDomain" to countryDomain
            )
        }
        return repository.customerSendSMS(map)
    }

}
