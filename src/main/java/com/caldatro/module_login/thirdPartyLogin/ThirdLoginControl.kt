/*
 * Runs third-party sign-in for one activity and passes each platform's user id to the callback.
 * Facebook results arrive when the activity forwards its activity results, and WeChat results
 * arrive as an EventBus event. Construction registers the instance on EventBus and builds the
 * Facebook helper. release() must be called when the activity ends, to unregister and drop the
 * activity and callback references. After release(), no results reach the callback.
 */
package com.caldatro.module_login.thirdPartyLogin

import android.app.Activity
import android.content.Intent
import app.core.UiError
import app.core.util.wtf
import com.blankj.utilcode.util.ToastUtils
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.lib_service.ThirdLoginCallback
import com.caldatro.lib_service.ThirdLoginType
import com.caldatro.module_login.bean.WeChatLoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 第三方平台登录控制器
 */
class ThirdLoginControl(private var activity: Activity?, callback: ThirdLoginCallback?) {
    var callback: ThirdLoginCallback? = callback
        private set
     private var faceBookLogin: FaceBookLogin? = null

    init {
        // Registers with EventBus at construction so WeChat results reach eventPost; release()
        // unregisters it.
        EventBus.getDefault().register(this)
        initFacebookLogin()
    }

    fun logoutFacebook(){
        faceBookLogin?.logout()
    }

    /*--------------Facebook-----------------*/
    fun initFacebookLogin(){
        faceBookLogin = FaceBookLogin(activity).apply {
            setFacebookListener(object : FaceBookLogin.FacebookListener {
                override fun facebookLoginSuccess(`object`: JSONObject) {

                    // Only the Facebook id field is forwarded as the login result.
                    val id = `object`.optString("id")
                    callback?.onLoginResult(ThirdLoginType.FACEBOOK, id)
                }

                override fun facebookLoginFail(message: String) {
                    // Failures are only shown as a toast; the callback is not told.
                    ToastUtils.showLong(message)
                }

                override fun facebookLoginCancel() {

                }
            })
        }
    }

    class DefaultQQListener : BaseUiListener.QQListener {
        override fun onUserInfoFetch(userInfo: UserInfo?) {

        }

        override fun onUserInfoError(uiError: UiError) {

        }

        override fun onCancel() {

        }

    }

    /**
     * Read once, on the first access of listener, so assigning it later does not change the
     * BaseUiListener already built.
     */
    internal var qqListener: BaseUiListener.QQListener = DefaultQQListener()

    private val listener by lazy {
        val baseUiListener = BaseUiListener(qqListener)
        baseUiListener
    }


    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // The activity must forward its onActivityResult here, or Facebook results never reach the
        // listener. The !! holds because init always sets faceBookLogin.
        faceBookLogin!!.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /*--------------WeChat-----------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPost(event: WeChatLoginEvent){
        if (event.isSuccess){
            // The WeChat unionid serves as the platform id; failed events are only logged.
            callback?.onLoginResult(ThirdLoginType.WECHAT, event.wxUser.unionid)
        }else{
            wtf("wechat failed")
        }
    }

    /*-----------------Lifecycle-------------------*/
    fun onStart(){

    }

    fun onStop(){

    }

    fun onResume(){

    }


    fun release(){
        EventBus.getDefault().unregister(this)
        // The setter is private, so outside code can only clear the callback through release().
        callback = null
        activity = null
    }

}
