/*
 * Lets a user reset a forgotten password by phone or by mail. init reads the sign type and contact
 * details from the launching intent, then wires up the screen. The send-code button asks
 * RegisterViewModel for a code on the phone or mail path that signType selects. The three inputs
 * re-evaluate the complete button after every edit. Tapping complete checks that the passwords
 * match and sends the matching reset request, while a 60-step countdown kept in countDownJob
 * drives the send-code button and is cancelled in onDestroy.
 */
package com.caldatro.module_login.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.viewBinding
import app.toast.showToast
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import app.resources4.StringIds
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.caldatro.lib_common.utils.startCountDown
import com.caldatro.module_login.databinding.LogActivityResetPsdBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import kotlinx.coroutines.Job

@Route(path = "/login/ResetPsdActivity")
class ResetPsdActivity : BaseActivity(LayoutIds.log_activity_reset_psd) {

    private val mBinding: LogActivityResetPsdBinding by viewBinding(
        emptyVbCallback(),
        ResetPsdActivitySpecialInlinedViewBindingActivityDefaultClosure()
    )

    private val mViewModel by viewModels<RegisterViewModel>()

    /**
     * Both flags start false, so the first tap on each eye icon reveals its field.
     */
    private var isShowPwd = false
    private var isShowRePwd = false

    /**
     * Set once by init from intent extras; any missing extra becomes an empty string.
     */
    private var signType = ""
    private var areaCode = ""
    private var phone = ""
    private var countryCode = ""

    /**
     * Overwritten from the inputs on each complete tap, before the request is built.
     */
    private var verificationCode = ""
    private var mailAddr = ""
    private var password = ""
    /**
     * Holds the running countdown so onDestroy can cancel it; null until startCountDownJob runs.
     */
    var countDownJob: Job? = null

    /**
     * Enables the complete button only when all three fields are non-empty and the first password
     * passes both the length rule and the character-mix rule. It does not compare the two
     * passwords; reqModifyPassword does that on tap. For example, abc123 passes (six long, letters
     * and digits), abcdef fails (letters only), and 123456 fails (digits only).
     */
    private fun checkCompleteBtnStatus() {
        val pwd = mBinding.edtPsd.text.toString()
        val rePwd = mBinding.edtRePsd.text.toString()
        val verifyCode = mBinding.edtSmsCode.text.toString()
        // The password needs at least 6 characters and two of: letters, digits, symbols
        mBinding.tvComplete.let {
            // Each alternative in the pattern is a pair of lookaheads: letter with digit, symbol
            // with digit, or symbol with letter. The six-character minimum is checked separately
            // through length().
            it.isEnabled = pwd.isEmpty().not() && rePwd.isEmpty().not() && verifyCode.isEmpty().not()
                    && mBinding.edtPsd.length() >= 6 && RegexUtils.isMatch(
                "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                mBinding.edtPsd.text.toString()
            )
        }
    }

    /**
     * Any signType other than PHONE, including an empty one, takes the mail branch. Both branches
     * pass true to launchAndCollect. Their success handlers are built from the collector and this
     * activity, and their failure handlers from the collector alone.
     */
    private fun customerSendSMS() {
        if (signType == "PHONE") {
            launchAndCollect(true, {
                // The purpose strings differ by path, FORGET_PHONE here and FORGET_MAIL below,
                // while countryCode is sent on both.
                mViewModel.requestSmsCode("FORGET_PHONE", areaCode, phone, countryCode)
            }) {
                this.onSuccess = ResetPsdActivityCustomerSendSMSClosure2x1(this, this@ResetPsdActivity)
                this.onFailed = ResetPsdActivityCustomerSendSMSClosure2x2(this)
            }
        } else {
            launchAndCollect(true, {
                mViewModel.requestMailAddrCode("FORGET_MAIL", mailAddr, countryCode)
            }) {
                this.onSuccess = ResetPsdActivityCustomerSendSMSClosure4x1(this, this@ResetPsdActivity)
                this.onFailed = ResetPsdActivityCustomerSendSMSClosure4x2(this)
            }
        }
    }

