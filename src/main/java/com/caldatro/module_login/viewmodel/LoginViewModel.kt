/*
 * Drives login and account lookup. Each request reads the saved domain list from MMKV, clears a
 * results list, and then runs a request flow that receives this view model. When the flow
 * completes, the view model turns the recorded (success, code, message) triples into at most one
 * failure on failureLiveData. Fetching the customer info publishes the response and then persists
 * the profile. Persisting writes the profile to the user manager, preferences and MMKV. It then
 * switches the per-user database, posts an update event and restores the last bound watch.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.viewModelScope
import app.common.MmkvStore
import app.resources4.StringIds
import app.data.repo.DatabaseManager
import com.blankj.utilcode.util.NetworkUtils
import app.prefs.watch.WatchPrefs
import app.device.util.HashUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class LoginViewModel(application: Application) : BaseViewModel(application) {
    private val repository by lazy {
        LoginRepository()
    }
    val tokenLiveData = StateLiveData<TokenBean?>()
    /**
     * Set by requestCustomerInfo to the whole response cast to ApiLsResponse, not only to its
     * data.
     */
    var userInfoLiveData = StateLiveData<UserInfoBean>()

    /**
     * Shared by the password and credential logins, and each of them clears it when it starts. In
     * each triple, first marks success, second is a status code and third is the message shown
     * when that code is reported.
     */
    var loginResults: MutableList<Triple<Boolean, Int, String>> = ArrayList()
    /**
     * Receives the single aggregated failure from the check-exist path and from both login paths,
     * which all set it on completion.
     */
    var failureLiveData = StateLiveData<Pair<Boolean, String>>()
    /**
     * 获取用户信息
     */
    fun requestCustomerInfo( ) {
        // The second lambda gets the response produced by the first one. Persisting happens only
        // when that response carries non-null data, but the LiveData is updated either way.
        launchWithLoading(true, {
            LoginRepository().customerGetInfo()
        },{

            @Suppress("UNCHECKED_CAST")
            userInfoLiveData.value = it as ApiLsResponse<UserInfoBean>
            it.data?.run {
                persistUserInfo(this)
            }

        })

    }
    /**
     * Uses the same triple layout as loginResults. It is cleared at the start of each check-exist
     * request and read only in that request's completion handler.
     */
    var checkExistResults: MutableList<Triple<Boolean, Int, String>> = ArrayList()
    fun requestCheckExist(params: Map<String, Any>) {
        // Falls back to an empty domain list when nothing is stored, so the request still runs and
        // reaches the completion logic.
        var countryListBean: AppDomainList = MmkvStore.getParcelable("country_domain_list", AppDomainList::class.java)
            ?: AppDomainList(emptyList())
        LogUtil.i(className, "CheckExist  ${countryListBean.list}  ")
        checkExistResults.clear()
        viewModelScope.launch {
            // The view model itself is passed in, and only checkExistResults is consulted
            // afterwards, so the outcome depends on what that list holds when the flow completes.
            checkExistRequest(countryListBean, params, this@LoginViewModel)
                .catch {
                    // Catching here lets onCompletion still run its aggregation instead of the
                    // exception cancelling the coroutine.
                    LogUtil.i(getLogTag(), "CheckExist 异常Caught exception")
                }
                .onStart {
                    showLoading()
                }
                .onCompletion { cause ->
                    stopLoading()
                    LogUtil.i(getLogTag(), "CheckExist completed $checkExistResults")
                    // One successful entry among the results suppresses all failure reporting,
                    // whatever the other servers returned.
                    if (checkExistResults.any { s -> s.first }) {
                        LogUtil.i(getLogTag(), "CheckExist 成功 $cause")

                    } else {
                        // 各服务返回的状态码都相同时 弹出其中的错误
                        val set = checkExistResults.map { it.second }
                        // The codes count as agreeing when the distinct set has one element. For
                        // example, codes [1001, 1001] give the set {1001}, so the first entry with
                        // a code above zero is reported. If no result was recorded, the set is
                        // empty and control falls through to the else branch.
                        if (set.toSet().size == 1) {
                            // Codes at or below zero are never reported from this branch. If every
                            // entry shares such a code, nothing is posted.
                            var checkCodeResults = checkExistResults.filter { it.second > 0 }
                            checkCodeResults?.firstOrNull()?.run {
                                failureLiveData.setValue(ApiFailedResponse(this.second, this.third))
                            }
                        } else {
                            // When the codes differ, an invalid-phone reply from any server wins
                            // over the others. For example, [1001, USER_PHONE_INVAILD] reports the
                            // phone error.
                            if (checkExistResults.any { it.second == LoginHttpError.USER_PHONE_INVAILD.errorCode }) {
                                failureLiveData.setValue(
                                    ApiFailedResponse(
                                        LoginHttpError.USER_PHONE_INVAILD.errorCode,
                                        LoginHttpError.USER_PHONE_INVAILD.errorMsg
                                    )
                                )
                            } else {
                                LogUtil.i(getLogTag(), "CheckExist 失败 $cause")
                                // This is the generic failure, always with the FAILED code.
                                // Connectivity is checked at completion time, and it only chooses
                                // which message is shown.
                                if (NetworkUtils.isConnected()) {
                                    failureLiveData?.setValue(ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_error)))
                                } else {
                                    failureLiveData?.setValue(ApiFailedResponse(HttpError.FAILED.code, HttpError.ERROR.errorMsg))
                                }
                            }
                        }

                    }
                }
                .collect()
        }
    }

    /**
     * Builds the request parameters and delegates everything else to requestLoginToken.
     */
    fun loginByPassword(loginType: String, loginName: String, password: String, deviceId: String) {
        var map: Map<String, Any> = ArrayMap()
        map = when (loginType) {
            "PHONE" -> {
                // For PHONE the login name goes under "phone". Any other loginType sends it under
                // "mail".
                arrayMapOf(
                    "signType" to loginType,
                    "phone" to loginName,
                    "password" to HashUtils.hashWithSalt(password),
                    "deviceId" to deviceId
                )
            }
            else -> {
                arrayMapOf(
                    "signType" to loginType,
                    "mail" to loginName,
                    "password" to HashUtils.hashWithSalt(password),
                    "deviceId" to deviceId
                )
            }
        }
        // The raw loginName and password are forwarded as separate arguments next to the map and
        // passed on to loginSetTokenRequest.
        requestLoginToken(map, loginType, loginName, password)
    }

    /**
     * Same aggregation as requestCheckExist, except that a wrong-password reply from any server
     * takes priority when the codes differ.
     */
    fun requestLoginToken(params: Map<String, Any>, loginType: String, loginName: String, password: String) {
        val countryListBean: AppDomainList = MmkvStore.getParcelable("country_domain_list", AppDomainList::class.java)
            ?: AppDomainList(emptyList())
        LogUtil.i(className, "登录请求结果1  ${countryListBean.list}  ")
        // Clearing before launch keeps results from an earlier attempt out of this attempt's
        // aggregation.
        loginResults.clear()
        viewModelScope.launch {
            loginSetTokenRequest(countryListBean, params, this@LoginViewModel,
                loginType, loginName, password)
                .onStart {
                    // Pairs with stopLoading in onCompletion, which runs on both success and
                    // failure.
                    showLoading()
                }
                .onCompletion { cause ->
                    stopLoading()
                    LogUtil.i(getLogTag(), "login completed $loginResults")
                    if (loginResults.any { s -> s.first }) {
                        LogUtil.i(getLogTag(), "Login 成功 $cause")

                    } else {
                        // 各服务返回的状态码都相同时 弹出其中的错误
                        val set = loginResults.map { it.second }
                        // The rule is the same as in the check-exist path. For example, codes
                        // [2001, 2001] report 2001, and an empty list skips to the else branch.
                        if (set.toSet().size == 1) {
                            var checkCodeResults = loginResults.filter { it.second > 0 }
                            checkCodeResults?.firstOrNull()?.run {
                                failureLiveData.setValue( ApiFailedResponse(this.second, this.third))

                            }
                        } else {
                            if (loginResults.any { s -> s.second == LoginHttpError.USER_PASSWORD_ERROR.errorCode }) {
                                failureLiveData.setValue(
                                    ApiFailedResponse(
                                        LoginHttpError.USER_PASSWORD_ERROR.errorCode,
                                        LoginHttpError.USER_PASSWORD_ERROR.errorMsg
                                    )
                                )
                            } else {
                                LogUtil.i(getLogTag(), "CheckExist 失败 $cause")
                                if (NetworkUtils.isConnected()) {
                                    failureLiveData?.setValue(ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_error)))
                                } else {
                                    failureLiveData?.setValue(ApiFailedResponse(HttpError.FAILED.code, HttpError.ERROR.errorMsg))
                                }
                            }
                        }
                    }
                }
                .collect()
        }

    }

    /**
     * Unlike the password path, the credential is sent as given, with no hashing.
     */
    fun loginByCredential(
        loginType: String,
        credential: String,
        deviceId: String,
    ) {
        val map = arrayMapOf(
            "signType" to loginType,
            "credential" to credential,
            "deviceId" to deviceId,
        )
        requestThirdLoginToken(map, loginType, credential)
    }

    /**
     * Reads the same domain list and reuses loginResults, so its aggregation reads the same list
     * as the password login.
     */
    fun requestThirdLoginToken(params: Map<String, Any>, loginType: String, credential: String) {

        val countryListBean: AppDomainList = MmkvStore.getParcelable("country_domain_list", AppDomainList::class.java)
            ?: AppDomainList(emptyList())
        LogUtil.i(className, "登录请求结果1  ${countryListBean.list}  ")
        loginResults.clear()
        viewModelScope.launch {
            // The completion handler below applies the same rules as requestLoginToken, including
            // the wrong-password priority when codes differ.
            thirdLoginSetTokenRequest(countryListBean, params, this@LoginViewModel,
                loginType, credential)
                .onCompletion { cause ->
                    stopLoading()
                    LogUtil.i(getLogTag(), "login completed $loginResults")
                    if (loginResults.any { s -> s.first }) {
                        LogUtil.i(getLogTag(), "Login 成功 $cause")

                    } else {
                        // 各服务返回的状态码都相同时 弹出其中的错误
                        val set = loginResults.map { it.second }
                        // Identical codes report the first entry with a positive code. Identical
                        // codes that are zero or lower post nothing.
                        if (set.toSet().size == 1) {
                            var checkCodeResults = loginResults.filter { it.second > 0 }
                            checkCodeResults?.firstOrNull()?.run {
                                failureLiveData.setValue( ApiFailedResponse(this.second, this.third))

                            }
                        } else {
                            if (loginResults.any { s -> s.second == LoginHttpError.USER_PASSWORD_ERROR.errorCode }) {
                                failureLiveData.setValue(
                                    ApiFailedResponse(
                                        LoginHttpError.USER_PASSWORD_ERROR.errorCode,
                                        LoginHttpError.USER_PASSWORD_ERROR.errorMsg
                                    )
                                )
                            } else {
                                LogUtil.i(getLogTag(), "CheckExist 失败 $cause")
                                if (NetworkUtils.isConnected()) {
                                    // This fallback is taken only when no entry succeeded, the
                                    // codes differ and none of them is the wrong-password code.
                                    failureLiveData?.setValue(ApiFailedResponse(HttpError.FAILED.code, Utils.getApp().getString(StringIds.net_error)))
                                } else {
                                    failureLiveData?.setValue(ApiFailedResponse(HttpError.FAILED.code, HttpError.ERROR.errorMsg))
                                }
                            }
                        }
                    }
                }
                .collect()

        }

    }
    /**
     * Copies the server profile into a UserInfo for UserInfoManager. It records the identifiers in
     * WatchPrefs and the creation time in MMKV, then moves to the database for this user.
     * Afterwards it notifies listeners and restores the first bound device of the queried type as
     * the last connected watch.
     */
    fun persistUserInfo(userInfoBean: UserInfoBean) {
        val userInfo = UserInfo()
        userInfo.let {
            it.avatar = userInfoBean.avatar
            it.age = userInfoBean.age
            it.birth = userInfoBean.birth
            it.weight = userInfoBean.currentWeight
            it.kcalTarget = userInfoBean.kcalTarget
            it.nickName = userInfoBean.nickName
            it.sex = userInfoBean.sex
            it.sportTimeTarget = userInfoBean.sportTimeTarget
            it.stature = userInfoBean.stature
            it.stepTarget = userInfoBean.stepTarget
            // The local userId field is filled from bindId. The string userId is stored separately
            // in WatchPrefs and selects the database.
            it.userId = userInfoBean.bindId
            it.countryCode = userInfoBean.countryCode
            it.countryName = userInfoBean.countryName
        }
        UserInfoManager.getInstance().setUserInfo(userInfo)
        WatchPrefs.putString("login_user_id_str", userInfoBean.userId)
        WatchPrefs.putInt("login_bind_id", userInfoBean.bindId)
        MmkvStore.put("user_info_create_time",userInfoBean.createTime)

        // This runs before the event is posted and before the bound-device query below.
        DatabaseManager.getInstance().switchDatabase(userInfoBean.userId)

        //用户信息更新
        EventBus.getDefault().post(UserInfoUpdateEvent())
        val boundedDeviceList = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByType(
            2)
        // With no bound device of that type, last_connect_mac keeps its previous value and
        // WatchDataHelper is not initialised here.
        if (boundedDeviceList.isNotEmpty()) {
            // The first entry returned by the DAO is treated as the last connected watch.
            val lastConnectWatchAddress = boundedDeviceList[0].address
            MmkvStore.put("last_connect_mac", lastConnectWatchAddress)
            WatchDataHelper.init(getApplication(), lastConnectWatchAddress)
        }
    }
}
