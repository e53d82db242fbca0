/*
 * Draws a selectable bar chart for day, week, month or year views. The chart is drawn in three
 * layers: a grid and a dashed goal line, bars that grow in over time, and a filled curve strip
 * with a moving bump and dot under the selected position. Callers pick the period with
 * setCurrentType (and, for month view, setMonthRange), then call setData. setData sets the value
 * scale and the bar spacing and selects the last non-zero bar. onDraw and the draw helpers all
 * read one shared pixel x, touchX, which onTouchEvent moves by dragging the selector or tapping a
 * bar. A horizontal swipe away from the selector is reported through onSwipe. Each frame reports
 * the highlighted bar to onBarSelected.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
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

import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.dpToPxF
import com.caldatro.lib_common.utils.spToPx
import com.caldatro.lib_common.utils.spToPxF

import app.res3.ColorRes
import app.res3.DrawableIds
import app.res3.StringResources
import app.ui.res.StyleableIds
import app.ui.animation.FloatEvaluator

import java.util.Date

import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.pow

/**
 * Bars run from barLeft to chartInnerWidth. Axis value labels sit in the labelWidth strip to the
 * right. The curve strip sits below the bars at baseY.
 */
class YMWDDetailsBarChart(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {

    var mCalendarType = 1//0天，1周，2月，3年

    /**
     * Sets the radius of the selector dot and the size of the curve bump: the bump rises 1.25
     * radii above baseY and spans 3 radii on each side of touchX.
     */
    private val dotRadius = dpToPxF(10f) // 圆点半径

    /**
     * This is the length in milliseconds of the bar grow-in animation run by startAnimation.
     */
    private var animDuration = 500L // 动画时长

    private var animator: ValueAnimator? = null

    /**
     * Each pair is a bar value and its date. The value sets the bar height, and both are passed to
     * onBarSelected.
     */
    private var data: List<Pair<Float, Date>>? = null

    /**
     * 目标值
     */
    private var goal = 0

    /**
     * Receives the index, value and date of the highlighted bar. drawBars calls it on every draw,
     * so it also fires on each animation frame and each drag step.
     */
    private var onBarSelected: ((Int, Float, Date) -> Unit)? = null

    /**
     * Sets the x of bar index 0. onSizeChanged sets it to paddingLeft + paddingRight.
     */
    private var barLeft = 0f

    /**
     * Sets the horizontal distance between bottom labels, which are spaced independently of the
     * bars.
     */
    private var barSpacing = 0f

    /**
     * Sets the horizontal distance between adjacent bars. Bar i is centred at barLeft + barStep *
     * i, and touch snapping uses half a step as its catch range.
     */
    private var barStep = 0f


    private var viewWidth = 0f

    private var viewHeight = 0f

    private var timeLabels = arrayOf("00:00", "06:00", "12:00", "18:00", "23:59")

    private var weekLabels = arrayOf(
        context.getString(StringResources.common_calendar_monday),
        context.getString(StringResources.common_calendar_tuesday),
        context.getString(StringResources.common_calendar_wednesday),
        context.getString(StringResources.common_calendar_thursday),
        context.getString(StringResources.common_calendar_friday),
        context.getString(StringResources.common_calendar_saturday),
        context.getString(StringResources.common_calendar_sunday)
    )

    /**
     * Holds the day count of the shown month. In month view it is the divisor for barStep, and
     * setMonthRange sets it.
     */
    private var monthDays: Int = 30

    private var monthLabels = arrayOf(
        "01", "02", "03", "04", "05", "06", "07",
        "08", "09", "10", "11", "12"
    )

    /**
     * These are the bottom labels currently drawn. setCurrentType and setMonthRange replace them,
     * and the count sets barSpacing.
     */
    private var labels: Array<String> = arrayOf(
        context.getString(StringResources.common_calendar_monday),
        context.getString(StringResources.common_calendar_tuesday),
        context.getString(StringResources.common_calendar_wednesday),
        context.getString(StringResources.common_calendar_thursday),
        context.getString(StringResources.common_calendar_friday),
        context.getString(StringResources.common_calendar_saturday),
        context.getString(StringResources.common_calendar_sunday)
    )

    /**
     * Holds the right edge of the bar area. onSizeChanged sets it to the view width minus
     * paddingLeft, labelWidth and paddingRight. Touch dragging is clamped to it.
     */
    private var chartInnerWidth = 0f

    /**
     * Sets the value shown at the top grid line. setData always makes it a multiple of 4, so the
     * four grid intervals get whole-number labels.
     */
    private var maxValue = 1

    /**
     * Set to a tenth of the view height. It is only read as a check that onSizeChanged has run
     * before the selector line is drawn.
     */
    private var gridStep = 0f // 网格步长

    private var gridPaint = Paint()
    private var gradientPaint = Paint()
    private var textPaint = Paint()
    private var axisTextPaint = Paint()
    private var barPaint = Paint()
    private var circlePaint = Paint()

    private var curvePaint = Paint()



    /**
     * Sets the width of the strip right of the bars that holds the axis value text.
     */
    private val labelWidth = dpToPx(24)

    private val labelOffsetY = dpToPx(10)

    private val paddingLeft = dpToPx(24)

    private val paddingRight = dpToPx(8)

    private val paddingTop = dpToPx(10)//padding Top

    /**
     * This is the y of the curve strip's flat top, and of the dot. It sits below the bar bottom at
     * paddingTop + chartHeight.
     */
    private val baseY = dpToPx(195)

    /**
     * Sets the pixel height that maxValue maps to. Bars and grid lines fill paddingTop to
     * paddingTop + chartHeight.
     */
    private val chartHeight = dpToPx(150)

    private var barWidth = dpToPx(8)//bar width

    /**
     * These points are reused by drawCurve on each frame to build the bump path without
     * allocating.
     */
    private val startPoint = Point()
    private val peakPoint = Point()
    private val controlPoint1 = Point()
    private val controlPoint2 = Point()
    private var anchorPoint = Point()
    private val endPoint = Point()
    private val controlPoint3 = Point()
    private val controlPoint4 = Point()

    /**
     * Paints unselected bars. The styled attribute in init overrides this default.
     */
    var barColor = ColorUtils.getColor(
        ColorRes.color_99EDDF
    )
    var barSelectColor = ColorUtils.getColor(
        ColorRes.color_00D2AE
    )

    var mEmptyPaint = Paint()

    private var path = Path()

    /**
     * drawEmptyState casts this to BitmapDrawable, so the attribute or fallback must resolve to a
     * bitmap drawable.
     */
    private lateinit var emptyIcon: Drawable

    init {
        // Draws the view in a software layer instead of hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initPaints()

        // Reads bar colours and the empty icon from XML attributes, each falling back to a
        // built-in resource when not set. The typed array is recycled once read.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.YMWDDetailsBarChart)
        barColor = a.getColor(
            StyleableIds.YMWDDetailsBarChart_bar_color,
            ColorUtils.getColor(ColorRes.color_99EDDF)
        )
        barSelectColor = a.getColor(
            StyleableIds.YMWDDetailsBarChart_bar_select_color,
            ColorUtils.getColor(ColorRes.color_00D2AE)
        )
        emptyIcon =
            a.getDrawable(StyleableIds.YMWDDetailsBarChart_empty_icon) ?: resources.getDrawable(
                DrawableIds.ic_nodata
        )
        a.recycle()
    }


    /**
     * Returns this so that setData and other setters can be chained.
     */
    fun setOnBarSelected(listener: (Int, Float, Date) -> Unit): YMWDDetailsBarChart {
        this.onBarSelected = listener
        return this
    }

    /**
     *@param animFlag 默认开启动画
     */
    fun setData(
        data: List<Pair<Float, Date>>,
        goal: Int,
        animFlag: Boolean = true
    ): YMWDDetailsBarChart {
        // If called before layout, chartInnerWidth is still 0 and barStep comes out negative.
        // onSizeChanged and drawBars later recompute it from the same formula.
        this.goal = goal
        this.data = data

        // Without data the scale falls back to 4, which the rounding below turns into a maxValue
        // of 8.
        val max: Number = data.map { it.first }.maxOrNull() ?: 4

        // The scale is chosen per quarter so that the four grid intervals are equal.
        var mt = max.toInt() / 4

        val str = mt.toString()

        // Takes the leading digit plus one. This rounds the quarter up to the next leading-digit
        // step of its magnitude.
        val position = str.substring(0, 1).toInt() + 1

        // Example: a max of 37 gives a quarter of 9, which rounds to 10, so maxValue is 40. A max
        // of 250 gives 62, which rounds to 70, so maxValue is 280. A max below 4 gives a quarter
        // of 0, which becomes 1, so maxValue is 4.
        mt = when (str.length) {
            1 -> position * 1
            2 -> position * 10
            3 -> position * 100
            4 -> position * 1000
            5 -> position * 10000
            6 -> position * 100000
            else -> mt
        }

        //data max
        maxValue = mt * 4

        // Each step divides the bar span by the bar count less one, so the last bar lands on
        // chartInnerWidth. The counts are 24 or 48 for day, 7 for week and 12 for year. Month view
        // divides by monthDays instead.
        when (mCalendarType) {
            0 -> {
                barWidth = dpToPx(3)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / if (this.data?.size == 48) 47f else 23f
            }
            1 -> {
                barWidth = dpToPx(8)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / 6f
            }
            2 -> {
                barWidth = dpToPx(3)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / monthDays.toFloat()
            }
            3 -> {
                barWidth = dpToPx(8)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / 11f
            }
        }

        // 选中最后一个有数值的柱子，没有时为 -1
        touchX = barStep * data.indexOfLast { it.first > 0f } + barLeft

        // Without animation, bars appear at the current animProgress, which stays at 1 once a
        // previous animation has finished.
        if (animFlag) {
            startAnimation()
        } else {
            invalidate()
        }
        return this
    }

    private fun startAnimation() {
        // Animates animProgress from 0 to 1. Each frame scales bar heights in drawBars and
        // requests a redraw.
        animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener {
            animProgress = it.animatedValue as Float
            this.postInvalidate()
        }
        animator?.duration = animDuration
        animator?.start()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until setData has been called at least once.
        if (data == null) return
        // Data that is empty or all zero or below takes the empty branch, and touch input is
        // ignored for it.
        if( hasData()) {
            // Label spacing spans the same barLeft to chartInnerWidth range as the bars. For
            // example, week view's 7 labels get 6 gaps.
            barSpacing = (chartInnerWidth - barLeft) / (labels.size - 1)
            drawGradientLine(canvas)  //通过渐变样式，绘制垂直线段
            drawGrid(canvas)  //表格
            drawBars(canvas)
            drawCurve(canvas)  //曲线图
            drawLabels(canvas)  //最下面的
        } else {
            /**
             * 当数据为空时
             */
            barSpacing = (viewWidth - dpToPx(34) * 2) / (labels.size - 1)
            drawCurve(canvas)  //曲线图
            drawLabels(canvas)  //最下面的

            drawEmptyState(canvas)
            // Moves the selector left of the view, so the dot and bump are no longer drawn where a
            // previous selection left them.
            touchX = -100f
        }
    }

    /**
     * All layout values are derived from the measured size here. The period-dependent bar step and
     * initial selection are then recomputed, because setData may have run before the view had a
     * size.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        gridStep = viewHeight / 10f
        // Example: with 24dp left and 8dp right padding, bar 0 sits 32dp from the left edge.
        barLeft = (paddingLeft + paddingRight).toFloat()
        chartInnerWidth = viewWidth - paddingLeft - labelWidth - paddingRight

        when (mCalendarType) {
            0 -> {
                barWidth = dpToPx(3)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / if (this.data?.size == 48) 47f else 23f
            }
            1 -> {
                barWidth = dpToPx(8)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / 6f
            }
            2 -> {
                barWidth = dpToPx(3)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / monthDays.toFloat()
            }
            3 -> {
                barWidth = dpToPx(8)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / 11f
            }
        }

        // Reselects the last bar with a value above zero. When no bar has one, indexOfLast is -1
        // and the selector sits one step left of barLeft, which matches no bar.
        data?.let { list ->
            touchX = barStep * list.indexOfLast { it.first > 0f } + barLeft
        }

        barSpacing = (chartInnerWidth - barLeft) / (labels.size - 1)
    }

    private var touchDownX = 0f

    private var touchDownY = 0f

    /**
     * Set on ACTION_DOWN and read until ACTION_UP. It decides between dragging the selector and
     * tapping or swiping.
     */
    private var touchOnSelector = false // 手指选在了Selector上

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean { // 禁止父控件滑动
        // Asks ancestors not to intercept every event, so that scrolling parents do not take
        // horizontal drags from the chart.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Consumes touches without acting when there is nothing to select.
        if (!hasData()) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                // A press counts as grabbing the selector when it lands within 60 pixels
                // horizontally of touchX.
                touchOnSelector =
                    abs(event.x - touchX) < 60 && abs(event.y) < viewHeight
            }
            MotionEvent.ACTION_MOVE -> {
                // Only drags that are more horizontal than vertical move the selector. Moving
                // within each frame stays clamped to the bar range.
                if (abs(event.y - touchDownY) < abs(event.x - touchDownX) && touchOnSelector) {
                    touchX = event.x
                    if (touchX < barLeft) {
                        touchX = barLeft
                    }
                    if (touchX > chartInnerWidth) {
                        touchX = chartInnerWidth
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP -> {

                // Releasing after a drag snaps touchX to the bar whose centre is within half a
                // step. A release exactly halfway between two bars matches neither and stays where
                // it is.
                if (touchOnSelector) {
                    if (touchX < barLeft) {
                        touchX = barLeft
                        invalidate()
                    }
                    if (touchX > chartInnerWidth) {
                        touchX = chartInnerWidth
                        invalidate()
                    }
                    data?.forEachIndexed { index, _ ->
                        val sPos = barLeft + barStep * index
                        if (abs(sPos - touchX) < barStep / 2) {
                            touchX = sPos
                            invalidate()
                        }
                    }
                } else {
                    // A press off the selector that moves more than one bar step counts as a
                    // swipe. The argument is true when the finger moved right.
                    if (abs(event.x - touchDownX) > barStep) {
                        onSwipe?.invoke(event.x > touchDownX)
                    } else {
                        // A short press off the selector acts as a tap and selects the bar nearest
                        // the release point.
                        data?.forEachIndexed { index, _ ->
                            val sPos = barLeft + barStep * index
                            if (abs(sPos - event.x) < barStep / 2) {
                                touchX = sPos
                                invalidate()
                            }
                        }
                    }
                }

            }
        }
        return true
    }

    var onSwipe: ((moveToNext: Boolean) -> Unit)? = null

    /**
     * Recomputes bar width and step on every draw, so a changed mCalendarType or monthDays takes
     * effect even without a new setData.
     */
    private fun drawBars(canvas: Canvas) {
        when (mCalendarType) {
            0 -> {
                barWidth = dpToPx(3)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / if (this.data?.size == 48) 47f else 23f
            }
            1 -> {
                barWidth = dpToPx(8)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / 6f
            }
            2 -> {
                barWidth = dpToPx(3)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / monthDays.toFloat()
            }
            3 -> {
                barWidth = dpToPx(8)
                barStep = (chartInnerWidth - paddingLeft - paddingRight) / 11f
            }
        }

        // A bar is highlighted when touchX lies strictly within half a step of its centre. The
        // highlighted bar is also reported to onBarSelected here.
        data?.forEachIndexed { index, data ->
            // 选中的绘制为不同颜色

            if (touchX < barLeft + barStep * index + barStep / 2 && touchX > barLeft + barStep * index - barStep / 2) {
                barPaint.color = barSelectColor
                onBarSelected?.invoke(index, data.first, data.second)
            } else {
                barPaint.color = barColor
            }
            // Bars with zero or negative values are not drawn but can still be selected.
            if (data.first > 0f) {
                val cornerRadius = dpToPx(8)
                val l = barLeft + barStep * index - barWidth / 2

                // Example: a value of 20 with a maxValue of 40 at full progress puts the top
                // halfway down chartHeight. At progress 0 the top equals the bottom.
                val t = paddingTop + chartHeight * (1 - (data.first / maxValue) * animProgress)
                val r = barLeft + barStep * index + barWidth / 2

                // Extends the rect one corner radius below the baseline. Clipping it back then
                // leaves only the top corners rounded.
                val b = paddingTop + chartHeight + cornerRadius

                canvas.save()
                canvas.clipRect(l, t, r, b - cornerRadius)
                canvas.drawRoundRect(RectF(l, t, r, b), cornerRadius, cornerRadius, barPaint)
                canvas.restore()
            }
        }
    }

    private fun drawGrid(canvas: Canvas) {
        // Holds the y of the goal value on the same scale as the bars. A goal of half maxValue
        // lands halfway down chartHeight.
        val gy = chartHeight * (1 - goal.toFloat() / maxValue) + paddingTop
        for (i in 0..4) { // 横线
            canvas.drawLine(
                (paddingLeft + paddingRight).toFloat(),
                chartHeight / 4f * i + paddingTop,
                viewWidth - paddingLeft - labelWidth - paddingRight,
                chartHeight / 4f * i + paddingTop,
                gridPaint
            )
            axisTextPaint.color = ColorUtils.getColor(ColorRes.color_c0c0c0)
            // Skips a grid value label that would fall within 25 pixels of the goal line's y, so
            // that it does not overlap the goal label drawn later.
            if (abs(gy - (paddingTop + chartHeight / 4f * i + labelOffsetY / 2)) > 25) {
                canvas.drawText(
                    formatCount((maxValue - i * (maxValue / 4)).toLong()),
                    viewWidth - paddingLeft - labelWidth,
                    paddingTop + chartHeight / 4f * i + labelOffsetY / 2,
                    axisTextPaint
                )
            }
            // The goal line is drawn after the bottom grid line at i = 4. A goal whose y is 20
            // pixels or less, near or above the top of the view, is not drawn.
            if (i > 3) { //横线结束后，绘制目标项
                if (goal > 0) {
                    if (gy > 20) {
                        barPaint.color = barSelectColor
                        // Sets a dash pattern on barPaint that stays on it after this call.
                        barPaint.pathEffect =
                            DashPathEffect(floatArrayOf(dpToPx(2).toFloat(), dpToPx(2).toFloat()), 0f)
                        canvas.drawLine(
                            (paddingLeft + paddingRight).toFloat(),
                            gy,
                            viewWidth - paddingLeft - labelWidth - paddingRight,
                            gy,
                            barPaint
                        )
                        axisTextPaint.color = barSelectColor
                        canvas.drawText(
                            formatCount(goal.toLong()),
                            viewWidth - paddingLeft - labelWidth,
                            gy,
                            axisTextPaint
                        )
                    }

                }
                // Leaves after the last grid row has been handled.
                return
            }
        }
    }

    private fun formatCount(count: Long): String {
        if (count < 1000) return "" + count
        // Picks the power of 1000 that fits and indexes a unit letter from it. For example, 1500
        // gives exponent 1 and returns "1.5 k", while values under 1000 are returned as plain
        // digits.
        val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
        return String.format(
            "%.1f %c",
            count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1]
        )
    }

    /**
     * Each label is placed at barLeft + barSpacing * index. The label near the selector turns
     * black and is raised.
     */
    private fun drawLabels(canvas: Canvas) {
        labels.forEachIndexed { index, label ->
            val x = barLeft + barSpacing * index
            val dif = abs(x - touchX)
            var baseY = baseY - dpToPx(10)
            if (dif < barSpacing / 2) {
                textPaint.color = ColorUtils.getColor((ColorRes.color_000000))
                // Lifts the label by up to 30 pixels: by 30 when the selector is exactly on it,
                // and by 22.5 at a quarter spacing away.
                baseY -= (1 - (dif / barSpacing)) * 30
            } else {
                textPaint.color = ColorUtils.getColor((ColorRes.color_C0C0C0))
            }
            canvas.drawText(label, x.toFloat(), baseY, textPaint)
        }
    }

    /**
     * Holds the selected x in pixels. Bar highlighting, label lift, the curve bump, the vertical
     * line and touch hit tests all read it.
     */
    private var touchX = 0f

    // 渐变垂直线段
    private fun drawGradientLine(canvas: Canvas) {
        // All three gradient stops use barColor, so the vertical selector line renders in one
        // colour from the chart top to the bar baseline.
        val gradient = LinearGradient(
            touchX,
            paddingTop.toFloat(),
            touchX,
            (paddingTop + chartHeight).toFloat(),
            intArrayOf(barColor, barColor, barColor),
            null,
            Shader.TileMode.MIRROR
        )
        gradientPaint.shader = gradient
        if (gridStep > 0f) {
            canvas.drawLine(
                touchX,
                paddingTop.toFloat(),
                touchX,
                (paddingTop + chartHeight).toFloat(),
                gradientPaint
            )
        }
    }

    /**
     * Sets paint styles, sizes and colours once. Draw methods later change only the colour, shader
     * or path effect.
     */
    private fun initPaints() {
        mEmptyPaint.apply {
            this.isAntiAlias = true
            this.strokeWidth = 1f
            this.textSize = spToPxF(12f)
            this.textAlign = Paint.Align.CENTER
            this.color = context.getColor(ColorRes.color_c0c0c0)

        }

        //网格线
        gridPaint.style = Paint.Style.STROKE
        gridPaint.strokeWidth = 1f
        gridPaint.color = ColorUtils.getColor(ColorRes.color_F1F1F1)

        // 渐变线段
        gradientPaint.style = Paint.Style.STROKE
        gradientPaint.strokeWidth = 2f

        // 底部文字
        textPaint.isAntiAlias = true
        textPaint.strokeWidth = 1f
        textPaint.textSize = spToPxF(12f)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = context.getColor(ColorRes.color_c0c0c0)

        // 报表数值文字
        axisTextPaint.isAntiAlias = true
        axisTextPaint.textSize = spToPx(12)
        axisTextPaint.strokeWidth = 1f
        axisTextPaint.textAlign = Paint.Align.LEFT
        axisTextPaint.color = context.getColor(ColorRes.color_c0c0c0)

        // bar 画笔
        barPaint.style = Paint.Style.FILL
        barPaint.isAntiAlias = true
        barPaint.color = context.getColor(ColorRes.gray)


        //圆点
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.color = context.getColor(ColorRes.white)

        //曲线
        curvePaint.style = Paint.Style.FILL
        curvePaint.isAntiAlias = true
        curvePaint.color = context.getColor(ColorRes.color_F2F3F5)
    }

    /**
     * Requires at least one value above zero. An all-zero list counts as empty.
     */
    private fun hasData(): Boolean = (data?.isNotEmpty() == true && (data?.map { it.first }?.maxOrNull() ?: 0f) > 0f)

    private var animProgress = 0f

    private fun drawEmptyState(canvas: Canvas) {
        // Centres the empty icon horizontally, 16dp from the top.
        canvas.drawBitmap(
            (emptyIcon as BitmapDrawable).bitmap,
            width / 2f - (emptyIcon as BitmapDrawable).bitmap.width / 2,
            dpToPx(16),
            mEmptyPaint
        )

        // Draws a placeholder baseline at 160dp, the same y as the bar bottom (paddingTop +
        // chartHeight).
        canvas.drawLine(
            paddingLeft.toFloat(),
            dpToPx(160),
            width.toFloat() - this.paddingLeft.toFloat() - this.paddingLeft.toFloat(),
            dpToPx(160),
            gridPaint
        )
    }

    /**
     * Example: a month of 3 and a day of 31 give labels 03/01, 03/10, 03/20 and 03/31. Call this
     * after setCurrentType(2), which would otherwise replace these labels with 01/… defaults. Call
     * it before setData or a redraw, since monthDays sets the month bar step.
     */
    fun setMonthRange(currentMonth: Int, currentDay: Int) {//显示月的时候，动态生成 底部月的日期

        val month_start = if (currentMonth < 10) {
            "0$currentMonth"
        } else {
            currentMonth.toString()
        }

        val weeks = arrayOf<String>(
            "$month_start/01",
            "$month_start/10",
            "$month_start/20",
            "$month_start/" + currentDay.toString()
        )
        // In month view the last label and the bar step both follow the given day count.
        monthDays = currentDay
        labels = weeks
    }


    /**
     * Fills everything below baseY across the full width, with a smooth bump centred on touchX.
     * The selector dot is drawn on top of the bump.
     */
    private fun drawCurve(canvas: Canvas) {
        // The bump starts three dot radii left of the selector and ends three radii right.
        startPoint.set((touchX - dotRadius * 3).toInt(), baseY.toInt())
        peakPoint.set(touchX.toInt(), (baseY - dotRadius - (dotRadius / 4)).toInt())
        // After this line anchorPoint is the same object as peakPoint. The second curve therefore
        // starts at the peak, and its control points mirror the first around it.
        anchorPoint = peakPoint
        endPoint.set((touchX + dotRadius * 3).toInt(), baseY.toInt())

        // 设置第一个控制点
        controlPoint1.set(
            (startPoint.x + dotRadius + dotRadius / 4).toInt(),
            startPoint.y
        )
        // Places the inner control points one radius either side of the peak at peak height. This
        // keeps the top of the bump flat.
        controlPoint2.set(
            (peakPoint.x - dotRadius * 2 + dotRadius).toInt(),
            peakPoint.y
        )

        //设置第二个控制点
        controlPoint3.set(
            (anchorPoint.x + dotRadius * 2 - dotRadius).toInt(),
            anchorPoint.y
        )
        controlPoint4.set(
            (endPoint.x - dotRadius - dotRadius / 4).toInt(),
            endPoint.y
        )
        // 绘制贝塞尔曲线
        path.reset()
        // Closes the path along the view's bottom edge, so the strip is filled down to the view
        // bottom and not just the bump outline.
        path.moveTo(0f, baseY)
        path.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        path.cubicTo(
            controlPoint1.x.toFloat(),
            controlPoint1.y.toFloat(),
            controlPoint2.x.toFloat(),
            controlPoint2.y.toFloat(),
            peakPoint.x.toFloat(),
            peakPoint.y.toFloat()
        )
        path.cubicTo(
            controlPoint3.x.toFloat(),
            controlPoint3.y.toFloat(),
            controlPoint4.x.toFloat(),
            controlPoint4.y.toFloat(),
            endPoint.x.toFloat(),
            endPoint.y.toFloat()
        )
        path.lineTo(viewWidth, baseY)
        path.lineTo(viewWidth, viewHeight)
        path.lineTo(0f, viewHeight)

        path.close()

        canvas.drawPath(path, curvePaint)
        // 绘制圆点
        canvas.drawCircle(touchX, baseY + 5, dotRadius, circlePaint)
    }


    /**
     * Switches the period and its default bottom labels without redrawing. The change shows on the
     * next draw, and bar spacing follows in drawBars.
     */
    fun setCurrentType(currentTimeIndex: Int) {//年天月周选择
        mCalendarType = currentTimeIndex
        // Values outside 0 to 3 leave the labels unchanged.
        when (mCalendarType) {
            0 -> {
                labels = timeLabels

            }
            1 -> {
                labels = weekLabels
            }
            // Month view starts with placeholder labels for a 31-day month 01. setMonthRange
            // replaces them with the real month and day count.
            2 -> {
                val month_start = "01"

                labels = arrayOf(
                    "$month_start/01",
                    "$month_start/10",
                    "$month_start/20",
                    "$month_start/31"
                )
            }
            3 -> {
                labels = monthLabels
            }
        }
    }



    companion object {}

}
