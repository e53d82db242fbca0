/*
 * Updates the user's profile on the server through LoginRepository, sending only the fields that
 * were actually given. updateUserInfo builds a map of those fields and suspends on the repository
 * call. updateTargetUserInfo runs it on the IO dispatcher in appScope. It posts a
 * UserInfoUpdateEvent on EventBus whether the update succeeds or throws, so listeners are notified
 * in either case.
 */
package com.caldatro.module_login.impl

import android.content.Context

import androidx.collection.ArrayMap

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.lib_service.IUserInfo
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.appScope

import app.log.LogWrapper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import org.greenrobot.eventbus.EventBus

@Route(path = "/login/userInfo")
class UserServiceImpl : IUserInfo {

    override fun init(context: Context) {

    }

    suspend fun updateUserInfo(
        nickName: String? = "",     //   用户昵称
        avatar: String? = "",     //   用户头像
        sex: Int = 0,     //   性别 0 未编辑
        stature: Int = 0,    //   身高
        currentWeight: Float = 0f,    //   当前体重
        stepTarget: String? = "",    //   运动目标 步数 steps
        kcalTarget: String? = "",    //   运动目标 卡路里 kcal
        sportTimeTarget: String? = "",    //   运动目标 时间

        birth: Long = 0L,  //用户的生日
    ): ApiLsResponse<String> {
        // Null, empty, 0, 0f and 0L all mean "not set", so each field goes into the map only when
        // it has a real value. A sex of 0, a weight of 0f or a birth of 0L can therefore never be
        // sent. For example, a call with only the three targets yields a map with just stepTarget,
        // kcalTarget and sportTimeTarget, and any of those that is empty is left out.
        val map = ArrayMap<String, Any>()
        if (!nickName.isNullOrEmpty()) {
            map["nickName"] = nickName
        }

        if (!avatar.isNullOrEmpty()) {
            map["avatar"] = avatar
        }

        if (sex != 0) {
            map["sex"] = sex
        }

        if (stature != 0) {
            map["stature"] = stature
        }

        if (currentWeight != 0f) {
            map["currentWeight"] = currentWeight
        }

        if (!stepTarget.isNullOrEmpty()) {
            map["stepTarget"] = stepTarget
        }

        if (!kcalTarget.isNullOrEmpty()) {
            map["kcalTarget"] = kcalTarget
        }

        if (!sportTimeTarget.isNullOrEmpty()) {
            map["sportTimeTarget"] = sportTimeTarget
        }
        if (birth != 0L) {
            map["birth"] = birth
        }
        return LoginRepository().customerUpdateInfo(map)
    }

    override fun updateTargetUserInfo(stepTarget: String, kcalTarget: String, sportTimeTarget: String) {
        // Returns to the caller at once, and the outcome is only logged. The emitted ApiLsResponse
        // is not examined, so any response that comes back without throwing goes to collect.
        appScope.launch(Dispatchers.IO) {
            flow {
                emit(
                    updateUserInfo(
                        stepTarget = stepTarget,
                        kcalTarget = kcalTarget,
                        sportTimeTarget = sportTimeTarget
                    )
                )
            }
                .catch {
                    // Exceptions thrown by updateUserInfo or the repository end up here. The same
                    // event is still posted, so listeners cannot tell failure from success by the
                    // event alone.
                    LogWrapper.logMessage("用户数据Target更新异常 $it")
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                }
                .collect {
                    LogWrapper.logMessage("用户数据Target更新成功 ")
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                }
        }
    }
}
