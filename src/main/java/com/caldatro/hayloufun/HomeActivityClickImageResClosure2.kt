/*
 * Builds a new list of the three "on" menu icons, ordered home, sport, my.
 */
package com.caldatro.hayloufun

import com.nord.nhealth.R

object HomeActivityClickImageResClosure2 : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> = arrayListOf(
        R.mipmap.ic_menu_home_on,
        R.mipmap.ic_menu_sport_on,
        R.mipmap.ic_menu_my_on
    )
}
