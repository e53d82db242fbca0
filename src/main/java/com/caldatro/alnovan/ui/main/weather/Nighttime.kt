/*
 * Groups three drawable resource IDs for one condition's nighttime icons, read by WeatherBinder.
 */
package com.caldatro.alnovan.ui.main.weather

import androidx.annotation.DrawableRes

class Nighttime(@DrawableRes val topIcon: Int,
                        @DrawableRes val todayIcon: Int,
                        @DrawableRes val notToday: Int)
