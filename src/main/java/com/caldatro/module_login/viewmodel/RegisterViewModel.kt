/*
 * Turns registration, verification-code and password-reset input into key/value maps for
 * LoginRepository, with one suspend call per request and no state kept between calls. Code
 * requests read the country domain that the login success path stores under "country_domain".
 * Every password passes through HashUtils.hashWithSalt before it enters a map. The phone and mail
 * variants differ mainly in the keys they send.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import app.common.MmkvStore
import app.device.util.HashUtils
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class RegisterViewModel(application: Application) : BaseViewModel(application) {

    private val repository: LoginRepository by lazy { LoginRepository() }

    suspend fun requestSmsCode(
        smsType: String,
        areaCode: String,
        phone: String,
        countryCode: String
    ): ApiLsResponse<String> {
        // Until a successful login has stored a domain, appDomain is sent as an empty string
        // rather than left out.
        val appDomain = MmkvStore.getString("country_domain") ?: ""
        // The countryCode key is sent only when it is non-empty, so an empty code gives a four-key
        // map and any other code gives five keys.
        val map = if (countryCode.isEmpty()) {
            arrayMapOf(
                "areaCode" to areaCode,
                "phone" to phone,
                "smsType" to smsType,
                "appDomain" to appDomain
            )
        } else {
            arrayMapOf(
                "areaCode" to areaCode,
                "phone" to phone,
                "smsType" to smsType,
                "countryCode" to countryCode,
                "appDomain" to appDomain
            )
        }
        return repository.customerSendSMS(
            map
        )
    }

    /**
     * The code the user received goes under "smsCode", and the password is hashed first, so this
     * map never holds the typed password.
     */
    suspend fun registerByPhone(
        countryCode: String,
        signType: String,
        smsCode: String,
        areaCode: String,
        phone: String,
        password: String
    ): ApiLsResponse<String> =
        repository.register(
            arrayMapOf(
                "countryCode" to countryCode,
                "signType" to signType,
                "areaCode" to areaCode,
                "smsCode" to smsCode,
                "phone" to phone,
                "password" to HashUtils.hashWithSalt(password)
            )
        )

    suspend fun resetPasswordByPhone(
        signType: String,
        areaCode: String,
        phone: String,
        smsCode: String,
        password: String
    ): ApiLsResponse<String> =
        repository.customerForgetPassword(
            arrayMapOf(
                "signType" to signType,
                "areaCode" to areaCode,
                "phone" to phone,
                "smsCode" to smsCode,
                "password" to HashUtils.hashWithSalt(password)
            )
        )

    /**
     * The smsCode argument is sent under the "mailCode" key, the same key resetPasswordByMail
     * uses, so callers pass the mailed code here.
     */
    suspend fun registerByMail(
        countryCode: String,
        signType: String,
        smsCode: String,
        mail: String,
        password: String
    ): ApiLsResponse<String> =
        repository.register(
            arrayMapOf(
                "countryCode" to countryCode,
                "signType" to signType,
                "mailCode" to smsCode,
                "mail" to mail,
                "password" to HashUtils.hashWithSalt(password)
            )
        )

    suspend fun resetPasswordByMail(
        signType: String,
        mail: String,
        mailCode: String,
        password: String
    ): ApiLsResponse<String> =
        repository.customerForgetPassword(
            arrayMapOf(
                "signType" to signType,
                "mail" to mail,
                "mailCode" to mailCode,
                "password" to HashUtils.hashWithSalt(password)
            )
        )

    /**
     * Mail counterpart of requestSmsCode, with the same rules: appDomain is empty when nothing is
     * stored, and countryCode is sent only when non-empty.
     */
    suspend fun requestMailAddrCode(
        mailType: String,
        mailAddr: String,
        countryCode: String
    ): ApiLsResponse<String> {
        val appDomain = MmkvStore.getString("country_domain") ?: ""
        val map = if (countryCode.isEmpty()) {
            arrayMapOf<String, Any?>(
                "mailAddr" to mailAddr,
                "mailType" to mailType,
                "appDomain" to appDomain
            )
        } else {
            arrayMapOf<String, Any?>(
                "mailAddr" to mailAddr,
                "mailType" to mailType,
                "countryCode" to countryCode,
                "appDomain" to appDomain
            )
        }
        return repository.customerSendMail(
            map
        )
    }

    /**
     * Posts to customerCheckRegister rather than customerSendSMS, and unlike requestSmsCode it
     * always sends countryCode, even when that is an empty string.
     */
    suspend fun requestPhoneCode(
        signType: String,
        areaCode: String,
        phone: String,
        countryCode: String
    ): ApiLsResponse<String> =
        repository.customerCheckRegister(
            arrayMapOf(
                "signType" to signType,
                "areaCode" to areaCode,
                "phone" to phone,
                "countryCode" to countryCode
            )
        )

    /**
     * Mail counterpart of requestPhoneCode: it uses the same customerCheckRegister endpoint and
     * always includes countryCode.
     */
    suspend fun requestMailCode(
        signType: String,
        mail: String,
        countryCode: String
    ): ApiLsResponse<String> =
        repository.customerCheckRegister(
            arrayMapOf(
                "signType" to signType,
                "mail" to mail,
                "countryCode" to countryCode
            )
        )

    /**
     * Sends signType, credential, countryCode and deviceId to the register endpoint; unlike the
     * password-based calls, credential is passed on without hashing.
     */
    suspend fun verifyCredential(
        signType: String,
        credential: String,
        countryCode: String,
        deviceId: String
    ): ApiLsResponse<String> =
        repository.register(
            arrayMapOf(
                "signType" to signType,
                "credential" to credential,
                "countryCode" to countryCode,
                "deviceId" to deviceId
            )
        )
}
