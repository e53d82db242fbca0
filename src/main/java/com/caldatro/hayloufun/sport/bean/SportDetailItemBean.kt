/*
 * Plain holder for one detail row: value, text, drawable and type.
 */
package com.caldatro.hayloufun.sport.bean

import androidx.annotation.DrawableRes

class SportDetailItemBean(
    var value: String = "",
    var text: String = "",
    @DrawableRes var resId: Int = 0,
    var type: String = ""
)
