package com.brivenor.module_mine.ui.activity

import app.device.util.UnitConverter

class PersonalInfoActivityImperialHeightDialogClosure2x1(
    private val activity: PersonalInfoActivity
) : (Float) -> Unit {
    override fun invoke(value: Float) = updateStature(value)

    /**
     * Adding 0.5 then toInt rounds half up only for non-negative results, since toInt truncates
     * toward zero: 1.7 gives 2.
     */
    fun updateStature(value: Float) {
        // Converts the imperial value and rounds it to the nearest whole number
        activity.userInfo.stature = (UnitConverter.feetToCm(value) + 0.5f).toInt().toString()
        activity.updateUserInfo()
    }
}
