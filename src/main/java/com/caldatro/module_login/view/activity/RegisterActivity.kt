/*
 * Drives a sign-up screen where the user picks a region, types an account and a password, and
 * accepts the agreement before asking for a verification code. The text watchers on both fields
 * and the checkbox listener all call chackRegBtnStatus, which enables the register button from the
 * current field values and the chosen countryCode. Picking a region goes through PickActivity via
 * mActivityLauncher, which stores the region's codes in fields and saves a matching domain in
 * MmkvStore. Pressing register runs checkRegister, which asks RegisterViewModel for a mail or
 * phone code and, on success, passes the account, codes and password to VerificationCodeActivity.
 */
package com.caldatro.module_login.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.databinding.LogActivityRegisterBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import app.common.MmkvStore
import app.device.util.UrlBuilder
import app.url.UrlConfig
import app.base.login.R
import app.resources4.ui.country.Country

class RegisterActivity : BaseActivity(R.layout.log_activity_register) {

    /**
     * Worked example for the pattern below: 'abc123' passes through the letter-and-digit
     * lookaheads and '12-34' through symbol-and-digit. 'abcdef' and '123456' both fail, because
     * every alternative needs two different classes.
     */
    companion object {

        // 密码需至少包含字母、数字、符号中的两类
        private const val PHONE_EMAIL_REGEX = "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$"
    }

    private val mBinding: LogActivityRegisterBinding by viewBinding(LogActivityRegisterBinding::bind)
    private val mViewModel: RegisterViewModel by viewModels()

    /**
     * True while the password is shown as plain text. The eye-icon click handler flips it at the
     * end, after it has swapped the icon and the transformation.
     */
    private var isShowPwd = false
    /**
     * Empty until a region is picked. chackRegBtnStatus requires it to be non-empty, so the
     * register button stays disabled until PickActivity returns a country with a non-zero flag.
     */
    private var countryCode = ""
    /**
     * Dial code sent with phone-code requests and passed on to VerificationCodeActivity. It keeps
     * its default until a region is picked.
     */
    private var areaCode = "86"
    /**
     * checkRegister writes it before making the request, and onSuccess reads it again to choose
     * the smsType extra, so it reflects the most recent submission.
     */
    var currentInputType = "MAIL"

