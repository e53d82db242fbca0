/*
 * Groups three drawable resource IDs for one condition's daytime icons.
 */
package com.caldatro.alnovan.ui.main.weather

import androidx.annotation.DrawableRes

class Daytime(
        @DrawableRes val topIcon: Int,
        @DrawableRes val todayIcon: Int,
        @DrawableRes val notToday: Int
)
