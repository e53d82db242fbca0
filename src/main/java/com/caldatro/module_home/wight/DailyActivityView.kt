package com.caldatro.module_home.wight

import android.content.Context
import android.util.AttributeSet
import com.caldatro.alnovan.view.TricyclicView

/**
 * The daily-activity rings: steps on the outer ring, calories on the middle one and activity time
 * on the inner one, each in percent of its target.
 */
class DailyActivityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TricyclicView(context, attrs, defStyleAttr) {

    fun updateProgress(stepProgress: Int, calorieProgress: Int, timeProgress: Int) {
        setProgress(stepProgress, calorieProgress, timeProgress, true)
    }
}
