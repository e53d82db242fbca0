/*
 * Debug screen that shows the stored domain config key and country domain from MmkvStore and lets
 * a tester pick the dev or online config or clear the domain. Every action ends with
 * AppUtils.exitApp().
 */
package com.caldatro.hayloufun.test

import android.annotation.SuppressLint
import app.common.MmkvStore
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.caldatro.module_home.databinding.ActivityAppTestBinding
import com.nord.nhealth.R
import com.brarivia.lib_base.ui.BaseActivity

class TestAppDateActivity : BaseActivity(R.layout.activity_app_test) {
    private val mBinding by viewBinding(ActivityAppTestBinding::bind)
    @SuppressLint("SetTextI18n")
    override fun init() {
        mBinding.tvDomain.text = "目前的主域名：${MmkvStore.getString("urlConfigKey")}"
        mBinding.tvDomainSub.text = "获取的域名：${MmkvStore.getString("country_domain")}"

        // Exits without changing any stored value.
        mBinding.btnTestDomain.setOnClickListener {
            AppUtils.exitApp()
        }

        // Any stored value other than exactly "urlConfig_dev" checks the online button. The check
        // is set before the listener below is attached, so this first selection does not clear
        // values or exit.
        if (MmkvStore.getString("urlConfigKey") == "urlConfig_dev") {
            mBinding.radioButtonDomainDev.isChecked = true
        } else {
            mBinding.radioButtonDomainOnline.isChecked = true
        }
        // Switching the domain clears the stored domain and tokens, then exits the app
        mBinding.radioGroupDomain.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButtonDomainDev -> {
                    MmkvStore.put("urlConfigKey", "urlConfig_dev")
                    // Emptied along with both tokens, so no domain or token from the previous
                    // config stays stored.
                    MmkvStore.put("country_domain", "")
                    MmkvStore.put("accessToken", "")
                    MmkvStore.put("refreshToken", "")
                }
                R.id.radioButtonDomainOnline -> {
                    MmkvStore.put("urlConfigKey", "urlConfig_online")
                    MmkvStore.put("country_domain", "")
                    MmkvStore.put("accessToken", "")
                    MmkvStore.put("refreshToken", "")
                }
            }
            // Runs for any checkedId, even one matching neither branch, so the app exits even when
            // nothing was written.
            AppUtils.exitApp()
        }

        // Keeps urlConfigKey and empties only the country domain and both tokens.
        mBinding.btnClearDomain.setOnClickListener {
            MmkvStore.put("country_domain", "")
            MmkvStore.put("accessToken", "")
            MmkvStore.put("refreshToken", "")
            AppUtils.exitApp()
        }
    }
}
