/*
 * setList copies the day states and invalidates the view. onDraw splits the width into equal cells
 * separated by a 4 dp gap, and fills each cell with the colour that colorOf picks for its state.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The women's-health card's strip: one rounded cell per day, coloured by the day's state
 * (1 period, 2 safe, 3 ovulation period, 4 ovulation day, 5 to 7 predicted period).
 */
class WomanHealthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val states = mutableListOf<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setList(list: List<Int>) {
        states.clear()
        states.addAll(list)
        invalidate()
    }

    /**
     * State 2 and any value not listed here share the default colour.
     */
    private fun colorOf(state: Int) = when (state) {
        1 -> Color.parseColor("#FB5385")
        3 -> Color.parseColor("#D4C2FB")
        4 -> Color.parseColor("#CE66EC")
        5, 6, 7 -> Color.parseColor("#FFBDC6")
        else -> Color.parseColor("#00D2AE")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty list draws nothing, which also avoids dividing by zero in the cell width.
        if (states.isEmpty()) return
        val gap = 4 * resources.displayMetrics.density
        // A width of 300 and 7 days at density 1 give (300 - 24) / 7, about 39.4 per cell, so the
        // last cell ends exactly at 300.
        val cell = (width - gap * (states.size - 1)) / states.size
        val radius = height / 2f
        states.forEachIndexed { i, state ->
            paint.color = colorOf(state)
            val left = i * (cell + gap)
            rect.set(left, 0f, left + cell, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, paint)
        }
    }
}
