/*
 * Screen for changing the account password, with three input fields, each paired with an eye icon
 * that switches it between masked and plain display. Text watchers keep three validity flags, and
 * together those flags enable the save button. As the new password is typed, it is checked against
 * a length rule and a character-mix rule, and two tip icons show each result. On save, the repeat
 * field must equal the new field before the old and new values go to the view model, whose result
 * state is observed to toast and close on success or toast the message on failure.
 */
package com.brivenor.module_mine.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import app.res.DrawableIds
import app.res.Layout
import app.res.StringResources
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_mine.databinding.MineActivityChangePwdBinding
import com.brivenor.module_mine.viewmodel.ChangePwdViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.lib_base.ui.BaseActivity

class ChangePwdActivity : BaseActivity(Layout.mine_activity_change_pwd) {

    private val mBinding by viewBinding(MineActivityChangePwdBinding::bind)
    private val mViewModel : ChangePwdViewModel by viewModels()

    /**
     * Visibility flags: false means the field is masked, and each eye click applies the opposite
     * display and then flips its flag.
     */
    private var isShowOldPwd = false
    private var isShowNewPwd = false
    private var isShowRepeatPwd = false

    /**
     * Validity flags set by the text watchers; all start false, and save is enabled only while all
     * three are true.
     */
    private var isOldPwdValid = false
    private var isNewPwdValid = false
    private var isRepeatPwdValid = false

    override fun init() {
        // Registered before the save click listener is attached, so the result state already has
        // an observer when the first request can be made.
        initObserver()
        mBinding.titleBar.setTitle(getString(StringResources.mine_change_pwd), ITitleBarLayout.POSITION.LEFT)
        initEdittext()

        mBinding.saveText.setOnClickListener {
            // Equality is only checked here: the watchers accept any non-empty repeat value, so
            // save can be enabled with a mismatch, and this toast then stops the request.
            if (mBinding.repeatPwdEdit.text.toString() != mBinding.newPwdEdit.text.toString()) {
                ToastUtils.showLong(getString(StringResources.mine_two_pwd_different))
                return@setOnClickListener
            }

            mViewModel.changePwd(mBinding.oldPwdEdit.text.toString(),
                mBinding.newPwdEdit.text.toString())
        }
    }

    private fun initEdittext() {
        mBinding.newPsdIcon.setOnClickListener {
            // Example: on the first click the flag is false, so the text is revealed with the open
            // eye and the flag becomes true; the next click masks it again.
            if (isShowNewPwd) {
                mBinding.newPsdIcon.setImageResource(DrawableIds.mine_eye_off)
                mBinding.newPwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.newPsdIcon.setImageResource(DrawableIds.mine_eye_on)
                mBinding.newPwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // Puts the cursor back at the end of the text after the display method is swapped.
            mBinding.newPwdEdit.setSelection(mBinding.newPwdEdit.text.toString().length)
            isShowNewPwd = !isShowNewPwd
        }


        mBinding.oldPsdIcon.setOnClickListener {
            if (isShowOldPwd) {
                mBinding.oldPsdIcon.setImageResource(DrawableIds.mine_eye_off)
                mBinding.oldPwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.oldPsdIcon.setImageResource(DrawableIds.mine_eye_on)
                mBinding.oldPwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            mBinding.oldPwdEdit.setSelection(mBinding.oldPwdEdit.text.toString().length)
            isShowOldPwd = !isShowOldPwd
        }

        mBinding.repeatPsdIcon.setOnClickListener {
            if (isShowRepeatPwd) {
                mBinding.repeatPsdIcon.setImageResource(DrawableIds.mine_eye_off)
                mBinding.repeatPwdEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mBinding.repeatPsdIcon.setImageResource(DrawableIds.mine_eye_on)
                mBinding.repeatPwdEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            mBinding.repeatPwdEdit.setSelection(mBinding.repeatPwdEdit.text.toString().length)
            isShowRepeatPwd = !isShowRepeatPwd
        }

        mBinding.oldPwdEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The old password only needs to be non-empty; a null Editable counts as invalid.
                isOldPwdValid = s?.let { !TextUtils.isEmpty(it.toString()) } ?: false
                mBinding.saveText.isEnabled = isNewPwdValid && isOldPwdValid && isRepeatPwdValid
            }

        })

        mBinding.repeatPwdEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only non-emptiness is required here; matching the new password is left to the
                // save click.
                isRepeatPwdValid = s?.let { !TextUtils.isEmpty(it.toString()) } ?: false
                mBinding.saveText.isEnabled = isNewPwdValid && isOldPwdValid && isRepeatPwdValid
            }

        })

        mBinding.newPwdEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // With a null Editable nothing runs, so isNewPwdValid and the save button keep
                // their previous state.
                s?.let {
                    if (it.length >= 6) {
                        mBinding.psdTips1Icon.setImageResource(DrawableIds.mine_ic_selected_correct)
                    } else {
                        mBinding.psdTips1Icon.setImageResource(DrawableIds.mine_ic_selected_wrong)
                    }

                    // Character-mix rule: matches when the text contains at least two of three
                    // kinds, letters, digits, or one of the listed symbols. Example: "abc123"
                    // passes as letter plus digit, while "abcdef" fails.
                    if (RegexUtils.isMatch("^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                            mBinding.newPwdEdit.text.toString())) {
                        mBinding.psdTips2Icon.setImageResource(DrawableIds.mine_ic_selected_correct)
                    } else {
                        mBinding.psdTips2Icon.setImageResource(DrawableIds.mine_ic_selected_wrong)
                    }

                    // Combines the same two rules the tip icons show: "ab12" passes the mix rule
                    // but has fewer than 6 characters, so it stays invalid.
                    isNewPwdValid = (it.length>= 6) && RegexUtils.isMatch("^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+$",
                        mBinding.newPwdEdit.text.toString())
                    mBinding.saveText.isEnabled = isNewPwdValid && isOldPwdValid && isRepeatPwdValid
                }
            }
        })
    }

    private fun initObserver() {
        mViewModel.getChangePwdResult().observeState(this) {
            doOnSuccess {
                // Shows the success payload when it is non-null, otherwise the default success
                // string, then closes the screen.
                ToastHelper.showToast(it ?: getString(StringResources.reset_psd_succ))
                finish()
            }

            // A failure only shows the message; the screen stays open with the inputs unchanged,
            // so save can be pressed again.
            doOnFailed { _, msg ->
                ToastUtils.showShort(msg)
            }
        }
    }

}
