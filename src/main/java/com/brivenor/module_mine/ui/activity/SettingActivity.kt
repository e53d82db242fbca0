/*
 * Settings screen that shows which account type the user signed in with, opens the account,
 * third-party service and preference sub-screens, and handles logout. The login line is built from
 * the stored "login_type" value: phone and email accounts are shown partly masked, and social
 * logins show the cached user nickname. On logout confirmation, the stored token, device and login
 * data are cleared, an update event is posted, every activity is finished and the login route is
 * opened.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import app.common.MmkvStore
import app.common.TokenStore
import app.logging.BluetoothUtils
import app.prefs.watch.WatchPrefs
import app.res.Layout
import app.res.StringResources
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.example.module_mine.databinding.MineActivitySettingBinding
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DialogUtil
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.getLogTag
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import org.greenrobot.eventbus.EventBus

/**
 * 更多设置/资料设置
 */
class SettingActivity : BaseActivity(Layout.mine_activity_setting) {

    /**
     * Binds to the view of the layout passed to the BaseActivity constructor, so it is valid only
     * after that layout is set.
     */
    private val mBinding by viewBinding(MineActivitySettingBinding::bind)

    private fun getLoginTypeTextValue(): String {
        LogUtil.log(getLogTag(), "LOGIN_TYPE::${MmkvStore.getString("login_type")}")
        //手机号登录
        val phone = "phone".uppercase()
        val mail = "mail".uppercase()
        val qq = "qq".uppercase()
        val wechat = "wechat".uppercase()
        val twitter = "twitter".uppercase()
        val facebook = "facebook".uppercase()
        // Matching is exact and case-sensitive against the uppercase constants above; a null,
        // lowercase or unknown stored value falls to else and leaves the label empty.
        return when (MmkvStore.getString("login_type")) {
            phone -> {
                // A missing account becomes an empty string, which the masking turns into just
                // "****".
                getString(StringResources.mine_phone_login_type, (MmkvStore.getString("account") ?: "").getStarPhone())
            }
            mail -> {
                getString(StringResources.mine_email_login_type, (MmkvStore.getString("account") ?: "").getStarEmail())
            }
            qq -> {
               // Social logins depend on UserInfoManager already holding user info; if it does
               // not, the nickname argument is null.
               getString(StringResources.mine_qq_login_type, UserInfoManager.getInstance().getUserInfo()?.nickName)
            }
            wechat -> {
                getString(StringResources.mine_wechat_login_type, UserInfoManager.getInstance().getUserInfo()?.nickName)
            }
            twitter -> {
                getString(StringResources.mine_twitter_login_type, UserInfoManager.getInstance().getUserInfo()?.nickName)
            }
            facebook -> {
                getString(StringResources.mine_facebook_login_type, UserInfoManager.getInstance().getUserInfo()?.nickName)
            }
            else -> ""
        }
    }

    /**
     * Keeps the first 3 and last 4 characters when the string has at least 7, so "13812345678"
     * becomes "138****5678". Shorter strings are split at half their length, so "12345" becomes
     * "12****345".
     */
    private fun String.getStarPhone(): String {
        return this.run {
            val line = if (this.length >= 7) {
                this.substring(0, 3) + "****" + this.subSequence(this.length - 4, this.length)
            } else {
                val secondTmpLength = this.length / 2
                this.substring(0, secondTmpLength) + "****" + this.substring(secondTmpLength, this.length)
            }
            line
        }
    }

    private fun String.getStarEmail(): String {
        return this.run {
            val split = this.split("@")
            val prefixStr = split[0]
            val line: String = if (prefixStr.length >= 6) {
                prefixStr.substring(0, 3)
                    .plus("****")
                    .plus(prefixStr.subSequence(prefixStr.length - 3, prefixStr.length))
            } else {
                val startStr = prefixStr.substring(0, (prefixStr.length / 2))
                val endStr = prefixStr.substring((prefixStr.length / 2), prefixStr.length)
                startStr.plus("****").plus(endStr)
            }
            line + "@" + split[1]
        }
    }

    private fun initView() {

        mBinding.titleBar.setTitle(getString(StringResources.mine_setting), ITitleBarLayout.POSITION.LEFT)

        // Any exception while building the label, such as an email without "@", hides the label.
        // INVISIBLE keeps its space in the layout.
        try {
            mBinding.tvLoginType.text = getLoginTypeTextValue()
        } catch (e: Exception) {
            mBinding.tvLoginType.visibility = View.INVISIBLE
        }

        //资料设置
        mBinding.rlAccount.setOnClickListener {
            startActivity(Intent(this, AccountAndSecurityActivity::class.java))
        }
        //第三方服务
        mBinding.rlThirdService.setOnClickListener {
            startActivity(Intent(this, ThirdServiceActivity::class.java))
        }

        //偏好设置
        mBinding.rlPreferenceSetting.setOnClickListener {
            startActivity(Intent(this, PreferenceSettingActivity::class.java))
        }

        //注销
        mBinding.btnLogout.setOnClickListener {
            // The confirm block runs its steps in this order: clear stored state, notify
            // listeners, drop the cached user, finish every activity, reset the domain, then open
            // login. Listeners that handle UserInfoUpdateEvent during the post may still see the
            // old cached user, because setUserInfo(null) runs after it.
            DialogUtil.showDefaultDialog(this@SettingActivity, getString(StringResources.mine_logout), getString(StringResources.mine_logout_tips), confirm = {
                TokenStore.setAccessToken("")
                TokenStore.clearAccessToken()
                MmkvStore.remove("last_connect_mac")
                WatchPrefs.clearLoginInfo()
                WatchPrefs.clearBindDeviceInfo()
                //退出登录 通知主页更新界面
                EventBus.getDefault().post(UserInfoUpdateEvent())
                UserInfoManager.getInstance().setUserInfo(null)
                ActivityUtils.finishAllActivities()
                MmkvStore.put("country_domain", "")
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                finish()
            })
        }
    }

    /**
     * 重置设备
     */
    private fun resetDevice() = appScope.launch(Dispatchers.IO) {
        if (!isDeviceAvailable()) {
            return@launch
        }
        val bleService = HyApplication.getInstance().watchBleComService
        val mBleService = bleService?.getmWatchBleControl()
        val bluetoothDevice = mBleService?.bluetoothDevice
        bleRequest {
            getControlHelper()?.resetDevice()
        }.catch {
        }.collect {
            BluetoothUtils.removeBond(bluetoothDevice)
            LogUtil.log("SettingActivity", "resetDevice success ===")
        }
    }

    /**
     * BaseActivity's setup hook. Here it only wires the views and listeners.
     */
    override fun init() {
        initView()
    }

}
