package com.caldatro.hayloufun.sport.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The heart-rate line chart of the sport detail screen.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr)
