/*
 * Third-party login contract for WeChat, QQ, Facebook and Twitter. initParams takes the Activity
 * and the ThirdLoginCallback, and onActivityResult takes the host activity's results.
 */
package com.caldatro.lib_service

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 三方登录-获取授权码
 */
interface IThirdLoginService : IProvider {

    fun initParams(activity: Activity, thirdLoginCallback: ThirdLoginCallback)

    fun loginByWechat(): String

    fun loginByQQ(): String

    fun loginByFaceBook(): String

    fun loginByTwitter(): String

    fun isWechatInstalled(): Boolean

    fun isGoogleInstalled(): Boolean

    fun release()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun qqLogout()
}
