/*
 * Lets the user bind a phone number or an email address, chosen by the "bindType" extra, together
 * with a password. Two text watchers keep isPhoneValid and isPwdValid up to date, and the commit
 * button is enabled only when both are true. Pressing the button stores the entered value and
 * smsType, then asks BindPhoneViewModel to pre-bind the account. The observer opens
 * VerificationCodeActivity with those values on success, or shows a dialog or toast on failure.
 * init registers that observer before initView wires up the button, so no result can arrive
 * unobserved.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import app.binding.delegate.viewBindingActivity
import app.toast.ToastHelper
import app.view.util.hideView
import app.view.util.showView
import com.blankj.utilcode.util.RegexUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityBindPhoneBinding
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DialogUtil
import com.brarivia.lib_base.ui.BaseActivity

class BindPhoneActivity : BaseActivity(R.layout.mine_activity_bind_phone){

    private val mBinding by viewBindingActivity(MineActivityBindPhoneBinding::bind)
    private val mViewModel by viewModels<BindPhoneViewModel>()
    /**
     * Any value other than "PHONE" is treated as email everywhere: titles, validation and request
     * arguments.
     */
    private var bindType: String = "PHONE"
    private var isPhoneValid:Boolean = false
    private var isPwdValid:Boolean = false
    /**
     * Overwritten on every commit click before the request, so the value forwarded on success
     * matches the latest click.
     */
    private var smsType : String = "MINE_SMS_TYPE_BIND_PHONE"
    /**
     * Only set on commit; whichever of phone and email is not in use stays empty and is still sent
     * as an extra.
     */
    var phone :String = ""
    var email :String = ""
    private var isShowPwd = false

    override fun init() {
        initObserver()
        initView()
    }

    private fun initObserver(){
        mViewModel.preBindResult.observeState(this){
            doOnSuccess {
                val intent = Intent(this@BindPhoneActivity, VerificationCodeActivity::class.java)
                intent.putExtra("bindType", bindType)
                intent.putExtra("phone", phone)
                intent.putExtra("mail", email)
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", smsType)
                // The password is read from the field when the result arrives, not when the button
                // was pressed.
                intent.putExtra("password",mBinding.passwordEditText.text.toString())
                startActivity(intent)
            }
            doOnFailed { code, msg ->
                code?.let {
                    when(it){
                        // The code shown maps this value to the email-already-bound text and the
                        // next one to the phone-already-bound text; both open the same closing
                        // dialog.
                        100001008 -> {
                            val tipText = getString(R.string.mine_email_already_bind)
                            showAlreadyBindDialog(tipText)
                        }
                        100001013 -> {
                            val tipText = getString(R.string.mine_phone_already_bind)
                            showAlreadyBindDialog(tipText)
                        }
                        else -> ToastHelper.showToast(msg)
                    }
                }
            }
        }
    }

    private fun initView(){
        // A missing extra falls back to phone mode.
        bindType = intent.getStringExtra("bindType")?: "PHONE"
        if (bindType == "PHONE"){
            mBinding.titleBar.setTitle(getString(R.string.mine_phone_bind),
                ITitleBarLayout.POSITION.LEFT)
            mBinding.bindTipsText.text = getString(R.string.mine_bind_phone_tips)
            mBinding.phoneEditText.hint = getString(R.string.mine_please_input_phone)
            mBinding.phoneTipsText.text = getString(R.string.mine_please_input_right_phone)
        }else{
            mBinding.titleBar.setTitle(getString(R.string.mine_email_bind),
                ITitleBarLayout.POSITION.LEFT)
            mBinding.bindTipsText.text = getString(R.string.mine_bind_email_tips)
            mBinding.phoneEditText.hint = getString(R.string.mine_please_input_email)
            mBinding.phoneTipsText.text = getString(R.string.mine_please_input_right_email)
        }
        mBinding.phoneEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            // The tip stays hidden while the input is valid and is shown as soon as it stops
            // matching the phone or email rule for the current mode.
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    if (isEditTextValid(it.toString())){
                        mBinding.phoneTipsText.hideView()
                        isPhoneValid = true
                    }else{
                        mBinding.phoneTipsText.showView()
                        isPhoneValid = false
                    }
                    // Clearing the field hides the tip and updates the button before returning;
                    // isPhoneValid is already false at this point.
                    if (TextUtils.isEmpty(it.toString())){
                        mBinding.phoneTipsText.hideView()
                        updateBtnCommitView()
                        return
                    }
                }
                updateBtnCommitView()
            }
        })
        mBinding.passwordEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Icon 1 reflects only the length rule, e.g. "abc12" (5 chars) shows wrong and
                    // "abc123" shows correct.
                    if (it.length >= 6) {
                        mBinding.passwordTipIcon1.setImageResource(R.drawable.mine_ic_selected_correct)
                    }else{
                        mBinding.passwordTipIcon1.setImageResource(R.drawable.mine_ic_selected_wrong)
                    }
                    // Each alternative is a pair of lookaheads, so the text must contain a letter
                    // and a digit, a listed symbol and a digit, or a listed symbol and a letter.
                    // "abcdef" fails, "abc123" passes, and "ab@" matches here but still fails the
                    // length rule.
                    val regex = "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$"
                    if (RegexUtils.isMatch(regex, mBinding.passwordEditText.text.toString())) {
                        mBinding.passwordTipIcon2.setImageResource(R.drawable.mine_ic_selected_correct)
                    } else {
                        mBinding.passwordTipIcon2.setImageResource(R.drawable.mine_ic_selected_wrong)
                    }
                    // Both rules must hold, so "ab@def" (6 chars, letter and symbol) makes the
                    // password valid.
                    isPwdValid = it.length >= 6 && RegexUtils.isMatch(regex,
                        mBinding.passwordEditText.text.toString())
                    updateBtnCommitView()
                }
            }
        })
        // Reachable only when both flags are true. Phone mode always sends area code "86" with
        // empty email, and email mode sends empty area code and phone.
        mBinding.commitButton.setOnClickListener{
            if (bindType == "PHONE"){
                phone = mBinding.phoneEditText.text.toString()
                smsType = "MINE_SMS_TYPE_BIND_PHONE"
                mViewModel.preBindAccount(bindType,"86",phone,"")
            }else{
                email = mBinding.phoneEditText.text.toString()
                smsType = "MINE_SMS_TYPE_BIND_EMAIL"
                mViewModel.preBindAccount(bindType,"","",email)
            }
        }
        mBinding.passwordIcon.setOnClickListener {
            // isShowPwd starts false, so the first tap reveals the password and switches the icon
            // to the open eye.
            if (isShowPwd) {
                mBinding.passwordIcon.setImageResource(R.drawable.mine_eye_off)
                mBinding.passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.passwordIcon.setImageResource(R.drawable.mine_eye_on)
                mBinding.passwordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end of the text after the transformation method is
            // swapped.
            mBinding.passwordEditText.setSelection(mBinding.passwordEditText.text.toString().length)
            isShowPwd = !isShowPwd
        }
    }

    /**
     * 校验手机号或邮箱
     */
    private fun isEditTextValid(content:String):Boolean{
        // The same mode check as the commit button, so validation and the request always agree on
        // phone versus email.
        return if (bindType == "PHONE"){
            RegexUtils.isMobileSimple(content)
        } else{
            RegexUtils.isEmail(content)
        }
    }

    /**
     * 更新提交按钮View
     */
    private fun updateBtnCommitView(){
        // Called from both watchers, so editing either field re-evaluates the button.
        mBinding.commitButton.isEnabled = isPhoneValid && isPwdValid
    }

    /**
     * 显示账号已经被绑定Dialog
     */
    private fun showAlreadyBindDialog(tipText:String){
        // Both confirm and cancel close this activity, so the user leaves the screen whichever way
        // the dialog is dismissed.
        DialogUtil.showDefaultDialog(this, content = tipText, singlePositive = true, confirm = { finish() }, cancel = { finish() })
    }
}
