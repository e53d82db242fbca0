/*
 * Lets the user pick a height on a vertical ruler, saves it, then opens the weight step. The ruler
 * listener copies each value into the label and mStature. Continue and Skip both call
 * updateUserInfo, which sends that value through PersonalViewModel. On success it updates the
 * cached user, posts UserInfoUpdateEvent and starts PersonalInfoWeightActivity.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import androidx.activity.viewModels
import app.resources4.LayoutIds
import app.resources4.StringIds
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_login.databinding.LogActivityPersonalInfoHeightBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import org.greenrobot.eventbus.EventBus

@Route(path = "/login/PersonalInfoHeightActivity")
class PersonalInfoHeightActivity : BaseActivity(LayoutIds.log_activity_personal_info_height) {
    private val mBinding by viewBinding(LogActivityPersonalInfoHeightBinding::bind)
    private val mViewModel: PersonalViewModel by viewModels()

    /**
     * The ruler listener writes this; until it reports a value, the 170 the ruler starts on is
     * sent.
     */
    var mStature = 170

    override fun init() {
        // Starts the ruler on 170 to match mStature's default.
        mBinding.heightVerticalRulerValuePicker.selectValue(170)
        mBinding.heightVerticalRulerValuePicker.valuePickerListener =
            object : RulerValuePickerListener {
                // Runs while the ruler is still moving, so the label and mStature follow the drag
                // instead of waiting for it to settle.
                override fun onIntermediateValueChange(selectedValue: Int) {
                    mBinding.tvHeightValue.text =
                        "$selectedValue ${getString(StringIds.common_unit_cm)}"
                    mStature = selectedValue
                }

                override fun onValueChange(selectedValue: Int) {
                    mBinding.tvHeightValue.text =
                        "$selectedValue ${getString(StringIds.common_unit_cm)}"
                    mStature = selectedValue
                }

            }

        mBinding.tvContinue.setOnClickListener {
            updateUserInfo()
        }

        // Skip still saves: it sends whatever mStature holds, which is 170 if the ruler was never
        // moved.
        mBinding.tvSkip.setOnClickListener {
            updateUserInfo()
        }
    }

    fun updateUserInfo() {
        launchAndCollect(
            true,
            {
                mViewModel.updateProfile(
                    stature = mStature
                )
            }) {
            onSuccess = {
                UserInfoManager.getInstance().getUserInfo()?.run {
                    // The cached stature is stored as text, unlike the Int passed to
                    // updateProfile.
                    stature = mStature.toString()
                }
                EventBus.getDefault().post(UserInfoUpdateEvent())
                startActivity(
                    Intent(
                        mContext, PersonalInfoWeightActivity::class.java
                    )
                )
            }
        }
    }
}