    /**
     * Handles the PickActivity result. Any result other than RESULT_OK leaves the region state
     * untouched.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val country = Country.parse(data?.getStringExtra("country"))
                var appDomainList = MmkvStore.getParcelable("country_domain_list", AppDomainList::class.java)
                // A missing stored list falls back to an empty one, so the domain loop below saves
                // nothing.
                if (appDomainList == null) {
                    appDomainList = AppDomainList(emptyList())
                }

                // A flag of 0 is treated as no real selection, so the region, codes and domain stay
                // unchanged.
                if (country.flag != 0) {
                    mBinding.selectRegionText.text = country.name
                    countryCode = country.locale
                    areaCode = country.code.toString()
                    mBinding.phoneEdit.hint = getString(R.string.log_edittext_email_hint)

                    LogUtil.log(getLogTag(), "域名列表是： ${appDomainList.list}")
                    // Every matching entry is written in turn, so when several match, the last one
                    // in the list is the domain left in storage. With no match, the previously
                    // stored domain stays.
                    appDomainList.list.forEach {
                        if (it.countryCode.contains(countryCode)) {
                            MmkvStore.put("country_domain", it.domain)
                            LogUtil.log(getLogTag(), "保存的域名是： ${it.domain}")
                        }
                    }
                    // The new countryCode can complete the button's preconditions, so the button
                    // state is recomputed here.
                    chackRegBtnStatus()
                }
            }
        }

    override fun init() {
        initData()
        initObserver()
    }

    private fun initData() {
        mBinding.selectRegionText.setOnClickListener {
            val intent = Intent(this, PickActivity::class.java)
            mActivityLauncher.launch(intent)
        }

        // 把TextView的content设置成带有clickSpan
        SpanUtils.with(mBinding.privacyPolicyText)
            .append(getString(R.string.log_read_agree))
            .append(getText(R.string.log_user_agreement))
            .setClickSpan(ColorUtils.getColor(R.color.color_b21947), false) {
                // SpanUtils applies each setClickSpan to the segment appended just before it. This
                // handler therefore belongs to the user-agreement text and the next one to the
                // privacy-policy text, and both open their URL with UrlBuilder's common parameters
                // appended.
                WebViewActivity.start(
                    this,
                    "",
                    UrlBuilder.appendCommonParams(UrlConfig.userAgreement)
                )
            }
            .append(getText(R.string.log_and))
            .append(getText(R.string.log_privacy_policy))
            .setClickSpan(ColorUtils.getColor(R.color.color_b21947), false) {
                WebViewActivity.start(
                    this,
                    "",
                    UrlBuilder.appendCommonParams(UrlConfig.privacyPolicy)
                )
            }
            .create()

        // The login link and the back icon both just finish this screen.
        mBinding.loginText.setOnClickListener {
            finish()
        }
        mBinding.backIcon.setOnClickListener {
            finish()
        }
        mBinding.phoneClearIcon.setOnClickListener {
            mBinding.phoneEdit.setText("")
        }
        mBinding.passwordClearIcon.setOnClickListener {
            mBinding.passwordEdit.setText("")
        }
        mBinding.passwordIcon.setOnClickListener {
            // The branch reads the state before the toggle: a visible password is masked again,
            // and a masked one is revealed.
            if (isShowPwd) {
                mBinding.passwordIcon.setImageResource(R.mipmap.ic_login_eye_off)
                mBinding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()//是密码
            } else {
                mBinding.passwordIcon.setImageResource(R.mipmap.ic_login_eye_on)
                mBinding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()//可见密码
            }
            // Moves the cursor to the end of the text so that typing continues after the last
            // character once the display changes.
            mBinding.passwordEdit.setSelection(mBinding.passwordEdit.text.toString().length)
            isShowPwd = !isShowPwd
        }

        mBinding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Tip one tracks length only: a 6-character password shows the correct icon,
                    // while 5 characters keep the wrong icon.
                    if (it.length >= 6) {
                        mBinding.passwordTips1Icon.setImageResource(R.mipmap.ic_login_selected_correct)
                    } else {
                        mBinding.passwordTips1Icon.setImageResource(R.mipmap.ic_login_selected_wrong)
                    }

                    if (RegexUtils.isMatch(PHONE_EMAIL_REGEX, mBinding.passwordEdit.text.toString())) {
                        mBinding.passwordTips2Icon.setImageResource(R.mipmap.ic_login_selected_correct)
                    } else {
                        mBinding.passwordTips2Icon.setImageResource(R.mipmap.ic_login_selected_wrong)
                    }

                    // The clear icon needs at least two characters, so a single character such as
                    // 'a' keeps it hidden.
                    if (it.length > 1) {
                        mBinding.passwordClearIcon.visibility = View.VISIBLE
                    } else {
                        mBinding.passwordClearIcon.visibility = View.GONE
                    }

                    // Both branches test the account with isEmail. Each password edit therefore
                    // shows the email error and the red line for any account that is not a valid
                    // email, including a phone number.
                    if (mBinding.phoneEdit.text.toString().contains(("@"))) {
                        if (RegexUtils.isEmail(mBinding.phoneEdit.text)) {
                            mBinding.loginErrorText.visibility = View.GONE
                            mBinding.phoneLine.setBackgroundResource(R.color.color_F1F1F1)
                        } else {
                            mBinding.loginErrorText.visibility = View.VISIBLE
                            mBinding.phoneLine.setBackgroundResource(R.color.color_FF4141)
                            mBinding.loginErrorText.setText(R.string.log_correct_email_tips)
                        }
                    } else {
                        if (RegexUtils.isEmail(mBinding.phoneEdit.text)) {
                            mBinding.loginErrorText.visibility = View.GONE
                            mBinding.phoneLine.setBackgroundResource(R.color.color_F1F1F1)
                        } else {
                            mBinding.loginErrorText.visibility = View.VISIBLE
                            mBinding.phoneLine.setBackgroundResource(R.color.color_FF4141)
                            mBinding.loginErrorText.setText(R.string.log_correct_email_tips)
                        }
                    }
                    // Recomputes the register button after every password change.
                    chackRegBtnStatus()
                }
            }
        })

        mBinding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        mBinding.phoneClearIcon.visibility = View.VISIBLE
                    } else {
                        mBinding.phoneClearIcon.visibility = View.GONE
                    }

                    // This watcher only clears the error, and only when the account is a valid
                    // mobile number or email. Showing the error is left to the password watcher.
                    if (RegexUtils.isMobileExact(mBinding.phoneEdit.text) || RegexUtils.isEmail(mBinding.phoneEdit.text)) {
                        mBinding.loginErrorText.visibility = View.GONE
                        mBinding.phoneLine.setBackgroundResource(R.color.color_F1F1F1)
                    }
                }
                // This call sits outside the null check, so the button state is recomputed even
                // when the watcher receives no text.
                chackRegBtnStatus()
            }
        })

        // The checkbox has no text to watch, so its click re-evaluates the button directly.
        mBinding.agreeCheckBox.setOnClickListener {
            chackRegBtnStatus()
        }

        mBinding.registerText.setOnClickListener {
            checkRegister()
        }
    }

    /**
     * Enables the register button only when every rule holds: non-empty trimmed account and
     * password, a picked countryCode, the agreement checked, and a password of at least 6
     * characters that matches PHONE_EMAIL_REGEX. The length and the pattern are checked on the
     * untrimmed text, so spaces count toward the 6.
     */
    private fun chackRegBtnStatus() {
        val account = mBinding.phoneEdit.text.toString().trim()
        val password = mBinding.passwordEdit.text.toString().trim()

        if (account.isNotEmpty() && password.isNotEmpty() && countryCode.isNotEmpty() && mBinding.agreeCheckBox.isChecked
            && RegexUtils.isMatch(
                PHONE_EMAIL_REGEX,
                mBinding.passwordEdit.text.toString()
            ) && mBinding.passwordEdit.text.toString().length >= 6
        ) {
            // Even with all rules met, only an account that contains '@' and that isEmail accepts
            // can enable the button. An account of digits such as '12345' always leaves it
            // disabled.
            if (mBinding.phoneEdit.text.toString().contains(("@"))) {
                mBinding.registerText.isEnabled = RegexUtils.isEmail(mBinding.phoneEdit.text)
            } else {
                mBinding.registerText.isEnabled = false
            }
        } else {
            mBinding.registerText.isEnabled = false
        }
    }

