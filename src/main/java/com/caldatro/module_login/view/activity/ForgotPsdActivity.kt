/*
 * Collects a phone number or email for a password reset, choosing the mode from the "signType"
 * extra, where "PHONE" selects phone and any other value selects email. initData shows the
 * matching input, wires the listeners, checks the input when Next is clicked and passes it to
 * LoginViewModel.requestCheckExist. A success on failureLiveData opens ResetPsdActivity with the
 * submitted values. One launcher serves both the country picker and the reset screen, and the
 * result code tells them apart; a picked country updates the area code and saves a matching domain
 * in MmkvStore.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.collection.ArrayMap
import app.common.MmkvStore
import app.resources4.ColorRes
import app.resources4.LayoutIds
import app.resources4.ui.country.Country
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.RegexUtils
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.showToast
import com.caldatro.module_login.databinding.LogActivityForgotPsdBinding
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.module_login.wight.countrySelect.PickActivity
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag

class ForgotPsdActivity : BaseActivity(LayoutIds.log_activity_forgot_psd) {
    companion object {

        /**
         * Result code that makes mActivityLauncher close this screen; because it differs from
         * RESULT_OK (-1), it is never mistaken for a country pick.
         */
        var INTENT_RESULT_OK = 201
    }

    private val mBinding by viewBinding(LogActivityForgotPsdBinding::bind)

    private val mViewModel by viewModels<LoginViewModel>()

    /**
     * Stays empty until initData reads the intent extra, so every "PHONE" check before that falls
     * through to email mode.
     */
    private var signType = ""
    /**
     * The default "86" selects the strict mobile-number regex in the Next handler until another
     * country is picked.
     */
    private var areaCode = "86"
    private var localeCode = "CN"
    /**
     * Stays empty until a country with a non-zero flag is picked, and is passed to
     * ResetPsdActivity as is.
     */
    private var countryCode = ""
    /**
     * Overwritten on each Next click and read later when the success callback runs, so it holds
     * the last submitted value.
     */
    var phone = ""
    var email = ""

    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_OK -> {
                val data = result.data
                // The extra is read with a safe call, so a result without data still reaches
                // Country.parse.
                val country = Country.parse(data?.getStringExtra("country"))
                val list =
                    MmkvStore.getParcelable("country_domain_list", AppDomainList::class.java)?: AppDomainList(emptyList())
                when (country.flag) {
                    // A flag of 0 leaves areaCode and localeCode unchanged, so the loop below
                    // matches against the previously chosen locale.
                    0 -> {

                    }
                    else -> {
                        areaCode = country.code.toString()
                        localeCode = country.locale.toString()
                        countryCode = country.locale.toString()
                        mBinding.tvPhoneCode.text = "+ $areaCode"
                        checkBtnStatus()
                    }
                }
                // 保存所选国家对应的域名
                for (domain in list.list){
                    // Every matching entry writes the same key, so when several entries match, the
                    // last one in list order is kept.
                    if (domain.countryCode.contains(localeCode)){
                        MmkvStore.put("country_domain",domain.domain)
                        LogUtil.log(getLogTag(), "保存的域名是： ${domain.domain}")

                    }
                }


            }
            // The reset screen was launched through this same launcher, so its 201 result closes
            // this screen as well.
            INTENT_RESULT_OK ->finish()
        }
    }

    override fun init() {

        initData()

    }

    /**
     * 设置按钮是否可点击
     */
    private fun checkBtnStatus() {
        // Enables Next only while the visible field is non-empty. For example, clearing the phone
        // field disables it. In phone mode it also clears the phone error state on each edit; the
        // email error stays visible until the next click.
        val text: CharSequence
        if ("PHONE" == signType) {
            text = mBinding.edtPhone.text.toString()
            mBinding.tvPhoneErrorTips.visibility = View.GONE
            mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_F1F1F1)
        } else {
            text = mBinding.edtEmail.text.toString()
        }

        mBinding.tvNext.isEnabled = text.isNotEmpty()
    }

    private fun initData() {
        // A missing extra becomes "", which selects email mode.
        signType = intent.getStringExtra("signType") ?: ""
        if ("PHONE" == signType) {
            mBinding.tvPhoneCode.visibility = View.VISIBLE
            mBinding.ivPhoneArrow.visibility = View.VISIBLE
            mBinding.edtPhone.visibility = View.VISIBLE
            mBinding.edtEmail.visibility = View.GONE
            mBinding.vEmailLine.visibility = View.GONE
            mBinding.vPhoneLine.visibility = View.VISIBLE
        } else {
            mBinding.tvPhoneCode.visibility = View.GONE
            mBinding.ivPhoneArrow.visibility = View.GONE
            mBinding.edtPhone.visibility = View.GONE
            mBinding.edtEmail.visibility = View.VISIBLE
            mBinding.vPhoneLine.visibility = View.GONE
            mBinding.vEmailLine.visibility = View.VISIBLE
        }
        // 跳转选择国际区号
        mBinding.tvPhoneCode.setOnClickListener {
            val intent = Intent(this@ForgotPsdActivity, PickActivity::class.java)
            // The picker's RESULT_OK returns through mActivityLauncher and updates the area code.
            mActivityLauncher.launch(intent)
        }
        // 返回
        mBinding.ivBack.setOnClickListener { finish() }
        // 监听手机号输入
        mBinding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the button state and error reset follow the text as it
                // changes.
                checkBtnStatus()
            }
        })
        // 监听邮箱输入
        mBinding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Both watchers call the same check, which reads only the field for the current
                // mode.
                checkBtnStatus()
            }
        })
        // 下一步
        mBinding.tvNext.setOnClickListener {
            // Holds the request body; its keys depend on the mode, "phone" plus "areaCode" or
            // "mail".
            val param = ArrayMap<String, Any>()
            phone = mBinding.edtPhone.text.toString()
            email = mBinding.edtEmail.text.toString()
            // 手机号验证
            if ("PHONE" == signType) {
                // 中国大陆且是手机号
                if ("86" == areaCode) {
                    // Area code 86 needs an exact mobile-number match; a failure shows the error
                    // and red line and stops before any request.
                    if (!RegexUtils.isMobileExact(phone)) {
                        mBinding.tvPhoneErrorTips.visibility = View.VISIBLE
                        mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_FF4141)
                        return@setOnClickListener
                    } else {
                        mBinding.tvPhoneErrorTips.visibility = View.GONE
                        mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_F1F1F1)
                    }
                } else {
                    // Other area codes only need two or more characters, so "5" fails and "55"
                    // passes.
                    if (phone.length < 2) {
                        mBinding.tvPhoneErrorTips.visibility = View.VISIBLE
                        mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_FF4141)
                        return@setOnClickListener
                    } else {
                        mBinding.tvPhoneErrorTips.visibility = View.GONE
                        mBinding.vPhoneLine.setBackgroundResource(ColorRes.color_F1F1F1)
                    }
                }
                param["signType"] = signType
                param["areaCode"] = areaCode
                param["phone"] = phone
            } else {
                // Email mode checks the format with RegexUtils.isEmail and stops on failure in the
                // same way.
                if (!RegexUtils.isEmail(email)) {
                    mBinding.tvEmailErrorTips.visibility = View.VISIBLE
                    mBinding.vEmailLine.setBackgroundResource(ColorRes.color_FF4141)
                    return@setOnClickListener
                } else {
                    mBinding.tvEmailErrorTips.visibility = View.GONE
                    mBinding.vEmailLine.setBackgroundResource(ColorRes.color_F1F1F1)
                }
                param["signType"] = signType
                param["mail"] = email
            }
            // Reached only after the check passes; the outcome comes back through failureLiveData
            // below.
            mViewModel.requestCheckExist(param)
        }
        mViewModel.failureLiveData.observeState(this) {
            doOnSuccess {
                // The branch uses the phone and email values captured at the last Next click, not
                // the current field text.
                if ("PHONE" == signType) {
                    val intent = Intent(mContext, ResetPsdActivity::class.java)
                    intent.putExtra("signType", signType)
                    intent.putExtra("areaCode", areaCode)
                    intent.putExtra("phone", phone)
                    intent.putExtra("countryCode", countryCode)
                    mActivityLauncher.launch(intent)
                } else {
                    val intent = Intent(mContext, ResetPsdActivity::class.java)
                    intent.putExtra("signType", signType)
                    intent.putExtra("mail", email)
                    intent.putExtra("countryCode", countryCode)
                    mActivityLauncher.launch(intent)
                }
            }

            // A failure with a null message shows no toast.
            doOnFailed { _, msg -> if (msg != null){msg.showToast()} }
        }
    }

}
