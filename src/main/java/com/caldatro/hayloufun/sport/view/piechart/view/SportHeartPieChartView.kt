package com.caldatro.hayloufun.sport.view.piechart.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The pie of heart-rate zones on the sport detail screen.
 */
class SportHeartPieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
