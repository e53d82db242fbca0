/*
 * Shows the about screen: the app version with its build code, links that open agreement and
 * notice pages in a web view, and an open-source license screen. A hidden gesture also opens a
 * device event test screen after six quick taps on the logo. All wiring happens in init, and the
 * logo handler keeps its state in count and lasTime.
 */
package com.brivenor.module_mine.ui.activity

import android.content.pm.PackageManager
import app.url.UrlConfig
import app.device.util.UrlBuilder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityAboutBinding
import com.caldatro.alnovan.ui.TestBleEventActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.brarivia.lib_base.ui.BaseActivity

class AboutUsActivity : BaseActivity(R.layout.mine_activity_about) {
    private val mBinding: MineActivityAboutBinding by viewBinding(MineActivityAboutBinding::bind)
    private var count = 0//点击次数
    private var lasTime = 0L//上次点击时间


    override fun init() {
        mBinding.appLogo.setOnClickListener {

            if (count == 0) {//第一次点击，记录时间
                lasTime = System.currentTimeMillis()
            }
            count++//点击次数一直累加
            //3秒之内点六次
            if (count > 5) {
                // The window is 5 * 600 = 3000 ms from the first tap. A first tap at t=0 and a
                // sixth at t=2800 opens the screen, but a sixth at t=3500 does nothing.
                if (System.currentTimeMillis() - lasTime <= 5 * 600L) {
                    //进入设备事件
                    TestBleEventActivity.startBy(this)

                }
            }
            // The counter resets after every sixth tap, whether or not the screen opened, so the
            // next tap starts a new window.
            if (count > 5) {
                //重置
                count = 0
            }
        }
        mBinding.titleBar.setTitle(getString(R.string.mine_about_us), ITitleBarLayout.POSITION.LEFT)
        val appInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA,
        )
        // Shows text such as "1.2.0(45)". Without a build_code metadata entry, the parentheses
        // stay empty.
        mBinding.appVersionText.text =
            "${AppUtils.getAppVersionName()}(${appInfo.metaData.get("build_code") ?: ""})"
        // Each link adds the common parameters to its page URL and opens it under a localized
        // title.
        mBinding.sportTipsLayout.setOnClickListener {
            WebViewActivity.start(
                this,
                getString(R.string.mine_sport_tip),
                UrlBuilder.appendCommonParams(UrlConfig.sportsRiskNotice),
            )
        }
        mBinding.userAgreementLayout.setOnClickListener {
            WebViewActivity.start(
                this,
                getString(R.string.mine_user_agreement),
                UrlBuilder.appendCommonParams(UrlConfig.userAgreement),
            )
        }
        mBinding.privacyAgreementLayout.setOnClickListener {
            WebViewActivity.start(
                this,
                getString(R.string.mine_privacy_agreement),
                UrlBuilder.appendCommonParams(UrlConfig.privacyPolicy),
            )
        }
        mBinding.openSourceLicenseLayout.setOnClickListener {
            OpenSourceLicenseActivity.start(this)
        }
    }
}
