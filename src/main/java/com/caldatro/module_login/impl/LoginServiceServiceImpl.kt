/*
 * Implements the third-party login service, registered under an ARouter path, by handing work to a
 * ThirdLoginControl built for one activity. initParams must run first: every login, result and
 * release call reaches the control through a null-safe call and otherwise does nothing. Each login
 * method then returns its platform prefix followed by label.
 */
package com.caldatro.module_login.impl

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_service.IThirdLoginService
import com.caldatro.lib_service.ThirdLoginCallback
import com.caldatro.module_login.thirdPartyLogin.ThirdLoginControl

@Route(path = "/login/loginService")
class LoginServiceServiceImpl : IThirdLoginService {
    lateinit var context: Context

    private var label: String = ""
    /**
     * Null until initParams runs; each later initParams call replaces it with a control for the
     * new activity and callback.
     */
    private var loginControl: ThirdLoginControl? = null
    override fun init(context: Context) {
        this.context = context
    }

    override fun initParams(activity: Activity, thirdLoginCallback: ThirdLoginCallback) {
        loginControl = ThirdLoginControl(activity, thirdLoginCallback)
    }

    override fun loginByWechat(): String {
        loginControl?.onStop()
        return "wechat: $label"
    }

    override fun loginByTwitter(): String {
        loginControl?.onResume()
        return "twitter: $label"
    }

    override fun qqLogout() {

    }

    override fun loginByQQ(): String {
        loginControl?.onStart()
        return "qq: $label"
    }

    override fun loginByFaceBook(): String {
        loginControl?.logoutFacebook()
        return "facebook: $label"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results reach the control only if the host activity forwards them here.
        loginControl?.handleActivityResult(requestCode, resultCode, data)
    }

    override fun release() {
        loginControl?.release()
    }

    override fun isWechatInstalled(): Boolean {
        return false
    }

    override fun isGoogleInstalled(): Boolean {
        return true
    }
}
