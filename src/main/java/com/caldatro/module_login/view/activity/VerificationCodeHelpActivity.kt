/*
 * Screen routed at "/login/VerificationCodeHelpActivity" whose only action opens the feedback page
 * in the shared web view screen. The page is titled with the feedback string and loads the
 * feedback-types URL with the common query parameters appended.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.url.UrlConfig
import app.device.util.UrlBuilder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_login.databinding.LogActivityVerificationCodeHelpBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.lib_base.ui.BaseActivity

@Route(path = "/login/VerificationCodeHelpActivity")
class VerificationCodeHelpActivity : BaseActivity(LayoutIds.log_activity_verification_code_help) {

    private val mViewModel: RegisterViewModel by viewModels()
    private val mBinding: LogActivityVerificationCodeHelpBinding by viewBinding(LogActivityVerificationCodeHelpBinding::bind)

    private fun initData() {
        // Each tap starts a new web view screen, and the URL is rebuilt with the common parameters
        // on every click.
        mBinding.tvFeedback.setOnClickListener {
            WebViewActivity.start(
                this,
                getString(StringIds.feedback),
                UrlBuilder.appendCommonParams(UrlConfig.feedbackTypesList)
            )
        }
    }

    private fun initObserver() {

    }

    override fun init() {
        initData()
        initObserver()
    }
}
