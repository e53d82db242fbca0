/*
 * Lets the user pick a body weight on a ruler and shows the resulting BMI with its category. init
 * reads the stored height, weight and unit preference, sets up the ruler in kilograms or pounds
 * and wires its listener to updateWeightUI. updateWeightUI turns each ruler value into kilograms
 * in mCurrentWeightKg, recomputes BMI and refreshes the bar and labels. Tapping the title bar's
 * right action sends mCurrentWeightKg through the view model and closes the screen on success.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.viewModels
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_home.databinding.ActivityWeightDetailsBinding
import com.caldatro.module_home.viewmodel.WeightViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import app.common.MmkvStore
import app.res3.ColorRes
import app.res3.DrawableRes2
import app.res3.LayoutRes
import app.res3.StringResources
import app.view.util.DistanceFormatter
import app.device.util.UnitConverter
import by.kirich1409.viewbindingdelegate.viewBinding
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus

class WeightDetailsActivity :
    BaseActivity(
        LayoutRes.activity_weight_details
    ),
    CancelAdapt {
    private val mBinding by viewBinding(ActivityWeightDetailsBinding::bind)
    val mViewModel by viewModels<WeightViewModel>()
    /**
     * Always held in kilograms, even when the ruler shows pounds, so updateUserInfo can send it
     * unchanged.
     */
    var mCurrentWeightKg = 0f
    /**
     * Stays 0 when no stature is stored, and updateWeightUI then divides by zero height.
     */
    var mHeightCm = 0f
    var weightUnitKG: Boolean = true

    /**
     * Maps a BMI to its label, e.g. 70 kg at 175 cm gives 70 / (1.75 × 1.75) ≈ 22.86, which is
     * normal weight. NaN fails every comparison and Infinity fails all but the last, so both fall
     * to the obesity label.
     */
    private fun bmiResults(bmi: Float) = when {
        bmi < 18.5 -> {
            getString(StringResources.home_weight_bmi_underweight)
        }

        bmi >= 18.5 && bmi < 24.9 -> {
            getString(StringResources.home_weight_bmi_normal_weight)
        }

        bmi > 24.9 && bmi < 30 -> {
            getString(StringResources.home_weight_bmi_over_weight)
        }

        else -> {
            getString(StringResources.home_weight_bmi_obesity)
        }
    }

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(StringResources.home_weight_title),
            ITitleBarLayout.POSITION.LEFT
        )
        mBinding.titleBar.setOnRightClickListener {
            updateUserInfo()
        }
        mHeightCm = UserInfoManager.getInstance().getUserInfo()?.stature?.toFloat() ?: 0f
        mCurrentWeightKg = UserInfoManager.getInstance().getUserInfo()?.weight?.toFloat() ?: 0f
        // Any stored value other than "unit_kg", including none, selects pounds.
        weightUnitKG = MmkvStore.getString("key_unit_weight") == "unit_kg"
        if (weightUnitKG) {
            // In tenths, this range is 20.0 to 201.0 kg.
            mBinding.rulerValuePicker.setMinMaxValue(200, 2010)
            mBinding.rulerValuePicker.selectValue(DistanceFormatter.toRulerValue(mCurrentWeightKg))
            // Both live drag updates and final values recompute the display.
            mBinding.rulerValuePicker.setValuePickerListener(object : RulerValuePickerListener {
                override fun onValueChange(selectedValue: Int) {
                    updateWeightUI(weightUnitKG, selectedValue)
                }

                override fun onIntermediateValueChange(selectedValue: Int) {
                    updateWeightUI(weightUnitKG, selectedValue)
                }
            })
        } else {
            // In tenths, this range is 44.0 to 443.0 lb.
            mBinding.rulerValuePicker.setMinMaxValue(440, 4430)
            mBinding.rulerValuePicker.selectValue(
                DistanceFormatter.toRulerValue(
                    UnitConverter.kgToPounds(mCurrentWeightKg)
                )
            )
            mBinding.rulerValuePicker.setValuePickerListener(object : RulerValuePickerListener {
                override fun onValueChange(selectedValue: Int) {
                    if (isDestroyed || isFinishing) return
                    updateWeightUI(weightUnitKG, selectedValue)
                }

                override fun onIntermediateValueChange(selectedValue: Int) {
                    if (isDestroyed || isFinishing) return
                    try {
                        updateWeightUI(weightUnitKG, selectedValue)
                    } catch (e: Exception) {
                    }
                }
            })
        }
        // Initial BMI for the bar. The ruler listener is registered after selectValue, so the bar
        // keeps this value until the ruler reports a change.
        mBinding.weightBarView.setCurrentBMI(21.25f)
        // Colours the BMI value and its label by the category number the bar reports. Numbers
        // other than 1 to 4 leave the colours unchanged.
        mBinding.weightBarView.setCategoryListener {
            when (it) {
                1 -> {
                    mBinding.tvInfo2.setTextColor(resources.getColor(ColorRes.color_3e9dfb))
                    mBinding.tvInfo5.setTextColor(resources.getColor(ColorRes.color_3e9dfb))
                }

                2 -> {
                    mBinding.tvInfo2.setTextColor(resources.getColor(ColorRes.color_1FCE6B))
                    mBinding.tvInfo5.setTextColor(resources.getColor(ColorRes.color_1FCE6B))
                }

                3 -> {
                    mBinding.tvInfo2.setTextColor(resources.getColor(ColorRes.color_FF8F39))
                    mBinding.tvInfo5.setTextColor(resources.getColor(ColorRes.color_FF8F39))
                }

                4 -> {
                    mBinding.tvInfo2.setTextColor(resources.getColor(ColorRes.color_FF4141))
                    mBinding.tvInfo5.setTextColor(resources.getColor(ColorRes.color_FF4141))
                }
            }
        }
    }

    fun updateWeightUI(
        weightUnitKG: Boolean,
        selectedValue: Int
    ) {
        var heightM: Float
        // The ruler works in tenths of the selected unit
        val weight = selectedValue / 10f
        val currentWeight: Float
        if (weightUnitKG) {
            // Centimetres to metres, e.g. 175 becomes 1.75.
            heightM = mHeightCm.toString().toFloat() / 100
            // Kilograms are rounded through the formatter before being stored, while the label
            // shows the unrounded weight.
            currentWeight = DistanceFormatter.roundToString(weight).toFloat()
            mCurrentWeightKg = currentWeight
            mBinding.tvInfo3.text = DistanceFormatter.formatDisplay(weight) + UnitConverter.getWeightUnit()
        } else {
            heightM = mHeightCm.toString().toFloat() / 100
            // Pounds are converted to kilograms for both storage and BMI, while the label keeps
            // the pound value.
            currentWeight = UnitConverter.poundsToKg(weight)
            mCurrentWeightKg = currentWeight
            mBinding.tvInfo3.text = DistanceFormatter.formatDisplay(weight) + UnitConverter.getWeightUnit()
        }
        // Uses kilograms in both branches, so the BMI does not depend on the display unit.
        val bmi = currentWeight / (heightM * heightM)
        mBinding.weightBarView.setCurrentBMI(bmi)
        mBinding.tvInfo2.text = DistanceFormatter.formatDisplay(bmi)
        mBinding.tvInfo5.text = bmiResults(bmi)
        // Shows the confirm icon once the ruler reports a weight. The right-click listener from
        // init is active whether or not the icon is shown.
        mBinding.titleBar.setRightIcon(DrawableRes2.ic_home_nav_confirm)
    }

    /**
     * Sends the current kilogram weight through the view model.
     */
    private fun updateUserInfo() {
        launchAndCollect(true, {
            mViewModel.customerUpdateInfo(currentWeight = mCurrentWeightKg)
        }) {
            // Only on success is the cached user weight overwritten, an update event posted and
            // the screen closed. No other outcome is handled here, so the screen stays open
            // otherwise.
            onSuccess = {
                UserInfoManager.getInstance().getUserInfo()?.weight = mCurrentWeightKg.toString()
                EventBus.getDefault().post(UserInfoUpdateEvent())
                finish()
            }
        }
    }
}
