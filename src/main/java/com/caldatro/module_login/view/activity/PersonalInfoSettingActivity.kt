/*
 * Greets the user by the nickname received in the launching intent. Tapping the setting text
 * passes that same nickname on to PersonalInfoGenderActivity.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import app.resources4.LayoutIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_login.databinding.LogActivityPersonalInfoSettingBinding
import com.brarivia.lib_base.ui.BaseActivity

class PersonalInfoSettingActivity : BaseActivity(LayoutIds.log_activity_personal_info_setting) {
    private val mBinding by viewBinding(LogActivityPersonalInfoSettingBinding::bind)
    private var nickName: String? = null

    private fun initView() {
        // String templating turns a null nickName into the text "Hi null".
        mBinding.nameText.text = "Hi $nickName"
        mBinding.settingText.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    PersonalInfoGenderActivity::class.java
                ).apply {
                    putExtra("nickName", nickName)
                })
        }
    }

    override fun init() {
        // Read before initView, because both the greeting and the click listener use nickName. A
        // missing extra leaves it null, and the null is passed on to the next screen.
        nickName = intent.getStringExtra("nickName")
        initView()
    }

}