    private fun initObserver() {

    }

    /**
     * Shown when the server reports that the account already exists. The positive button starts
     * LoginActivity.
     */
    private fun showHasLoginDialog() {
        val dialog = CommonDialog.Builder(this)
            .setTitle(R.string.log_account_has_register)
            .setMessage(R.string.log_account_has_register_msg)
            .setNegativeText(R.string.log_account_cancel)
            .setPositiveText(R.string.log_account_login)
            .setPositiveListener {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }.build()

        dialog.show()
    }

    /**
     * Submits the account for a verification code. The account and password are read once before
     * launching. phone and mail start empty, so whichever branch is not taken is passed on as an
     * empty string.
     */
    fun checkRegister() {
        var phone = ""
        var mail = ""
        val account = mBinding.phoneEdit.text.toString()
        val password = mBinding.passwordEdit.text.toString()
        launchAndCollect(false, {
            // The account type is decided here by isEmail alone. Anything that is not an email is
            // sent as a phone number together with areaCode.
            if (RegexUtils.isEmail(account)) {
                currentInputType = "MAIL"
                mail = account
                mViewModel.requestMailCode(currentInputType, mail, countryCode)
            } else {
                currentInputType = "PHONE"
                phone = account
                mViewModel.requestPhoneCode(currentInputType, areaCode, phone, countryCode)
            }
        }) {
            // The smsType extra follows currentInputType as set in the request block. countryCode,
            // areaCode, both account strings and the raw password all go to
            // VerificationCodeActivity.
            onSuccess = {
                LogUtil.log(getLogTag(), "Register onSuccess")
                val intent = Intent(mContext, VerificationCodeActivity::class.java)
                if (currentInputType == "MAIL") {
                    intent.putExtra("smsType", "REG_MAIL")
                } else {
                    intent.putExtra("smsType", "REG_PHONE")
                }
                intent.putExtra("countryCode", countryCode)
                intent.putExtra("signType", currentInputType)
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", mail)
                intent.putExtra("password", password)
                startActivity(intent)
            }
            // Only the two already-registered error codes open a dialog. Any other failure code is
            // ignored here.
            onFailed = { code, _ ->
                if (LoginHttpError.USER_MAIL_EXIST.errorCode == code || LoginHttpError.USER_PHONE_EXIST.errorCode == code) {
                    showHasLoginDialog()
                }
            }
            // Errors are only logged, so nothing is shown to the user.
            onError = {
                LogUtil.log(getLogTag(), "Register onError")
            }
        }
    }
}
