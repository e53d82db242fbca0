/*
 * Draws a column of index labels, with each label in an equal slice of the view's height, and maps
 * a touch's y position to a slice. Only a change of label reaches the listener, so dragging inside
 * one slice reports once. setLetter moves the red highlight without any callback.
 */
package com.caldatro.module_login.wight.countrySelect

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The A-Z index beside the country list: touching or dragging over a letter reports it, lifting
 * the finger resets the hint.
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnLetterChangeListener {
        fun onLetterChange(letter: String)

        fun onReset()
    }

    /**
     * Public and mutable; addIndex inserts into it at a position, shifting the A-Z labels after
     * it.
     */
    val indexes: MutableList<String> = ('A'..'Z').map { it.toString() }.toMutableList()

    private var listener: OnLetterChangeListener? = null
    private var selected: String? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        // 12 scaled pixels converted to pixels, so the labels follow the user's font size.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun addIndex(index: String, position: Int) {
        indexes.add(position, index)
        invalidate()
    }

    fun setOnLetterChangeListener(listener: OnLetterChangeListener) {
        this.listener = listener
    }

    /** Highlights [letter] without reporting it. */
    fun setLetter(letter: String?) {
        selected = letter
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        // With a height of 520 px and 26 labels, each cell is 20 px; label i is centred at 20i +
        // 10, and the baseline is lowered by half the text size.
        val cell = height.toFloat() / indexes.size
        indexes.forEachIndexed { i, index ->
            paint.color = if (index == selected) Color.RED else Color.GRAY
            canvas.drawText(index, width / 2f, cell * i + cell / 2 + paint.textSize / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (indexes.isEmpty() || height == 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With y = 250 in a 520 px view with 26 labels, 250 / 520 * 26 = 12.5, which
                // truncates to 12, giving "M". coerceIn keeps drags above or below the view on the
                // first or last label.
                val i = (event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)
                val letter = indexes[i]
                // Any other action, such as up or cancel, calls onReset but leaves selected
                // unchanged, so touching the same label again is not reported.
                if (letter != selected) {
                    selected = letter
                    invalidate()
                    listener?.onLetterChange(letter)
                }
            }
            else -> listener?.onReset()
        }
        // Consuming the down event is what keeps the move and up events of the gesture coming to
        // this view.
        return true
    }
}
