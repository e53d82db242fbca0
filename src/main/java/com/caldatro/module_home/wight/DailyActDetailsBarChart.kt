package com.caldatro.module_home.wight

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The chart slot of the daily-activity calorie card; the card shows no series in it. */
class DailyActDetailsBarChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
