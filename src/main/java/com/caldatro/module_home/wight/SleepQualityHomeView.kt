/*
 * Draws one day of sleep as a row of bars aligned at the bottom, one per item. Each bar's width
 * follows the item's duration, and its height and color follow its sleep stage. setSleepData and
 * onSizeChanged both recompute the pixels-per-duration scale from the view width and the day's
 * total, so the scale is right whichever of them runs last. Nothing is drawn until a day is set,
 * and a day with no items shows a centered placeholder image.
 */
package com.caldatro.module_home.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import app.res.values.ColorRes
import app.res3.DrawableIds
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.module_home.bean.SleepDay
import com.brarivia.lib_base.utils.getLogTag

class SleepQualityHomeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var sleepDay: SleepDay? = null

    private var startTimeMillis = 0L
    private var endTimeMillis = 0L

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var scale = 1f

    /**
     * Baseline of every bar, measured from the view top; bars grow upward from it, so a 60dp bar
     * reaches the top edge.
     */
    private val barBaseHeight = 60.dpToPx()

    private var fillPaint = Paint()
    private var bitmapPaint = Paint()
    private var barPaint = Paint()

    /**
     * Stage heights are deep 60dp, REM 40dp and light 20dp, while awake uses the full base height
     * with a transparent color.
     */
    private var deepSleepHeight = 60.dpToPx()
    private var lightSleepHeight = 20.dpToPx()
    private var remSleepHeight = 40.dpToPx()
    /**
     * Horizontal offset in pixels added to both edges of every bar.
     */
    private var leftPadding = 1


    init {
        fillPaint.isAntiAlias = true
        fillPaint.isDither = true
        fillPaint.style = Paint.Style.FILL
    }

    private fun drawBars(canvas: Canvas) {

        sleepDay?.let { day ->
            var barHeight = 0f
            // Running sum of the durations drawn so far, which sets where the next bar starts.
            var tempDuration = 0
            // A status outside 0 to 3 keeps the color and height of the previous item, because
            // barHeight and barPaint carry over between iterations.
            day.items.forEachIndexed { index, item ->
                when (item.status) {
                    0 -> { // 清醒
                        barPaint.color = ColorUtils.getColor(ColorRes.transparent)
                        barHeight = barBaseHeight
                    }

                    1 -> { // 浅睡
                        barPaint.color = ColorUtils.getColor(ColorRes.color_8E5EF2)
                        barHeight = lightSleepHeight
                    }

                    2 -> { // 快速动眼
                        barPaint.color = ColorUtils.getColor(ColorRes.color_B693FF)
                        barHeight = remSleepHeight
                    }

                    3 -> { // 深睡
                        barPaint.color = ColorUtils.getColor(ColorRes.color_FFCA4D)
                        barHeight = deepSleepHeight
                    }
                }

                // save and restore keep this bar's clip from narrowing the drawing of later bars.
                canvas.save()

                val cornerRadius = 2.dpToPx()

                // Example: a view width of 300 and a day total of 600 give a scale of 0.5, so
                // items of 100 and 200 span pixels 1 to 51 and 51 to 151.
                val l = leftPadding + tempDuration * scale
                val t = barBaseHeight - barHeight
                val r = leftPadding + (tempDuration + item.duration) * scale
                // With this clip bottom, a deep-sleep bar shows from 0 to 58dp rather than down to
                // 60dp.
                val b = barBaseHeight - cornerRadius

                LogUtils.d(this.getLogTag(), "drawBar(canvas: Canvas)  $l $t, $r,$b ")

                // clip off the bottom rounded corners so only the top ones show
                canvas.clipRect(l, t, r, b)

                canvas.drawRoundRect(
                    RectF(l, t, r, barBaseHeight),
                    cornerRadius,
                    cornerRadius, barPaint
                )

                canvas.restore()

                tempDuration += item.duration
            }
        }

    }

    private fun drawEmptyIcon(canvas: Canvas) {
        // The cast only succeeds if this drawable is a BitmapDrawable. The image is centered
        // horizontally, 16dp from the top.
        val imgDrawable = context.getDrawable(DrawableIds.ic_home_sleep_empty) as BitmapDrawable
        canvas.drawBitmap(
            imgDrawable.bitmap,
            width / 2f - imgDrawable.bitmap.width / 2,
            16.dpToPx(),
            bitmapPaint
        )
    }

    fun setSleepData(value: SleepDay, startTime: Long, endTime: Long) {
        this.startTimeMillis = startTime * 1000
        this.endTimeMillis = endTime * 1000
        this.sleepDay = value
        sleepDay?.run {
            // Before layout, viewWidth is 0 and so is scale, until onSizeChanged recomputes it.
            scale = viewWidth / total
        }
        // postInvalidate allows this to be called from a thread other than the UI thread.
        postInvalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // With no day set, nothing is drawn at all.
        if (sleepDay != null) {
            when {
                sleepDay?.items?.isNotEmpty() == true -> drawBars(canvas)
                else -> drawEmptyIcon(canvas)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        sleepDay?.run {
            scale = viewWidth / total
        }
    }
}
