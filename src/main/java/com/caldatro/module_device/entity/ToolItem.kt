/*
 * Pairs an icon drawable and a name string resource with its EnumTool value.
 */
package com.caldatro.module_device.entity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ToolItem(
    @DrawableRes val iconId: Int,
    @StringRes val nameId: Int,
    val enumTool: EnumTool
)
