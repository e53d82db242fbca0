/*
 * init first wires the form in initData and then attaches the LiveData observers. login checks the
 * account, stores it under the MMKV key "account" and asks LoginViewModel for a token. A token
 * success triggers requestCustomerInfo, and userInfoLiveData then decides where to go next. Errors
 * from the token stream and from failureLiveData both go to showLoginError. isShowPwd tracks
 * whether the password is currently shown.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import app.common.MmkvStore
import app.resources4.ColorRes
import app.resources4.DrawableIds
import app.resources4.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.caldatro.module_login.databinding.LogActivityLoginBinding
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.thirdPartyLogin.LoginType
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.showToast

/**
 * 登录页：手机号或邮箱加密码登录，成功后取用户信息，资料未填写时进入首次资料设置，否则进入首页
 */
@Route(path = "/login/LoginActivity")
class LoginActivity : BaseActivity(LayoutIds.log_activity_login) {

    /**
     * Bound lazily on first access.
     */
    private val mBinding by viewBinding(LogActivityLoginBinding::bind)

    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val mViewModel by viewModels<LoginViewModel>()

    private var isShowPwd = false

    override fun init() {
        initData()
        initObserver()
    }

    private fun initData() {
        // The last account that registered or logged in is offered again.
        val account = MmkvStore.getString("account")
        if (!account.isNullOrEmpty()) {
            mBinding.edtPhone.setText(account)
        }
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRegister.setOnClickListener {
            startActivity(Intent(mContext, RegisterActivity::class.java))
        }
        mBinding.tvForgetPassword.setOnClickListener {
            val intent = Intent(mContext, ForgotPsdActivity::class.java)
            val text = mBinding.edtPhone.text.toString().trim()
            // Empty text or a valid e-mail opens the e-mail flow. Anything else, including abc@,
            // which fails the check, opens the phone flow.
            intent.putExtra("signType", if (RegexUtils.isEmail(text) || text.isEmpty()) LoginType.EMAIL else LoginType.PHONE)
            startActivity(intent)
        }
        mBinding.ivPhoneClear.setOnClickListener { mBinding.edtPhone.setText("") }
        mBinding.ivPsdClear.setOnClickListener { mBinding.edtPsd.setText("") }
        // isShowPwd true means the password is visible now, so a tap hides it; the flag flips only
        // after the switch.
        mBinding.ivPsd.setOnClickListener {
            if (isShowPwd) {
                mBinding.ivPsd.setImageResource(DrawableIds.ic_login_eye_off)
                mBinding.edtPsd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.ivPsd.setImageResource(DrawableIds.ic_login_eye_on)
                mBinding.edtPsd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Keeps the cursor at the end after the transformation changes.
            mBinding.edtPsd.setSelection(mBinding.edtPsd.text.toString().length)
            isShowPwd = !isShowPwd
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkBtnStatus()
            }
        }
        // One watcher serves both fields, so an edit in either one re-checks the button.
        mBinding.edtPhone.addTextChangedListener(watcher)
        mBinding.edtPsd.addTextChangedListener(watcher)
        mBinding.tvLogin.setOnClickListener { login() }
        // The watcher was added after any prefill, so this first call syncs the clear icons and
        // the button with the saved account.
        checkBtnStatus()
    }

    private fun checkBtnStatus() {
        val account = mBinding.edtPhone.text.toString().trim()
        val password = mBinding.edtPsd.text.toString()
        mBinding.ivPhoneClear.visibility = if (account.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.ivPsdClear.visibility = if (password.isNotEmpty()) View.VISIBLE else View.GONE
        // Every edit resets both lines to the normal colour, clearing a red mark left by login or
        // showLoginError.
        mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_F1F1F1)
        mBinding.vPsdLine.setBackgroundResource(ColorRes.color_F1F1F1)
        // The account is trimmed but the password is not, so a password made only of spaces still
        // enables the button.
        mBinding.tvLogin.isEnabled = account.isNotEmpty() && password.isNotEmpty()
    }

    private fun login() {
        val account = mBinding.edtPhone.text.toString().trim()
        val password = mBinding.edtPsd.text.toString()
        // An account with "@" must be a valid e-mail; anything else is sent as a phone number.
        val loginType = if (account.contains("@")) LoginType.EMAIL else LoginType.PHONE
        if (loginType == LoginType.EMAIL && !RegexUtils.isEmail(account)) {
            mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_FF4141)
            showToast(LoginHttpError.USER_MAIL_INVAILD.errorMsg)
            return
        }
        // Saved before the request, so the next visit prefills the account even if this login
        // fails.
        MmkvStore.put("account", account)
        mViewModel.loginByPassword(loginType, account, password, DeviceUtils.getUniqueDeviceId())
    }

    private fun initObserver() {
        mViewModel.tokenLiveData.observeState(this) {
            doOnSuccess { bean ->
                if (bean != null) {
                    mViewModel.requestCustomerInfo()
                }
            }
            doOnFailed { code, msg -> showLoginError(code, msg) }
        }
        mViewModel.failureLiveData.observeState(this) {
            // Failures reported on this stream get the same handling as token failures.
            doOnFailed { code, msg -> showLoginError(code, msg) }
        }
        mViewModel.userInfoLiveData.observeState(this) {
            doOnSuccess { bean ->
                // A new account has no nickname yet, so the first-run profile comes first.
                if (StringUtils.isEmpty(bean.nickName)) {
                    startActivity(Intent(mContext, PersonalInfoPhotoActivity::class.java))
                } else {
                    ARouter.getInstance()
                        .build("/app/HomeActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
                // Runs in both branches, so Back from the next screen does not return to login.
                finish()
            }
        }
    }

    /**
     * The app's own message for a known code is shown; the screen stays open so the user can retry.
     */
    private fun showLoginError(code: Int?, msg: String?) {
        // An unknown code leaves error null, so the server's msg is shown instead; nothing is
        // shown when both are empty.
        val error = LoginHttpError.values().firstOrNull { it.errorCode == code }
        if (error == LoginHttpError.USER_PASSWORD_ERROR) {
            // Only a wrong password marks the password line red.
            mBinding.vPsdLine.setBackgroundResource(ColorRes.color_FF4141)
        }
        val text = error?.errorMsg ?: msg
        if (!text.isNullOrEmpty()) {
            showToast(text)
        }
    }
}
