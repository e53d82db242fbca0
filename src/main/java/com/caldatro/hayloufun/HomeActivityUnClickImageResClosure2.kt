/*
 * Builds a new list of the three "off" menu icons, ordered home, sport, my.
 */
package com.caldatro.hayloufun

import com.nord.nhealth.R

object HomeActivityUnClickImageResClosure2 : () -> ArrayList<Int> {
    override fun invoke(): ArrayList<Int> = arrayListOf(
        R.mipmap.ic_menu_home_off,
        R.mipmap.ic_menu_sport_off,
        R.mipmap.ic_menu_my_off
    )
}
