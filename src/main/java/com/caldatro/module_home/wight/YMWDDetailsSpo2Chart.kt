/*
 * Draws a bar chart of value triples on a fixed 70 to 100 scale, with a draggable slider that
 * selects one bar and reports it through a callback. setCurrentType and setMonth choose the x-axis
 * labels. setData stores the list, moves the slider to the last entry above 70 and starts a 0-to-1
 * animation whose fraction scales every bar height. onSizeChanged derives the positions that
 * drawing and touch handling share (leftX, rightX, barSpacing), so those positions are only
 * meaningful after the view has been sized. onDraw paints the grid, slider line, bars, a wave bump
 * under the slider and the labels, or a no-data image when no entry exceeds 70, while onTouchEvent
 * drags and snaps sliderX.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.StringResources
import app.ui.animation.FloatEvaluator
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.dpToPxFloat
import com.caldatro.lib_common.utils.spToPx
import com.caldatro.lib_common.utils.textSizeToPx
import java.util.Date
import kotlin.math.abs

class YMWDDetailsSpo2Chart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Receives the index, first, second and date of the bar whose slot contains sliderX. drawBars
     * calls it while drawing, so it fires on every frame that has a selected bar, including each
     * animation step and each drag move, not only on touch.
     */
    private var onSelectListener: ((index: Int, min: Int, max: Int, date: Date) -> Unit)? = null
    fun setOnSelectListener(listener: (index: Int, min: Int, max: Int, date: Date) -> Unit): YMWDDetailsSpo2Chart {
        onSelectListener = listener
        return this
    }

    /**
     * Invoked from onTouchEvent on a release that was not a slider drag but travelled more than
     * one barSpacing horizontally.
     */
    private var onEdgeListener: ((toEnd: Boolean) -> Unit)? = null//横向滑动时的回调，参数为是否向右滑动

    /**
     * Cached in onSizeChanged and zero until the view is first sized.
     */
    private var viewWidth = 0F
    private var viewHeight = 0F

    /**
     * Each entry is (first, second, date). In mode 0 only second sets a bar height, while in the
     * other modes a bar spans from first at its bottom to second at its top. Entry i is drawn at
     * leftX + barSpacing * i, so list order is x order.
     */
    private var dataList: List<Triple<Int, Int, Date>>? = null
    /**
     * Chooses the layout: 0 uses hour labels and thin bars, 1 weekday labels, 2 day-of-month
     * labels and 3 month labels. drawBars and onSizeChanged branch on it.
     */
    var mCalendarType: Int = 1

    /**
     * This only swaps xLabels. barRadius and barSpacing follow the type only in onSizeChanged, so
     * a change after sizing keeps the old spacing until the next size change or a setMonth call.
     * Values outside 0..3 leave the labels unchanged.
     */
    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay
        when (currentDay) {
            0 -> {
                xLabels = hourLabels
            }
            1 -> {
                xLabels = weekLabels
            }
            2 -> {//29,30,31
                // setMonth replaces these with labels for the real month and also sets dayCount
                // for the spacing.
                xLabels = mutableListOf("01/01", "01/10", "01/20", "01/31")
            }
            3 -> {
                xLabels = monthLabels
            }
        }
    }
    private var hourLabels = mutableListOf("00:00", "06:00", "12:00", "18:00", "23:59")
    /**
     * Starts as the weekday set, matching the default mCalendarType of 1. Its size sets
     * pointSpacing as size - 1 gaps.
     */
    private var xLabels: MutableList<String> = mutableListOf(context.getString(StringResources.common_calendar_monday), context.getString(StringResources.common_calendar_tuesday), context.getString(StringResources.common_calendar_wednesday), context.getString(StringResources.common_calendar_thursday), context.getString(StringResources.common_calendar_friday), context.getString(StringResources.common_calendar_saturday), context.getString(StringResources.common_calendar_sunday))
    private var weekLabels = mutableListOf(context.getString(StringResources.common_calendar_monday), context.getString(StringResources.common_calendar_tuesday), context.getString(StringResources.common_calendar_wednesday), context.getString(StringResources.common_calendar_thursday), context.getString(StringResources.common_calendar_friday), context.getString(StringResources.common_calendar_saturday), context.getString(StringResources.common_calendar_sunday))
    private var monthLabels = mutableListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
    /**
     * Day count used by the mode 2 branch of onSizeChanged. setMonth overwrites it with the month
     * length.
     */
    private var dayCount = 30
    /**
     * Four grid values from top to bottom. drawYAxis spaces them chartHeight / 3 apart, so 100
     * sits at topPadding and 70 at the chart bottom, matching baseValue 70 and valueRange 30.
     */
    private var valueTicks = arrayOf(100, 90, 80, 70)

    private var gridPaint = Paint()
    private var linePaint = Paint()
    private var xLabelPaint = Paint()
    private var yLabelPaint = Paint()
    private var barPaint = Paint()
    private var dotPaint = Paint()
    private var fillPaint = Paint()
    private var animDuration = 500L
    /**
     * Growth factor from 0 to 1 that multiplies each bar's height above the chart bottom. The
     * setter requests a redraw, so every animator step shows up. It starts at 1, so a setData
     * without animation draws full bars.
     */
    private var animFraction = 1f
        set(value) {
            field = value
            postInvalidate()
        }
    /**
     * baseValue and valueRange map a value v to a height of (v - 70) / 30 of chartHeight in the
     * non-hourly modes. For example, 85 gives half of chartHeight, and values below 70 fall below
     * the chart area.
     */
    private var baseValue = 70f
    private var valueRange = 30

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()
    }

    /**
     * Unit for the wave bump: the bump spans 3 radii on each side of sliderX and rises 1.25 radii
     * above baseline.
     */
    private val dotRadius = dpToPx(10)
    private val curveStart = Point()
    private val curvePeak = Point()
    private val curveCtrl1 = Point()
    private val curveCtrl2 = Point()
    /**
     * drawCurve reassigns this to the same object as curvePeak, so the second cubic segment starts
     * at the peak.
     */
    private var curveMid = Point()
    private val curveEnd = Point()
    private val curveCtrl3 = Point()
    private val curveCtrl4 = Point()
    var mEmptyPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        textSize = spToPx(12f)
        textAlign = Paint.Align.CENTER
        color = context.getColor(ColorRes.color_c0c0c0)
    }

    /**
     * drawNoData casts this to BitmapDrawable, so the resource has to load as a bitmap.
     */
    private var noDataDrawable: Drawable = resources.getDrawable(DrawableIds.ic_nodata)

    /**
     * startAnimation passes this view, so each animator value becomes animFraction and, through
     * its setter, a redraw.
     */
    private fun onAnimationUpdate(chart: YMWDDetailsSpo2Chart, animator: ValueAnimator) {
        // 通过自动更新显示的值来重绘自定义View
        chart.animFraction = animator.animatedValue as Float
    }

    private val curvePath = Path()


    //绘制水波
    private fun drawCurve(canvas: Canvas) {
        // Example with dotRadius 30: start at sliderX - 90, peak at sliderX and baseline - 37
        // after truncation, end at sliderX + 90. The outer control points sit 37.5 px in from each
        // end at baseline height, and the inner ones sit 30 px either side of the peak at peak
        // height, giving a smooth rise and fall.
        curveStart.set((sliderX - dotRadius * 3f).toInt(), baseline.toInt())
        curvePeak.set(sliderX.toInt(), (baseline - dotRadius - dotRadius / 4f).toInt())
        curveMid = curvePeak
        curveEnd.set((sliderX + dotRadius * 3f).toInt(), baseline.toInt())
        curveCtrl1.set((curveStart.x + dotRadius + dotRadius / 4f).toInt(), curveStart.y)
        curveCtrl2.set((curvePeak.x - dotRadius * 2f + dotRadius).toInt(), curvePeak.y)
        curveCtrl3.set((curveMid.x + 2f * dotRadius - dotRadius).toInt(), curveMid.y)
        curveCtrl4.set((curveEnd.x - dotRadius - dotRadius / 4f).toInt(), curveEnd.y)
        curvePath.reset()
        // The outline runs along baseline from the left edge, over the bump, to the right edge,
        // then down both view edges. The filled area is therefore everything below baseline plus
        // the bump, and it covers anything drawn there earlier.
        curvePath.moveTo(0f, baseline)
        curvePath.lineTo(curveStart.x.toFloat(), curveStart.y.toFloat())
        curvePath.cubicTo(
            curveCtrl1.x.toFloat(),
            curveCtrl1.y.toFloat(),
            curveCtrl2.x.toFloat(),
            curveCtrl2.y.toFloat(),
            curvePeak.x.toFloat(),
            curvePeak.y.toFloat()
        )
        curvePath.cubicTo(
            curveCtrl3.x.toFloat(),
            curveCtrl3.y.toFloat(),
            curveCtrl4.x.toFloat(),
            curveCtrl4.y.toFloat(),
            curveEnd.x.toFloat(),
            curveEnd.y.toFloat()
        )
        curvePath.lineTo(viewWidth, baseline)
        curvePath.lineTo(viewWidth, viewHeight)
        curvePath.lineTo(0f, viewHeight)
        curvePath.close()
        canvas.drawPath(curvePath, fillPaint)
        // The dot centre is 5 px below baseline and its radius is dotRadius, while the bump peak
        // is 1.25 radii above baseline, so the dot's top stays below the peak.
        canvas.drawCircle(sliderX, baseline + 5f, dotRadius.toFloat(), dotPaint)
    }

    /**
     * 绘制缺省图
     */
    private fun drawNoData(canvas: Canvas) {
        // Centres the bitmap horizontally using the view width and puts its top 16 dp down. Half
        // the bitmap width is taken with integer division before the float subtraction.
        val bitmap = noDataDrawable as BitmapDrawable
        canvas.drawBitmap(
            bitmap.bitmap,
            width / 2.0f - bitmap.bitmap.width / 2,
            dpToPx(16),
            mEmptyPaint
        )
    }

    //垂直线
    private fun drawGradientLine(canvas: Canvas) {
        // The gradient spans the chart area along sliderX, from topPadding to the chart bottom.
        // All three stops use the same colour, so the line is a single colour.
        val shader = LinearGradient(
            sliderX,
            topPadding.toFloat(),
            sliderX, chartHeight + topPadding.toFloat(),
            intArrayOf(
                context.getColor(ColorRes.color_FFBDC6),
                context.getColor(ColorRes.color_FFBDC6),
                context.getColor(ColorRes.color_FFBDC6)
            ), null, Shader.TileMode.MIRROR
        )
        linePaint.shader = shader
        // gridStep is set only in onSizeChanged, so the line is skipped until the view has been
        // sized. The shader is still assigned first.
        if (gridStep <= 0) return
        canvas.drawLine(
            sliderX,
            topPadding.toFloat(),
            sliderX,
            chartHeight + topPadding.toFloat(),
            linePaint
        )
    }

    private fun drawBars(canvas: Canvas) {
        if (dataList == null) return
        with(dataList!!) {
            this.forEachIndexed { index, data ->
                when (mCalendarType) {
                    // Mode 0 maps second with the fixed constants 70 and 30 and gives bars a flat
                    // base at the chart bottom.
                    0 -> {
                        // A bar is selected when sliderX lies strictly inside its slot, which is
                        // one barSpacing wide and centred on the bar. Slots don't overlap, so at
                        // most one bar matches, and a slider exactly on a slot edge selects none.
                        if (sliderX < leftX + barSpacing * index + barSpacing / 2 && sliderX > leftX + barSpacing * index - barSpacing / 2) {
                            onSelectListener?.invoke(index, data.first, data.second, data.third)
                            // Selected bars use the stronger colours. Thresholds: second of 90 or
                            // more, 70 to 89, and below 70 becomes transparent. Unselected bars
                            // use paler colours under the same thresholds.
                            if (data.second >= 90) {
                                barPaint.color = ColorUtils.getColor(ColorRes.color_FF5A70)
                            } else if (data.second in 70..89) {
                                barPaint.color = ColorUtils.getColor(ColorRes.color_FF8F39)
                            } else {
                                barPaint.color = ColorUtils.getColor(ColorRes.transparent)
                            }
                        } else {
                            if (data.second >= 90) {
                                barPaint.color = ColorUtils.getColor(ColorRes.color_FFBDC6)
                            } else if (data.second in 70..89) {
                                barPaint.color = ColorUtils.getColor(ColorRes.color_FFD2B0)
                            } else {
                                barPaint.color = ColorUtils.getColor(ColorRes.transparent)
                            }
                        }
                        val barWidth = dpToPx(8)
                        val left = leftX + barSpacing * index - barRadius
                        // Example: second 85 with animFraction 1 puts the top at topPadding +
                        // chartHeight / 2, and with animFraction 0.5 at topPadding + 3/4 of
                        // chartHeight. Values above 100 rise above topPadding.
                        val top =
                            chartHeight - (data.second - 70) / (30f) * chartHeight * animFraction + topPadding
                        // The rectangle extends barWidth below the chart bottom, and the clip ends
                        // at the chart bottom. Only the top corners show rounded, and the base is
                        // flat.
                        val bottom = topPadding + chartHeight + barWidth
                        val right = leftX + barSpacing * index + barRadius
                        // save and restore keep this bar's clip from affecting later bars and the
                        // curve.
                        canvas.save()
                        canvas.clipRect(
                            left,
                            top,
                            right,
                            bottom - barWidth
                        )
                        canvas.drawRoundRect(
                            RectF(
                                left,
                                top,
                                right,
                                bottom
                            ), barWidth.toFloat(), barWidth.toFloat(), barPaint
                        )
                        canvas.restore()
                    }
                    else -> {
                        if (sliderX < leftX + barSpacing * index + barSpacing / 2 && sliderX > leftX + barSpacing * index - barSpacing / 2) {
                            onSelectListener?.invoke(index, data.first, data.second, data.third)
                            // In the other modes the colour depends on first, the lower end: 80 or
                            // more is visible, anything else transparent.
                            if (data.first >= 80) {
                                barPaint.color = ColorUtils.getColor(ColorRes.color_FF5A70)
                            } else {
                                barPaint.color = ColorUtils.getColor(ColorRes.transparent)
                            }
                        } else {
                            if (data.first >= 80) {
                                barPaint.color = ColorUtils.getColor(ColorRes.color_FFBDC6)
                            } else {
                                barPaint.color = ColorUtils.getColor(ColorRes.transparent)
                            }
                        }
                        // For a range under one unit, a circle of barRadius is drawn at the
                        // midpoint instead of a rectangle. Example: first and second both 95 put
                        // its centre (95 - 70) / 30 = 5/6 of chartHeight above the chart bottom at
                        // full animation.
                        if (data.second - data.first < 1f) {//小于1 做画圆处理
                            canvas.drawCircle(
                                leftX + barSpacing * index,
                                chartHeight - ((data.second / 2f + data.first / 2f - baseValue) / valueRange) * chartHeight * animFraction + topPadding,
                                barRadius.toFloat(),
                                barPaint
                            )
                        } else {
                            // The top comes from second and the bottom from first, both scaled by
                            // animFraction toward the chart bottom. Example: first 92 and second
                            // 98 span from 22/30 to 28/30 of chartHeight above the bottom.
                            canvas.drawRoundRect(
                                RectF(
                                    leftX + barSpacing * index - barRadius,
                                    chartHeight - ((data.second - baseValue) / valueRange) * chartHeight * animFraction + topPadding,
                                    leftX + barSpacing * index + barRadius,
                                    chartHeight - ((data.first - baseValue) / valueRange) * chartHeight * animFraction + topPadding
                                ),
                                dpToPx(8).toFloat(),
                                dpToPx(8).toFloat(), barPaint
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * x of the first bar, while rightX is the x of the last. Both come from onSizeChanged and
     * bound sliderX while dragging.
     */
    private var leftX = 0f
    private var rightX = 0f
    /**
     * Read only by drawGradientLine, as a sign that sizing has happened.
     */
    private var gridStep = 0F
    /**
     * Half the bar width. onSizeChanged replaces it per mode.
     */
    private var barRadius = dpToPx(8)
    /**
     * Gap between neighbouring bars. It also sets the slot width for selection and snapping, and
     * the swipe threshold on release.
     */
    private var barSpacing = 0F
    /**
     * Gap between x labels. onDraw recomputes it each frame from the label count, so label changes
     * take effect on the next draw.
     */
    private var pointSpacing = 0F

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Asks every ancestor not to intercept, on every event, so a scrolling parent can't take
        // horizontal drags away from the slider.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    private fun drawXLabels(canvas: Canvas) {
        xLabels.forEachIndexed { i, label ->
            val x = leftX + pointSpacing * i
            val distance = abs(x - sliderX)
            var y = baseline - dpToPx(10)
            // The label nearest the slider turns black and rises by up to 40 px. Distance 0 lifts
            // it 40 px, a quarter spacing 30 px, and just under half a spacing 20 px. Beyond that
            // it stays grey at 10 dp above baseline.
            if (distance < pointSpacing / 2) {
                xLabelPaint.color = ColorUtils.getColor(ColorRes.color_000000)
                y -= (1 - distance / pointSpacing) * 40f
            } else {
                xLabelPaint.color = ColorUtils.getColor(ColorRes.color_C0C0C0)
            }
            canvas.drawText(label, x, y, xLabelPaint)
        }
    }

    private val leftPadding = dpToPx(24)
    private val rightPadding = dpToPx(24)
    private val labelOffset = dpToPx(10)
    private val innerPadding = dpToPx(8)
    private val topPadding = dpToPx(10)
    private val chartHeight = dpToPx(150)//图表区域高度
    /**
     * This is 35 dp below the chart bottom (10 + 150 dp); the labels and the wave sit in that
     * band.
     */
    private val baseline = dpToPx(195)
    /**
     * Selected x position shared by drawing and touch handling. setData and onSizeChanged put it
     * on the last entry above 70, drags clamp it to leftX..rightX, and onDraw parks it at -100
     * when nothing exceeds 70.
     */
    private var sliderX = 0F

    //绘制Y轴刻度和网格线
    private fun drawYAxis(canvas: Canvas) {
        // Tick i sits at topPadding + i * chartHeight / 3, splitting the area into three equal
        // bands. Each line ends where its left-aligned label starts, and the label is shifted down
        // by half of labelOffset.
        valueTicks.forEachIndexed { i, tick ->
            canvas.drawLine(
                leftPadding.toFloat(),
                topPadding + chartHeight / 3f * i,
                viewWidth - leftPadding - rightPadding,
                topPadding + chartHeight / 3f * i,
                gridPaint
            )
            canvas.drawText(
                "${tick}",
                (viewWidth - leftPadding - rightPadding).toFloat(),
                (topPadding + chartHeight / 3f * i + labelOffset / 2).toFloat(),
                yLabelPaint
            )
        }
    }

    private fun initPaints() {
        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = context.getColor(ColorRes.color_F1F1F1)
        }
        linePaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }
        xLabelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(ColorRes.color_c0c0c0)
        }
        yLabelPaint.apply {
            isAntiAlias = true
            textSize = textSizeToPx(12)
            strokeWidth = 1f
            textAlign = Paint.Align.LEFT
            color = context.getColor(ColorRes.color_c0c0c0)
        }
        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(ColorRes.gray)
        }
        dotPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(ColorRes.white)
        }
        fillPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = context.getColor(ColorRes.color_F2F3F5)
        }
    }

    /**
     * 是否有高于70的数据
     */
    fun hasAbnormal(): Boolean {
        // A null or empty list counts as no data, and the isNotEmpty check keeps maxOf from
        // throwing on an empty list. The test is strictly greater than 70 on second, so a largest
        // second of exactly 70 gives false and onDraw shows the no-data view.
        dataList?.let {
            if (it.isNotEmpty()) {
                return it.maxOf { data -> data.second } > 70
            }
        }
        return false
    }

    fun setMonth(
        month: Int,
        monthLength: Int
    ) {
        // Pads the month to two digits: month 3 with length 31 gives 03/01, 03/10, 03/20 and
        // 03/31.
        val s = if (month < 10) "0${month}" else "${month}"
        this.xLabels =
            mutableListOf("$s/01", "$s/10", "$s/20", "$s/${monthLength}")
        // rightX is set in onSizeChanged, so the spacing computed here is correct only after
        // sizing. When this runs earlier, the mode 2 branch of onSizeChanged recomputes the
        // spacing from dayCount.
        dayCount = monthLength
        // barSpacing divides by monthLength - 1, so the last day's bar sits at rightX.
        barSpacing = (rightX - leftPadding - innerPadding) / (monthLength - 1)
    }

    fun setData(
        value: ArrayList<Triple<Int, Int, Date>>,
        animFlag: Boolean = true
    ): YMWDDetailsSpo2Chart {
        // Keeps a reference to the caller's list, so later changes to that list appear on the next
        // draw.
        dataList = value
        if (this.hasAbnormal() && dataList != null) {
            // Uses the current barSpacing. If layout hasn't run yet, onSizeChanged repeats this
            // placement with real spacing.
            sliderX =
                leftX + barSpacing * (dataList!!.indexOfLast { it.second > 70 })
        }
        // With animation the bars grow from the bottom over animDuration. Otherwise they draw at
        // the current animFraction.
        if (animFlag) {
            this.startAnimation()
        } else {
            invalidate()
        }
        return this
    }

    private var animator: ValueAnimator? = null

    private fun startAnimation() {
        // Cancels a running animation so that only one animator drives animFraction, and the new
        // one restarts from 0.
        animator?.cancel()
        animator = ValueAnimator.ofObject(
            FloatEvaluator(), 0.0f, 1.0f
        )
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener {
            onAnimationUpdate(this, it)
        }
        animator?.duration = animDuration
        animator?.start()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        dataList ?: return
        // Draw order matters here. The grid and slider line go first and the bars over them. The
        // wave fill then covers everything below baseline, and the labels go on top of the fill.
        if (this.hasAbnormal()) {
            pointSpacing = (rightX - leftX) / (xLabels.size - 1)
            drawYAxis(canvas)
            drawGradientLine(canvas)
            drawBars(canvas)
            drawCurve(canvas)
            drawXLabels(canvas)
        } else {
            // Without data above 70, the labels spread across the width with 34 dp margins instead
            // of using leftX..rightX.
            pointSpacing = (viewWidth - dpToPx(34) * 2) / (xLabels.size - 1)
            drawXLabels(canvas)
            drawNoData(canvas)
            drawCurve(canvas)
            // This is set after drawCurve, so this frame draws the bump at the old position and
            // later frames put it off-screen to the left. onTouchEvent ignores touches in this
            // state.
            sliderX = -100f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        gridStep = (chartHeight) / 10f
        // leftX leaves leftPadding + innerPadding on the left. rightX also leaves rightPadding on
        // the right, where the y labels go.
        leftX = (leftPadding + innerPadding).toFloat()
        rightX = viewWidth - leftPadding - rightPadding - innerPadding
        pointSpacing = (rightX-leftX) / (xLabels.size - 1)

        when (mCalendarType) {
            0 -> {
                barRadius = dpToPxFloat(1.5f)
                // The divisor below uses rightX - leftPadding - innerPadding, which equals rightX
                // - leftX, so each branch puts the first bar at leftX and the last at rightX.
                // Example: with a 470 px span, mode 0 spaces bars 10 px apart over 47 gaps. Mode 1
                // uses 6 gaps for 7 bars, mode 2 uses dayCount - 1 gaps, and mode 3 uses 11 gaps
                // for 12 bars.
                barSpacing = (rightX - leftPadding - innerPadding) / 47.0f
            }
            1 -> {
                barRadius = dpToPx(4)
                barSpacing = (rightX - leftPadding - innerPadding) / 6
            }
            2 -> {
                barRadius = dpToPx(2)
                barSpacing = (rightX - leftPadding - innerPadding) / (dayCount - 1)
            }
            3 -> {
                barRadius = dpToPx(4)
                barSpacing = (rightX - leftPadding - innerPadding) / 11.0f
            }
        }
        dataList?.let {
            // This uses > 70 like setData. With no match hasAbnormal() is false, and onDraw moves
            // the slider off-screen.
            sliderX = leftX + barSpacing * (it.indexOfLast { data -> data.second > 70 })
        }
    }

    private var dragging = false
    private var downX = 0F
    private var downY = 0F
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without data above 70, every touch is consumed and ignored.
        if (!this.hasAbnormal()) {
            return true
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                val dragRange = 60f
                // A drag starts only within 60 px horizontally of the current slider. Touches
                // farther away are handled as a tap or swipe on release.
                dragging = abs(event.x - sliderX) < dragRange && abs(event.y) < viewHeight
            }
            MotionEvent.ACTION_MOVE -> {
                // The slider moves only while horizontal travel from the down point exceeds
                // vertical travel, and it is clamped to the first and last bar positions.
                if (abs(event.y - downY) < abs(event.x - downX) && dragging) {
                    sliderX = event.x
                    if (sliderX < leftX) {
                        sliderX = leftX
                    }
                    if (sliderX > rightX) {
                        sliderX = rightX
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    // A release without a drag counts as a swipe when it moved more than one
                    // barSpacing, and onEdgeListener gets the direction. Otherwise it is a tap
                    // that snaps the slider to the bar within half a spacing.
                    if (abs(event.x - downX) > barSpacing) {
                        onEdgeListener?.invoke(event.x > downX)
                    } else {
                        // Every bar is checked. Slots are one barSpacing wide, so at most one x
                        // lies within half a spacing, and a tap outside all slots leaves the
                        // slider where it was.
                        dataList?.apply {
                            this.forEachIndexed { index, _ ->
                                val x = leftX + barSpacing * index
                                if (abs(x - event.x) < barSpacing / 2) {
                                    sliderX = x
                                    invalidate()
                                }
                            }
                        }
                    }
                } else {
                    // After a drag the slider is clamped again and snapped to the nearest bar
                    // within half a spacing. Example: with leftX 40, barSpacing 40 and sliderX
                    // 105, the slider snaps to 120 (index 2, 15 px away), while index 1 at 80 is
                    // 25 px away.
                    if (sliderX < leftX) {
                        sliderX = leftX
                        invalidate()
                    }
                    if (sliderX > rightX) {
                        sliderX = rightX
                        invalidate()
                    }
                    dataList?.apply {
                        this.forEachIndexed { index, _ ->
                            val x = leftX + barSpacing * index
                            if (abs(x - sliderX) < barSpacing / 2) {
                                sliderX = x
                                invalidate()
                            }
                        }
                    }
                }
            }
        }
        // Returns true for every action, so the view keeps receiving the rest of the gesture.
        return true
    }

    companion object {
    }
}
