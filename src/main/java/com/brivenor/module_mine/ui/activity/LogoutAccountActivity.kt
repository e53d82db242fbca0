/*
 * Screen that confirms and runs the account logout request. A checkbox gates the confirm button,
 * confirming calls the view model's logout, and the observer either shows the error or wipes local
 * session data and restarts at the login screen.
 */
package com.brivenor.module_mine.ui.activity

import androidx.activity.viewModels
import app.common.MmkvStore
import app.common.TokenStore
import app.data.repo.DatabaseRepo
import app.prefs.watch.WatchPrefs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityLogoutAccountBinding
import com.brivenor.module_mine.viewmodel.LogoutViewModel
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.showToast
import com.caldatro.lib_service.IThirdLoginService
import com.brarivia.lib_base.ui.BaseActivity
import org.greenrobot.eventbus.EventBus

class LogoutAccountActivity :
    BaseActivity(R.layout.mine_activity_logout_account) {
    private val mBinding by viewBinding(MineActivityLogoutAccountBinding::bind)
    private val mViewModel: LogoutViewModel by viewModels()

    override fun init() {
        mBinding.run {
            titleBar.setTitle(getString(R.string.mine_logout_account), ITitleBarLayout.POSITION.LEFT)
            // Tapping confirm only starts the request; the outcome arrives through the observer
            // set up in initObserver.
            btnConfirm.setOnClickListener { mViewModel.logout() }
            btnCancel.setOnClickListener {
                finish()
            }
            // Confirm stays usable only while the box is checked, and its text color is switched
            // to match.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    btnConfirm.setTextColor(getColor(R.color.white))
                    btnConfirm.isEnabled = true
                } else {
                    btnConfirm.setTextColor(getColor(R.color.color_7E7E7E))
                    btnConfirm.isEnabled = false
                }
            }
        }

        initObserver() // 初始化ViewModel观察者
    }

    private fun initObserver() {
        // 注销
        mViewModel.getLogoutResult().observeState(this) {
            // On success, local login state is cleared: the token, all database data including
            // devices, watch login and binding prefs, and cached user info. Listeners are told
            // user info changed, and the QQ login is signed out.
            doOnSuccess {
                val logoutSuccess = getString(R.string.mine_logout_success)
                showToast(logoutSuccess)
                TokenStore.setAccessToken("")
                DatabaseRepo.clearAllIncludingDevices()
                TokenStore.clearAccessToken()
                WatchPrefs.clearLoginInfo()
                WatchPrefs.clearBindDeviceInfo()
                EventBus.getDefault().post(UserInfoUpdateEvent())
                UserInfoManager.getInstance().setUserInfo(null)
                ARouter.getInstance().navigation(IThirdLoginService::class.java).qqLogout()
                // All open activities are finished before the login route is opened, so back
                // navigation cannot return into the logged-out session.
                ActivityUtils.finishAllActivities()
                // The stored country_domain value is reset along with the rest of the session
                // data.
                MmkvStore.put("country_domain", "")
                ARouter.getInstance().build("/login/LoginActivity").navigation()
                finish()
            }
            // Failure only shows the error message; nothing local is cleared and the screen stays
            // open.
            doOnFailed { code, errorMsg ->
                ToastUtils.showShort(errorMsg)
            }
        }
    }
}
