/*
 * Drives a code-verification screen: it reads a phone or mail sign-up target from the launching
 * intent, sends a code to it, and registers once the user has typed the full code. initData picks
 * the phone or mail path from signType, sends the first code at once and wires the resend button
 * to the same sender. Each successful send restarts a 60-step countdown that keeps that button
 * disabled until it ends. The code input's completion callback calls requestRegister, whose
 * outcome goes to handler objects, while initObserver watches the login view model's token and
 * user-info states. onDestroy cancels any countdown still held.
 */
package com.caldatro.module_login.view.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.url.UrlConfig
import app.device.util.UrlBuilder
import app.view.util.hideView
import app.view.util.showView
import app.resources4.ColorRes
import app.resources4.LayoutIds
import app.resources4.StringIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.startCountDown
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBinding
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.caldatro.module_login.wight.separatededittext.SeparatedEditText
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import kotlinx.coroutines.Job

class VerificationCodeActivity : BaseActivity(LayoutIds.log_activity_verification_code) {

    val mBinding by viewBinding(LogActivityVerificationCodeBinding::bind)

    /**
     * Holds the current countdown so a later send or onDestroy can cancel it; it is null when no
     * countdown is held.
     */
    private var countDownJob: Job? = null

    private val mViewModel by viewModels<RegisterViewModel>()
    /**
     * Its token and user-info states are observed in initObserver.
     */
    val mLoginViewModel by viewModels<LoginViewModel>()

    /**
     * Only the exact value "PHONE" selects the SMS path; any other value, including the empty
     * default, takes the mail path everywhere in this class.
     */
    var signType: String = ""
    private var areaCode: String = ""
    var phone: String = ""
    var mail: String = ""
    var password: String = ""
    var smsType: String = ""
    private var countryCode: String = ""

    private fun customerSendMail() {
        // Passes false as the first argument to launchAndCollect, where the SMS path passes true.
        launchAndCollect(false, {
            mViewModel.requestMailAddrCode(
                smsType,
                mail,
                countryCode
            )
        }) {
            onSuccess = {
                LogUtil.i(this.getLogTag(), "customerSendSMS onSuccess")
                mBinding.tvTitleTips.showView()
                // Same as the SMS path: a held job is cancelled and cleared, then a countdown starts.
                if (countDownJob != null) {
                    countDownJob?.cancel()
                    countDownJob = null
                }
                startCountDownJob()
            }
            // Failure swaps the normal tip for the error tip, and no countdown starts, so this
            // call does not disable the resend button.
            onFailed = { code, msg ->
                LogUtil.i(
                    this.getLogTag(),
                    "customerSendSMS onFailed$code, $msg"
                )
                mBinding.tvTitleErrorTips.showView()
                mBinding.tvTitleTips.hideView()
            }
        }
    }

    private fun customerSendSMS() {
        launchAndCollect(true, {
            mViewModel.requestSmsCode(
                smsType,
                areaCode,
                phone,
                countryCode
            )
        }) {
            onSuccess = {
                LogUtil.i(this.getLogTag(), "customerSendSMS onSuccess")

                // A successful send cancels a held countdown job (running or ended) and starts a
                // new one.
                if (countDownJob != null) {
                    countDownJob?.cancel()
                    countDownJob = null
                }
                startCountDownJob()
            }
            // Failure is only logged; the tips and resend button stay as they were.
            onFailed = { code, msg ->
                LogUtil.i(this.getLogTag(), "customerSendSMS onFailed$code, $msg")
            }
        }
    }

