/*
 * Shows the agreement screen: a consent sentence whose two linked phrases open the user agreement
 * and privacy policy in a web view, an agree button, and an exit link that closes the app.
 * Agreeing runs a coroutine that fetches domain and certificate through a service looked up by
 * path, initialises SDKs through the application object, records that the first install is done,
 * then routes to login and closes this screen. Any failure opens a dialog whose only button reruns
 * the whole sequence from the start.
 */
package com.caldatro.module_login.view.activity

import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.facebook.FacebookSdk
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.IAppInitService
import com.caldatro.module_login.databinding.LogActivityProtocolBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag

import app.base.core.service.ServiceLocator
import app.common.MmkvStore
import app.url.UrlConfig
import app.device.util.AppConfig
import app.resources4.ColorRes
import app.resources4.LayoutIds
import app.resources4.StringIds

import kotlinx.coroutines.Job

@Route(path = "/login/ProtocolActivity")
class ProtocolActivity : BaseActivity(LayoutIds.log_activity_protocol) {

    private val mBinding by viewBinding(LogActivityProtocolBinding::bind)

    override fun init() {

        initData()
    }

    private fun initData() {
        // Spans are appended in order, so the text reads as the prompt, then the first link, a
        // separator and the second link. The separator gets the link colour but a null click
        // handler. create() applies the built text to the view.
        SpanUtils.with(mBinding.context5Text)
            .append(getString(StringIds.log_click_agree_continue))
            .append(getText(StringIds.log_permission_user_agreement)).setClickSpan(
                ColorUtils.getColor(ColorRes.color_b21947),
                false
            ) {
                WebViewActivity.start(this, "", UrlConfig.userAgreement)
            }
            .append("、").setClickSpan(ColorUtils.getColor(ColorRes.color_b21947), false, null)
            .append(getText(StringIds.log_permission_privacy_agreement)).setClickSpan(
                ColorUtils.getColor(ColorRes.color_b21947),
                false
            ) {
                WebViewActivity.start(
                    this@ProtocolActivity,
                    "",
                    UrlConfig.privacyPolicy
                )
            }
            .create()

        mBinding.agreeContinueButton.setOnClickListener {
            // Each tap launches a new coroutine, and nothing cancels an earlier one that is still
            // running.
            doAgree()
        }

        mBinding.outText.setOnClickListener {
            AppUtils.exitApp()
        }
    }

    /**
     * 获取域名与证书后进入登录页，失败时弹出重试弹窗
     */
    private fun doAgree(): Job = lifecycleScope.launchWhenCreated {
        LogUtil.i(getLogTag(), "获取网络的连接域名")
        try {
            showLoading()
            // A null or differently typed result makes this cast throw, and the catch below turns
            // that into the retry dialog.
            val service = ServiceLocator.get("/app/AppInitService") as IAppInitService
            service.initDomainAndCert()
            initSdk()
            // This flag is written only after domain, certificate and SDK setup succeed, so a
            // failed attempt leaves it unset.
            MmkvStore.put("notFirstInstall", true)
            ARouter.getInstance().build("/login/LoginActivity").navigation()
            finish()
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Rethrown so that cancelling the coroutine, as when the lifecycle scope is destroyed,
            // is not taken for a network failure and does not open the dialog.
            throw e
        } catch (e: java.lang.Exception) {
            // Any non-cancellation exception from the steps above, including the store write and navigation, lands
            // here, so the user is never sent on with a half-finished setup.
            showDomainDialog()
        } finally {
            // This runs on success, failure and cancellation, so the loading indicator never stays
            // up. On failure it runs after the dialog is shown.
            dismissLoading()
        }

    }

    private fun initOtherLoginInstance() {
        try {
            FacebookSdk.setApplicationId(AppConfig.apiKey)
            FacebookSdk.sdkInitialize(applicationContext)
        } catch (ignored: java.lang.Exception) {
        }
    }

    private fun initSdk() {
        HyApplication.mApp.initCactus()
        HyApplication.mApp.initOtherLoginInstance()
    }

    /**
     * 加载域名弹窗
     */
    private fun showDomainDialog() {
        CommonDialog.Builder(this)
            .setMessage(StringIds.net_error)
            .setPositiveText(StringIds.common_retry)
            .setSinglePositiveButton(true)
            .setCancelableOnTouchOutside(false)
            .setCancelableOnBackPressed(false)
            .setPositiveListener {
                // The dialog ignores back presses and outside touches, so it stays until the user
                // retries.
                doAgree()
            }
            .build()
            .show()
    }
}
