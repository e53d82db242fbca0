/*
 * Screen where the user enters a phone number or email address to bind or change, with the entry
 * checked as they type, and a pre-bind request sent before moving to the code-entry screen. init
 * reads the intent extras, prefills the field, wires the text watcher and commit button, then sets
 * the title and hints from smsType. The watcher writes each edit back into phone or mail, so the
 * commit button sends whatever was typed last. On pre-bind success the extras go on to
 * VerificationCodeActivity. On failure, some codes open a dialog that closes this screen and the
 * rest show a toast.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import app.res.R
import app.toast.ToastHelper
import app.view.util.hideView
import app.view.util.showView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.example.module_mine.databinding.MineActivityBindPhoneVerifyCodeBinding
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DialogUtil
import com.brarivia.lib_base.ui.BaseActivity

class BindPhoneVerifyCodeActivity : BaseActivity(R.layout.mine_activity_bind_phone_verify_code) {
    private val mBinding: MineActivityBindPhoneVerifyCodeBinding by viewBinding(MineActivityBindPhoneVerifyCodeBinding::bind)
    private val mViewModel by viewModels<BindPhoneViewModel>()
    var bindType = ""
    var phone = ""
    var mail = ""
    var password: String = ""
    private var areaCode = ""
    private var mailType = ""
    private var mailAddr = ""
    var smsType = ""
    private var countryCode: String = ""

    override fun init() {
        // The observer reads the fields only when a result arrives, so registering it before the
        // extras are read still forwards the values set below and any typed later.
        initObserver()
        smsType = intent.getStringExtra("smsType") ?: ""
        bindType = intent.getStringExtra("bindType") ?: ""
        areaCode = intent.getStringExtra("areaCode") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        mail = intent.getStringExtra("mail") ?: ""
        password = intent.getStringExtra("password") ?: ""
        // The watcher is attached only after this prefill, so the prefilled text is not validated
        // and the commit button keeps its layout state until the user edits.
        mBinding.phoneEditText.text.clear()
        if (isEditEnable()) {
            // The value is chosen by bindType, not by which one is present: with bindType "MAIL"
            // and only phone set, an empty mail is appended and the field stays blank.
            if (bindType == "MAIL") {
                mBinding.phoneEditText.text.append(mail)
            } else {
                mBinding.phoneEditText.text.append(phone)
            }
        }
        mBinding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.run {
                    // isEditTextValid also stores the text in phone or mail, so every edit, valid
                    // or not, replaces the value sent on commit.
                    if (isEditTextValid(this.toString())) {
                            mBinding.phoneTipsText.hideView()
                            mBinding.commitButton.isEnabled = true
                    } else {
                        mBinding.phoneTipsText.showView()
                        mBinding.commitButton.isEnabled = false
                    }
                    // Empty text fails validation and keeps the button disabled, but the tip is
                    // hidden again so a cleared field shows no error.
                    if (TextUtils.isEmpty(this.toString())) {
                        mBinding.phoneTipsText.hideView()
                    }
                }
            }
        })
        mBinding.commitButton.setOnClickListener {
            // Sends the current fields, where phone or mail holds the last text seen by the
            // watcher rather than necessarily the incoming extra.
            mViewModel.preBindAccount(
                bindType,
                areaCode,
                phone,
                mail
            )
        }
        initData()
    }

    private fun initData() {
        // An smsType matching none of these branches leaves the layout's default title, tips and
        // hint. Only the two change branches reword phoneTipsText.
        when (smsType) {
            "MINE_SMS_TYPE_BIND_PHONE" -> {
                mBinding.titleBar.setTitle(getString(R.string.mine_phone_bind), ITitleBarLayout.POSITION.LEFT)
                mBinding.bindTipsText.text = getString(R.string.mine_bind_phone_tips)
                mBinding.phoneEditText.hint = getString(R.string.mine_please_input_phone)
            }
            "MINE_SMS_TYPE_BIND_EMAIL" -> {
                mBinding.titleBar.setTitle(getString(R.string.mine_email_bind), ITitleBarLayout.POSITION.LEFT)
                mBinding.bindTipsText.text = getString(R.string.mine_bind_email_tips)
                mBinding.phoneEditText.hint = getString(R.string.mine_please_input_email)
            }
            "MINE_SMS_TYPE_CHANGE_PHONE" -> {
                mBinding.titleBar.setTitle(getString(R.string.mine_change_phone_num), ITitleBarLayout.POSITION.LEFT)
                mBinding.bindTipsText.text = getString(R.string.mine_change_phone_tips)
                mBinding.phoneEditText.hint = getString(R.string.mine_please_input_new_phone)
                mBinding.phoneTipsText.text = getString(R.string.mine_please_input_right_phone)
            }
            "MINE_SMS_TYPE_CHANGE_EMAIL" -> {
                mBinding.titleBar.setTitle(getString(R.string.mine_change_email), ITitleBarLayout.POSITION.LEFT)
                mBinding.bindTipsText.text = getString(R.string.mine_change_email_tips)
                mBinding.phoneEditText.hint = getString(R.string.mine_please_input_new_email)
                mBinding.phoneTipsText.text = getString(R.string.mine_please_input_right_email)
            }
        }
    }

    /**
     * 是否已有手机号或邮箱，用于预填输入框
     */
    private fun isEditEnable(): Boolean {
        // True when either value is non-empty. Which one is used is decided separately by
        // bindType.
        return !TextUtils.isEmpty(mail)||!TextUtils.isEmpty(phone)
    }

    /**
     * 校验 账号是否合法
     */
    private fun isEditTextValid(text: String): Boolean {
        // Only the exact value "PHONE" gets the mobile check. Any other bindType, including "MAIL"
        // or empty, is validated and stored as an email.
        return if (bindType == "PHONE") {
            phone = text
            RegexUtils.isMobileSimple(text)
        } else {
            mail = text
            RegexUtils.isEmail(text)
        }
    }

    private fun initObserver() {
        mViewModel.preBindResult.observeState(this) {
            doOnSuccess {
                val intent = Intent(this@BindPhoneVerifyCodeActivity, VerificationCodeActivity::class.java)
                intent.putExtra("bindType", bindType)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", mail)
                // The area code sent on is the one that arrived in the intent and was used for the pre-bind.
                intent.putExtra("areaCode", areaCode)
                intent.putExtra("smsType", smsType)
                // The password is passed through unchanged from the incoming intent and is not
                // otherwise used on this screen.
                intent.putExtra("password", password)
                startActivity(intent)
            }

            doOnFailed { code, msg ->
                code?.let {
                    when (it) {
                        // 100001008 and 100001011 both show the email-already-bound text, while
                        // 100001013 shows the phone one.
                        100001008 -> {
                            val content = getString(R.string.mine_email_already_bind)
                            showAlreadyBindDialog(content)
                        }
                        100001013 -> {
                            val content = getString(R.string.mine_phone_already_bind)
                            showAlreadyBindDialog(content)
                        }
                        100001011 -> {
                            val content = getString(R.string.mine_email_already_bind)
                            showAlreadyBindDialog(content)
                        }
                        else -> {
                            ToastHelper.showToast(msg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a dialog with a single positive button. Confirming finishes this activity and does not
     * start the code-entry screen.
     */
    fun showAlreadyBindDialog(content: String) {
        DialogUtil.showDefaultDialog(
            this@BindPhoneVerifyCodeActivity,
            content = content,
            singlePositive = true,
            confirm = {
                this@BindPhoneVerifyCodeActivity.finish()
            }
        )
    }
}
