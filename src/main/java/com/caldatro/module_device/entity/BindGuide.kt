/*
 * Pairs a drawable with a string resource for each guide step. getDefaultBindGuide supplies the
 * fixed five-step sequence.
 */
package com.caldatro.module_device.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources3.DrawableIds
import app.resources3.StringResources

data class BindGuide(
    @DrawableRes val guideImgRes: Int,
    @StringRes val guideStrRes: Int
)

/**
 * Returns a new list on each call, holding five steps in order from 1 to 5. Each step pairs the
 * guide image with the tip of the same number.
 */
fun getDefaultBindGuide(): List<BindGuide> {
    return ArrayList<BindGuide>().apply {
        add(BindGuide(DrawableIds.device_svg_setting_guide_1, StringResources.device_setting_data_tip1))
        add(BindGuide(DrawableIds.device_svg_setting_guide_2, StringResources.device_setting_data_tip2))
        add(BindGuide(DrawableIds.device_svg_setting_guide_3, StringResources.device_setting_data_tip3))
        add(BindGuide(DrawableIds.device_svg_setting_guide_4, StringResources.device_setting_data_tip4))
        add(BindGuide(DrawableIds.device_svg_setting_guide_5, StringResources.device_setting_data_tip5))
    }
}
