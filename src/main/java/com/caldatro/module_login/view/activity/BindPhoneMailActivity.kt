/*
 * Screen for binding a phone number or mail, built on the base activity with its layout id and
 * using view binding and the registration view model. init() runs data setup before observer
 * setup.
 */
package com.caldatro.module_login.view.activity

import androidx.activity.viewModels
import app.resources4.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_login.databinding.LogActivityBindPhoneMailBinding
import com.caldatro.module_login.viewmodel.RegisterViewModel
import com.brarivia.lib_base.ui.BaseActivity

class BindPhoneMailActivity : BaseActivity(LayoutIds.log_activity_bind_phone_mail){

    private val mBinding by viewBinding(LogActivityBindPhoneMailBinding::bind)
    /**
     * viewModels scopes this RegisterViewModel to the activity, so it survives configuration
     * changes.
     */
    private val mViewModel by viewModels<RegisterViewModel>()

    override fun init() {
        initData()
        initObserver()
    }

    private fun initObserver() {
    }

    private fun initData() {
    }
}
