package com.caldatro.module_login.thirdPartyLogin

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.Profile
import org.json.JSONObject

/**
 * Facebook sign-in of [ThirdLoginControl]: the host activity forwards its results to
 * [callbackManager]; the outcome reaches the [FacebookListener].
 */
class FaceBookLogin(private val activity: Activity?) {

    interface FacebookListener {
        fun facebookLoginSuccess(`object`: JSONObject)

        fun facebookLoginFail(message: String)

        fun facebookLoginCancel()
    }

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    private var listener: FacebookListener? = null

    fun setFacebookListener(listener: FacebookListener) {
        this.listener = listener
    }

    /** Forgets the signed-in Facebook user. */
    fun logout() {
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
    }
}
