/*
 * Shows the launch screen and, after a 300 ms pause, decides where the app goes next. A first
 * install goes to the protocol screen. Otherwise it needs a cached country domain: if one exists,
 * the user goes home when an access token is stored, or to login when it is not. If no domain is
 * cached, the view model fetches the domain and certificate first. Any failure opens a retry
 * dialog that repeats that fetch-and-navigate step.
 */
package com.caldatro.hayloufun

import android.Manifest
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.caldatro.hayloufun.databinding.ActivityStartBinding
import com.caldatro.hayloufun.viewmodel.SplashViewModel
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.view.activity.LoginActivity
import com.nord.nhealth.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import app.common.MmkvStore
import app.common.TokenStore
import kotlinx.coroutines.delay
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 启动页面
 */
@Route(path = "/app/LaunchActivity")
class SplashActivity : BaseActivity(R.layout.activity_start),CancelAdapt {

    var timer: CountDownTimer?=null

    private val mBinding by viewBinding(ActivityStartBinding::bind)

    private val mViewModel by viewModels<SplashViewModel>()


    var permission: PermissionUtils = PermissionUtils.permission(Manifest.permission.CAMERA,Manifest.permission.READ_CONTACTS,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun init() {
        initData()
    }

    /**
     * 延时，开启具体业务操作
     */
    private fun initData() = lifecycleScope.launchWhenCreated {
        // The pause runs before any stored flag is read, so every launch waits at least 300 ms.
        delay(300L)


        // 判断是否第一次被安装
        if(!MmkvStore.getBool("notFirstInstall")) {
            //第一次就跳转到协议界面
            gotoNextActivity()
            // Finishing removes the launch screen from the back stack, so pressing back from the
            // next screen does not return here.
            finish()
        } else {
            //如果没有初始化国家地区的网址，就麻烦走一下
            val domainName = MmkvStore.getString("country_domain")
            // A null, empty or whitespace-only domain all count as not cached and trigger a fetch.
            if (!domainName.isNullOrBlank()){
                gotoNextActivity()
                finish()
            } else {
                LogUtil.i(getLogTag(),"域名连接没有缓存")
                //初始化网络下的域名
                initAppDomain()
            }
        }
    }


    private fun gotoNextActivity() {
        // The flag is read again here, so this works on its own whichever path calls it.
        if (MmkvStore.getBool("notFirstInstall")){
            if (TokenStore.getAccessToken().isNotEmpty()){
                ARouter.getInstance().build("/app/HomeActivity").navigation()
            }else{
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        }else{
            ARouter.getInstance().build("/login/ProtocolActivity").navigation()
        }
    }


    /**
     * 初始化网络下的域名
     */
    private suspend fun initAppDomain() {
        LogUtil.i(getLogTag(), "获取网络的连接域名")
        try {
            //获取网络的连接域名
            mViewModel.initDomainAndCert()
        } catch (e: Exception) {
            // Returning here stops navigation when the fetch fails, since the next screens depend
            // on the domain.
            showDomainDialog()
            return
        }
        try {
            gotoNextActivity()
            finish()
        } catch (e: Exception) {
            // A failure while navigating also shows the dialog, and its retry fetches the domain
            // again.
            showDomainDialog()
        }

    }


    /**
     * 弹窗提示
     */
    private fun showDomainDialog() {
        // Touching outside and pressing back are both disabled, so retry is the only way to leave
        // the dialog.
        CommonDialog.Builder(this)
                .setMessage(R.string.net_error)
                .setPositiveText(R.string.common_retry)
                .setSinglePositiveButton(true)
                .setCancelableOnTouchOutside(false)
                .setCancelableOnBackPressed(false)
                .setPositiveListener { dialog ->
                    lifecycleScope.launchWhenCreated {
                        // Each retry repeats the fetch and navigation, and a new failure opens
                        // another dialog.
                        initAppDomain()
                    }
                }
                .build()
                .show()
    }


}
