/*
 * Screen routed at "/login/WelcomeUpdate3Activity" that shows the welcome-update layout, whose
 * login button simply closes it.
 */
package com.caldatro.module_login.view.activity

import app.resources4.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.caldatro.module_login.databinding.LogActivityWelcomeUpdateBinding
import com.brarivia.lib_base.ui.BaseActivity

@Route(path = "/login/WelcomeUpdate3Activity")
class WelcomeUpdate3Activity : BaseActivity(LayoutIds.log_activity_welcome_update) {

    private val mBinding: LogActivityWelcomeUpdateBinding by viewBinding(LogActivityWelcomeUpdateBinding::bind)

    override fun init() {
        // Finishing returns to whatever started this screen; no login screen is launched from
        // here.
        mBinding.tvLogin.setOnClickListener { finish() }
    }
}
