/*
 * A screen where the user picks a body weight on a ruler, sees the resulting BMI and saves the
 * weight. init reads the stored height and wires up the ruler, the continue button and the bar
 * view's colour callback. Each ruler move goes through updateWeightUI, which stores the weight in
 * mCurrentWeight, computes BMI from mHeight and refreshes the bar and labels. Continue sends
 * mCurrentWeight through the view model, and only on success updates the cached user info and
 * moves on to the home screen.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_login.R
import com.caldatro.module_login.databinding.LogActivityPersonalInfoWeightBinding
import com.caldatro.module_login.viewmodel.PersonalViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import org.greenrobot.eventbus.EventBus

@Route(path = "/login/PersonalInfoWeightActivity")
class PersonalInfoWeightActivity : BaseActivity(R.layout.log_activity_personal_info_weight) {
    private val mBinding: LogActivityPersonalInfoWeightBinding by viewBinding(LogActivityPersonalInfoWeightBinding::bind)
    private val mViewModel: PersonalViewModel by viewModels()

    var mCurrentWeight: Float = 60f
    var mHeight: Float = 0f

    override fun init() {
        // The stature string is read as a height in centimetres, since updateWeightUI divides it
        // by 100. A missing user info or stature gives 0, and a non-numeric string makes toFloat
        // throw NumberFormatException.
        mHeight = (UserInfoManager.getInstance().getUserInfo()?.stature ?: "0").toFloat()

        // The ruler counts tenths of a kilogram, so it starts at the preselected 60.0 kg. The initial
        // selection does not call the listener, which is only set on the next line. Until the ruler
        // moves, mCurrentWeight keeps that 60 kg and the text views keep their layout values.
        mBinding.rulerPicker.selectValue(mCurrentWeight * 10)
        // Both the settled and the in-drag value go to updateWeightUI, so the labels follow the
        // ruler while it is being dragged.
        mBinding.rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
            override fun onValueChange(selectedValue: Int) {
                updateWeightUI(selectedValue)
            }

            override fun onIntermediateValueChange(selectedValue: Int) {
                updateWeightUI(selectedValue)
            }
        })

        // The bar starts at a fixed BMI that does not depend on mHeight, until the ruler first
        // moves.
        mBinding.weightBarView.setCurrentBMI(21.25f)

        mBinding.continueButton.setOnClickListener {
            updateUserInfo()
        }

        // Colour the BMI value and state text by the BMI range (1..4) reported by the bar view
        mBinding.weightBarView.setCategoryListener {
            when (it) {
                1 -> {
                    mBinding.bmiValue.setTextColor(resources.getColor(R.color.color_3E9DFB))
                    mBinding.weightStateText.setTextColor(resources.getColor(R.color.color_3E9DFB))
                }

                2 -> {
                    mBinding.bmiValue.setTextColor(resources.getColor(R.color.color_1FCE6B))
                    mBinding.weightStateText.setTextColor(resources.getColor(R.color.color_1FCE6B))
                }

                3 -> {
                    mBinding.bmiValue.setTextColor(resources.getColor(R.color.color_FF8F39))
                    mBinding.weightStateText.setTextColor(resources.getColor(R.color.color_FF8F39))
                }

                4 -> {
                    mBinding.bmiValue.setTextColor(resources.getColor(R.color.color_FF4141))
                    mBinding.weightStateText.setTextColor(resources.getColor(R.color.color_FF4141))
                }
            }
        }
    }

    /**
     * Worked example: a ruler value of 725 gives 72.5 kg. With mHeight 175, heightInMeters is 1.75
     * and BMI is 72.5 / 3.0625 ≈ 23.67. The label shows "23.7" and the state text reads as normal
     * weight.
     */
    fun updateWeightUI(selectedValue: Int) {
        val displayWeight = selectedValue / 10.0f
        mBinding.weightValueText.text = "$displayWeight ${getString(R.string.common_unit_kg)}"
        mCurrentWeight = displayWeight

        val heightInMeters = mHeight.toString().toFloat() / 100
        val bmi = mCurrentWeight / (heightInMeters * heightInMeters)
        mBinding.weightBarView.setCurrentBMI(bmi)

        // Update BMI value and state
        mBinding.bmiValue.text = String.format("%.1f", bmi)
        mBinding.weightStateText.text = bmiResults(bmi)
    }

    /**
     * The bands are: up to 18.5, then up to 24.9, then up to 30.0, then everything above. A BMI
     * such as 24.95 therefore counts as overweight. An infinite BMI from a zero height falls into
     * the last branch.
     */
    private fun bmiResults(bmi: Float): String {
        return if (bmi <= 18.5) {
            getString(R.string.common_weight_bmi_under_weight)
        } else if (bmi > 18.5 && bmi <= 24.9) {
            getString(R.string.common_weight_bmi_normal_weight)
        } else if (bmi > 24.9 && bmi <= 30.0) {
            getString(R.string.common_weight_bmi_over_weight)
        } else {
            getString(R.string.common_weight_bmi_obesity)
        }
    }

    private fun updateUserInfo() {
        // The only result callback set here is onSuccess.
        launchAndCollect(true, {
            mViewModel.updateProfile(
                currentWeight = mCurrentWeight
            )
        }) {
            // The cached weight is set before the event is posted, so subscribers that read
            // UserInfoManager see the new value. finish then removes this screen after navigation.
            onSuccess = {
                UserInfoManager.getInstance().getUserInfo()?.weight = mCurrentWeight.toString()
                EventBus.getDefault().post(UserInfoUpdateEvent())
                ARouter.getInstance().build("/app/HomeActivity").addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
                ).navigation()
                finish()
            }
        }
    }
}