    private fun initView() {
        mBinding.apply {

            tvSendCode.setOnClickListener {
                customerSendSMS()
            }

            tvComplete.setOnClickListener {
                reqModifyPassword()
            }

            ivBack.setOnClickListener {
                finish()
            }

            // These watchers act only in afterTextChanged, so the button state is recalculated
            // once each edit has been applied.
            edtPsd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkCompleteBtnStatus()
                }

            })

            edtRePsd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkCompleteBtnStatus()
                }

            })

            edtSmsCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkCompleteBtnStatus()
                }

            })

            // The flag is read before it is flipped, so when it is false the field switches to
            // plain text and the open-eye icon is shown; the next tap masks it again.
            ivShowPsd.setOnClickListener {
                if (isShowPwd) {
                    ivShowPsd.setImageResource(DrawableIds.ic_login_eye_off)
                    mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()

                } else {
                    ivShowPsd.setImageResource(DrawableIds.ic_login_eye_on)
                    mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Changing the transformation method can move the caret, so it is put back at the
                // end of the text.
                mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)
                isShowPwd = !isShowPwd
            }

            // Same toggle as above for the re-entry field, with its own flag so the two fields are
            // revealed independently.
            ivShowRePsd.setOnClickListener {
                if (isShowRePwd) {
                    ivShowRePsd.setImageResource(DrawableIds.ic_login_eye_off)
                    mBinding.edtRePsd.transformationMethod = PasswordTransformationMethod.getInstance()

                } else {
                    ivShowRePsd.setImageResource(DrawableIds.ic_login_eye_on)
                    mBinding.edtRePsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                mBinding.edtRePsd.setSelection(mBinding.edtRePsd.text.toString().length)
                isShowRePwd = !isShowRePwd
            }

            // A second watcher on the first password field updates the two rule icons, tips1 for
            // the six-character minimum and tips2 for the character mix, then rechecks the button.
            // For example, abc12 shows tips1 wrong and tips2 correct. A null Editable skips
            // everything.
            mBinding.edtPsd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        if (it.length >= 6) {
                            mBinding.ivPsdTips1.setImageResource(DrawableIds.ic_login_selected_correct)
                        } else {
                            mBinding.ivPsdTips1.setImageResource(DrawableIds.ic_login_selected_wrong)
                        }
                        if (RegexUtils.isMatch(
                                "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                                mBinding.edtPsd.text.toString()
                            )
                        ) {
                            mBinding.ivPsdTips2.setImageResource(DrawableIds.ic_login_selected_correct)
                        } else {
                            mBinding.ivPsdTips2.setImageResource(DrawableIds.ic_login_selected_wrong)
                        }

                        checkCompleteBtnStatus()
                    }
                }

            })

        }
    }

    /**
     * Reads the fields at tap time and stops with a toast at the first failed check: empty
     * password, mismatched re-entry, or, on the phone path only, an empty area code. The mail path
     * sends mailAddr without a matching check.
     */
    private fun reqModifyPassword() {

        password = mBinding.edtPsd.text.toString()
        verificationCode = mBinding.edtSmsCode.text.toString()
        val rePassword = mBinding.edtRePsd.text.toString()
        if (password.isEmpty()) {
            getString(StringIds.log_psd_empty_hint).showToast()
            return
        }
        if (password != rePassword) {
            getString(StringIds.log_psd_different).showToast()
            return
        }
        if (signType == "PHONE") {
            if (areaCode.isEmpty()) {
                getString(StringIds.log_area_code_empty).showToast()
                return
            }
            launchAndCollect(true, {
                // The phone reset passes signType itself rather than a FORGET_ string, with the
                // code and password just read from the inputs.
                mViewModel.resetPasswordByPhone(signType, areaCode, phone, verificationCode, password)
            }) {
                this.onSuccess = ResetPsdActivityReqModifyPasswordClosure2x1(this@ResetPsdActivity)
                // The failure handler is empty, so nothing extra happens on this screen; any
                // message is left to launchAndCollect.
                this.onFailed = { _, _ -> }
            }
        } else {
            launchAndCollect(true, {
                mViewModel.resetPasswordByMail(signType, mailAddr, verificationCode, password)
            }) {
                // The mail reset has no area code or country code; only the address, code and
                // password go with signType.
                this.onSuccess = ResetPsdActivityReqModifyPasswordClosure4x1(this@ResetPsdActivity)
                this.onFailed = { _, _ -> }
            }
        }
    }

    /**
     * Runs the countdown in lifecycleScope with a count of 60. Each tick disables the send-code
     * button and shows the value passed to the tick. The finish callback re-enables the button and
     * shows the regain text.
     */
    fun startCountDownJob() {
        countDownJob = startCountDown(60, {
            mBinding.tvSendCode.isEnabled = false
            mBinding.tvSendCode.text = getString(StringIds.log_verify_code_count_down, "$it")
        }, {
            mBinding.tvSendCode.isEnabled = true
            mBinding.tvSendCode.text = getString(StringIds.log_regain)
        }, lifecycleScope)
    }

    override fun init() {
        // Extras are read by the keys countryCode, signType, areaCode, phone and mail; the mail
        // address arrives under the key mail.
        countryCode = intent.getStringExtra("countryCode") ?: ""
        signType = intent.getStringExtra("signType") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mailAddr = intent.getStringExtra("mail") ?: ""
        // initView only attaches listeners, and those listeners read the fields above at click
        // time.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops further countdown callbacks from reaching the binding once the
        // activity is gone.
        countDownJob?.cancel()
        countDownJob = null
    }
}
