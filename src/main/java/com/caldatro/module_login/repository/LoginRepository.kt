/*
 * Sends each login-module request through BaseRepository's executeHttp, passing it a suspend block
 * that picks a service and makes one call. Login and the existence check pass a caller-given host
 * to executeHttp. The other calls written as lambdas use Api.defaultService with executeHttp's
 * defaults. Two calls pass prebuilt closure objects instead of lambdas, and the class keeps no
 * state.
 */
package com.caldatro.module_login.repository

import app.network.api.client.Api
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import androidx.collection.arrayMapOf

class LoginRepository : BaseRepository() {

    //登录
    suspend fun login(host: String, params: Map<String, Any?>): ApiLsResponse<TokenBean> {
        // The same host goes both to executeHttp and to Api.hostService below.
        return executeHttp(false, false, host) {
            Api.hostService(host).customerLogin(params)
        }
    }

    //注册
    suspend fun register(params: MutableMap<String, Any?>): ApiLsResponse<String> {
        return executeHttp {
            // Writes into the caller's own map when the block runs, so afterwards the caller's
            // params also hold isApprove = 1, replacing any earlier value.
            params["isApprove"] = 1
            Api.defaultService().customerRegister(params)
        }
    }


    //检查是否已存在
    suspend fun requestCheckExist(host: String, params: Map<String, Any?>): ApiLsResponse<String> {
        // Passes a closure object holding host and params, with the same leading arguments as
        // login.
        return executeHttp(false, false, host, LoginRepositoryRequestCheckExistClosure2(host, params))
    }

    //检查注册用户信息
    suspend fun customerCheckRegister(params: Map<String, Any?>): ApiLsResponse<String> {
        return executeHttp {
            Api.defaultService().customerCheckRegister(params)

        }
    }


    //发送手机验证码
    suspend fun customerSendSMS(params: Map<String, Any?>): ApiLsResponse<String> {
        return executeHttp {
            Api.defaultService().customerSendSMS(params)
        }
    }

    //发送邮箱验证码
    suspend fun customerSendMail(params: MutableMap<String, Any?>): ApiLsResponse<String> {
        return executeHttp {
            Api.defaultService().customerSendMail(params)
        }
    }

    //找回密码
    suspend fun customerForgetPassword(params: MutableMap<String, Any?>): ApiLsResponse<String> {
        return executeHttp {
            Api.defaultService().customerForgetPassword(params)
        }
    }

    //修改用户信息
    suspend fun customerUpdateInfo(params: MutableMap<String, Any?>): ApiLsResponse<String> {
        return executeHttp {
            Api.defaultService().customerUpdateInfo(params)
        }
    }

    //获取用户信息
    suspend fun customerGetInfo(): ApiLsResponse<UserInfoBean> {
        return executeHttp {
            // Sends an empty ArrayMap as the parameter map.
            Api.defaultService().customerGetInfo(arrayMapOf())
        }
    }

    //上传文件
    suspend fun uploadFile(part: MultipartBody.Part): ApiLsResponse<UploadPicBean> {
        // The named argument leaves executeHttp's other parameters at their defaults.
        return executeHttp(function = LoginRepositoryUploadFileClosure2(part))
    }

}
