/*
 * Sends a verification code to the phone number or mail address passed in the launching Intent,
 * then submits the typed code to bind the account. initData reads the extras, picks the SMS or
 * mail path, sends the first code at once, and wires the resend, back, help and code-input
 * handlers. initObserver reacts to the bind result that BindPhoneViewModel publishes. Each
 * successful send restarts a countdown held in countDownJob, which disables the resend text until
 * it ends. onDestroy cancels that countdown.
 */
package com.brivenor.module_mine.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.url.UrlConfig
import app.device.util.UrlBuilder
import app.view.util.hideView
import app.view.util.showView
import app.res.ColorIds
import app.res.DrawableRes2
import app.res.Layout
import app.res.StringResources
import app.toast.showIconToast
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_mine.databinding.MineActivityVerificationCodeBinding
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.customview.separatededittext.CustomSeparatedEditText
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.countDown
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import kotlinx.coroutines.Job
import lib.binding.delegate.activityViewBinding

class VerificationCodeActivity : BaseActivity(Layout.mine_activity_verification_code) {

    internal val mBinding: MineActivityVerificationCodeBinding by activityViewBinding(
        this,
        emptyVbCallback(),
        VerificationCodeActivitySpecialInlinedViewBindingActivityDefaultClosure()
    )
    private val mViewModel: BindPhoneViewModel by ViewModelLazy(
        BindPhoneViewModel::class,
        VerificationCodeActivitySpecialInlinedViewModelsDefaultClosure2(this),
        VerificationCodeActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Passed unchanged to bindAccount and read nowhere else here.
     */
    private var bindType: String = ""

    private var areaCode: String = ""
    private var phone: String = ""
    private var mail: String = ""
    private var password: String = ""

    /**
     * smsType is the raw extra that picks the path. smsTypeValue is what gets sent to the view
     * model, either "BIND_PHONE" or "BIND_MAIL".
     */
    private var smsType: String = ""

    private var smsTypeValue = ""
    /**
     * Null whenever no countdown is running. The send callbacks and onDestroy reset it.
     */
    internal var countDownJob: Job? = null

    /**
     * On success it swaps the countdown view for the resend view and restarts the countdown. On
     * failure it does the reverse and starts no new countdown.
     */
    private fun customerSendMail() {
        launchAndCollect(false,{
            mViewModel.sendMailCode(smsTypeValue, mail)
        }){
            onSuccess = {
                mBinding.textCountdown.isVisible = false
                mBinding.textResend.showView()
                LogUtil.i(this@launchAndCollect.getLogTag(), "customerSendSMS onSuccess")
                //短信重发成功后重新开始倒计时
                if (countDownJob != null) {
                    // Cancels the running countdown first, so that two jobs never both write to
                    // textHint.
                    countDownJob?.cancel()
                    countDownJob = null
                }
                startCountDownJob()
            }
            // A failed send leaves any countdown that is already running untouched.
            onFailed = { code, msg ->
                mBinding.textCountdown.showView()
                mBinding.textResend.hideView()
                LogUtil.i(this@launchAndCollect.getLogTag(), "customerSendSMS onFailed${code}, $msg")
            }
        }
    }



    /**
     * Same flow as customerSendMail, but it sends through sendSmsCode using the area code and
     * phone number.
     */
    private fun customerSendSMS() {
        launchAndCollect(true,{
            mViewModel.sendSmsCode(smsType = smsTypeValue, areaCode, phone)
        }){
            onSuccess = {
                mBinding.textCountdown.isVisible = false
                mBinding.textResend.showView()
                LogUtil.i(this@launchAndCollect.getLogTag(), "customerSendSMS onSuccess")
                //短信重发成功后重新开始倒计时
                if (countDownJob != null) {
                    countDownJob?.cancel()
                    countDownJob = null
                }
                startCountDownJob()
            }
            onFailed = { code, msg ->
                mBinding.textCountdown.showView()
                mBinding.textResend.hideView()
                LogUtil.i(this@launchAndCollect.getLogTag(), "customerSendSMS onFailed${code}, $msg")
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun initData() {
        // Missing extras become empty strings. Any smsType other than the two phone values,
        // including a missing one, therefore takes the mail path.
        smsType = intent.getStringExtra("smsType") ?:""
        bindType = intent.getStringExtra("bindType")?:""
        areaCode = intent.getStringExtra("areaCode")?:""
        phone = intent.getStringExtra("phone") ?: ""
        mail = intent.getStringExtra("mail") ?: ""
        password = intent.getStringExtra("password") ?: ""
        // For example, smsType "MINE_SMS_TYPE_CHANGE_PHONE" with areaCode "44" and phone "7000"
        // sets BIND_PHONE and shows the prompt followed by "+44 7000".
        if (smsType == "MINE_SMS_TYPE_BIND_PHONE" || smsType == "MINE_SMS_TYPE_CHANGE_PHONE") {
            smsTypeValue = "BIND_PHONE"
            mBinding.textCountdown.isVisible = false
            mBinding.textResend.showView()
            mBinding.textResend.text =
                getString(StringResources.mine_send_verify_code) + "+" + areaCode + " " + phone
            // The first code is requested as soon as the screen opens. Tapping textHint resends,
            // but only while the countdown has left it enabled.
            customerSendSMS()
            mBinding.textHint.setOnClickListener {
                customerSendSMS()
            }
        } else {
            smsTypeValue = "BIND_MAIL"
            mBinding.textCountdown.isVisible = false
            mBinding.textResend.showView()
            mBinding.textResend.text = getString(StringResources.mine_send_verify_code) + " " + mail
            customerSendMail()
            mBinding.textHint.setOnClickListener {
                customerSendMail()
            }

        }
        // The back icon only closes this screen.
        mBinding.imageIcon.setOnClickListener {
            finish()
        }
        // The help link repeats the same smsType check as initData, so it opens the phone or the
        // mail help page to match the chosen path.
        mBinding.textSubmit.setOnClickListener {
            if (smsType == "MINE_SMS_TYPE_BIND_PHONE" || smsType == "MINE_SMS_TYPE_CHANGE_PHONE") {
                WebViewActivity.start(
                    this,
                    "",
                    url = UrlBuilder.appendCommonParams(UrlConfig.phoneCannotReceiveVerification)

                )
            } else {
                WebViewActivity.start(
                    this,
                    "",
                    url = UrlBuilder.appendCommonParams(UrlConfig.emailCannotReceiveVerification)
                )
            }
        }
        mBinding.codeInput.setTextChangedListener(object : CustomSeparatedEditText.TextChangedListener{
            override fun textChanged(text: CharSequence?) {
            }

            // Fires once the separated input has been filled. Null text is ignored. The outcome
            // arrives through bindResult in initObserver, not here.
            override fun textCompleted(text: CharSequence?) {
                text?.let {
                    mViewModel.bindAccount(bindType, areaCode, phone, mail, password, it.toString())
                }
            }

        })
    }


    private fun initObserver() {
        // On success it shows a toast and opens AccountAndSecurityActivity without finishing this
        // screen. On failure it shows the server message in a long toast.
        mViewModel.bindResult.observeState(this) {
            doOnSuccess {
                showIconToast(
                    getString(StringResources.mine_bind_success),
                    DrawableRes2.device_svg_syn_success,
                    DrawableRes2.shape_black_corners16

                )
                startActivity(Intent(this@VerificationCodeActivity, AccountAndSecurityActivity::class.java))
            }

            doOnFailed { code, msg ->
                ToastUtils.showLong(msg)
            }

        }
    }

    /**
     *重新获取验证码按钮倒计时
     */
    internal fun startCountDownJob(){
        // Each tick disables textHint, greys it and shows the remaining time. finishAction
        // re-enables it in white. The job runs in lifecycleScope, so it is also tied to this
        // activity's lifecycle.
        countDownJob=countDown(countDownTime = 60, action = { time ->
            mBinding.textHint.isEnabled = false
            mBinding.textHint.setTextColor(ColorUtils.getColor(ColorIds.color_C0C0C0))
            mBinding.textHint.text = getString(StringResources.mine_regain) + "（${time}s）"
        }, finishAction = {
            mBinding.textHint.isEnabled = true
            mBinding.textHint.setTextColor(ColorUtils.getColor(ColorIds.color_ffffff))
            mBinding.textHint.text = getString(StringResources.mine_regain)

        }, coroutineScope = lifecycleScope)
    }

    /**
     * initData sends the first code and sets up listeners, and initObserver then subscribes to the
     * bind result.
     */
    override fun init() {
        initData()
        initObserver()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that no further ticks touch the views after the activity is
        // destroyed.
        countDownJob?.cancel()
        countDownJob=null
    }
}