    /**
     * Missing extras become empty strings, so the sender and register calls never receive null
     * from here.
     */
    private fun initData() {
        smsType = intent.getStringExtra("smsType") ?: ""
        signType = intent.getStringExtra("signType") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        countryCode = intent.getStringExtra("countryCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mail = intent.getStringExtra("mail") ?: ""
        password = intent.getStringExtra("password") ?: ""

        if (signType == "PHONE") {
            mBinding.tvTitleErrorTips.visibility = View.GONE
            mBinding.tvTitleTips.visibility = View.VISIBLE
            mBinding.tvTitleTips.text =
                getString(StringIds.log_send_code_phone, areaCode, phone)
            // The first code goes out as soon as the screen is set up, and the resend button calls
            // the same sender again.
            customerSendSMS()
            mBinding.tvRegain.setOnClickListener {
                customerSendSMS()
            }
        } else {
            mBinding.tvTitleErrorTips.visibility = View.GONE
            mBinding.tvTitleTips.visibility = View.VISIBLE
            mBinding.tvTitleTips.text =
                getString(StringIds.log_send_code_mail, mail)
            customerSendMail()
            mBinding.tvRegain.setOnClickListener {
                // A failed mail send leaves the error tip showing, so each mail resend restores
                // the normal tip before trying again; the phone resend does not touch the tips.
                mBinding.tvTitleErrorTips.visibility = View.GONE
                mBinding.tvTitleTips.visibility = View.VISIBLE
                customerSendMail()
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Opens a help page titled with the same string for both paths, choosing the phone or
        // email URL by the same signType test and appending common parameters through UrlBuilder.
        mBinding.tvVerificationCode.setOnClickListener {
            if (signType == "PHONE") {
                WebViewActivity.start(
                    this@VerificationCodeActivity,
                    getString(StringIds.log_verify_code_cannot_received),
                    UrlBuilder.appendCommonParams(UrlConfig.phoneCannotReceiveVerification)
                )
            } else {
                WebViewActivity.start(
                    this@VerificationCodeActivity,
                    getString(StringIds.log_verify_code_cannot_received),
                    UrlBuilder.appendCommonParams(UrlConfig.emailCannotReceiveVerification)
                )
            }
        }

        mBinding.separatedEditText.setTextChangedListener(object :
            SeparatedEditText.TextChangedListener {
            // Partial input is ignored; only a completed code triggers work.
            override fun textChanged(text: CharSequence?) {}

            // A null text is ignored. Every completion sends its own register request, so if the
            // input is filled again after it is cleared, another request follows.
            override fun textCompleted(text: CharSequence?) {
                if (text != null) {
                    requestRegister(text.toString())
                }
            }
        })
    }

    /**
     * 数据变化监听
     */
    private fun initObserver() {
        //Token
        mLoginViewModel.tokenLiveData.observeState(this) {
            // User info is requested only after a token arrives; a failed login goes back to the
            // login screen.
            doOnSuccess(TokenSuccessHandler(this, this@VerificationCodeActivity))
            doOnFailed(TokenFailureHandler(this, this@VerificationCodeActivity))
        }

        mLoginViewModel.userInfoLiveData.observeState(this) {
            // Only success is handled here, so a failed user-info load leaves the screen open; a
            // new account goes on to the first-run profile.
            doOnSuccess(UserInfoLoadedHandler(this@VerificationCodeActivity))
        }
    }


    private fun startCountDownJob() {
        // Starts at 60 and runs in lifecycleScope, so the job is bound to this activity's
        // lifecycle. Each tick disables the resend button, greys its text and shows the tick value
        // i, for example 60 on the first tick. onFinish re-enables the button with white text and
        // the plain resend label.
        countDownJob = startCountDown(
            60,
            onTick = { i ->
                mBinding.tvRegain.isEnabled = false
                mBinding.tvRegain.setTextColor(ColorUtils.getColor(ColorRes.color_C0C0C0))
                mBinding.tvRegain.text = getString(StringIds.log_regain_code_count_down, i.toString())
            },
            onFinish = {
                mBinding.tvRegain.isEnabled = true
                mBinding.tvRegain.setTextColor(ColorUtils.getColor(ColorRes.color_ffffff))
                mBinding.tvRegain.text = getString(StringIds.log_regain)
            },
            lifecycleScope
        )

    }


    /**
     * initData sets signType and the other fields and sends the first code before initObserver
     * starts watching the login states.
     */
    override fun init() {
        initData()
        initObserver()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the held countdown and clears the reference so no tick or finish callback runs
        // after destruction.
        countDownJob?.cancel()
        countDownJob = null
    }

    /**
     * The phone branch sends areaCode and phone, and the mail branch sends mail. Both send
     * countryCode, signType, the typed code and the password read from the intent. The true flag
     * matches the one used by the SMS send.
     */
    fun requestRegister(smsCode: String) {
        launchAndCollect(true, {
            if (signType == "PHONE") {
                mViewModel.registerByPhone(
                    countryCode,
                    signType,
                    smsCode,
                    areaCode,
                    phone,
                    password
                )
            } else {
                mViewModel.registerByMail(
                    countryCode,
                    signType,
                    smsCode,
                    mail,
                    password
                )
            }
        }) {
            onSuccess = RegisterSuccessHandler(this@VerificationCodeActivity)
            // On failure the normal tip is hidden in favour of the error tip.
            onFailed = RegisterFailureHandler(this@VerificationCodeActivity)
            onError = RegisterErrorHandler(this@VerificationCodeActivity)
            // Every attempt starts from an empty input.
            mBinding.separatedEditText.clearText()
        }
    }

}
