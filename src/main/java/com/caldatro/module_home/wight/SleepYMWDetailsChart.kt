/*
 * Draws a sleep chart with one stacked bar per column (weekdays, days of a month, or months) and a
 * draggable cursor marking the selected column. setData stores the list, records the largest day
 * total as the scale and starts a 0-to-1 animation whose progress grows the bars. onSizeChanged
 * derives column spacing from the view width and the current label count and type, so
 * setCurrentType must run before layout for the spacing to match. onDraw paints grid, cursor,
 * bars, a raised bump with a dot under the cursor, and labels, or the no-data image when totals
 * sum to zero. Touches drag and snap the cursor, tap-select a column, or report a horizontal swipe
 * through onSwipe.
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
import app.base.common.R
import app.ui.animation.FloatEvaluator
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dpToPx
import com.caldatro.lib_common.utils.intDpToPx
import com.caldatro.lib_common.utils.spToPx
import com.caldatro.module_home.bean.SleepWeek
import kotlin.math.abs
import kotlin.math.ceil

/**
 * 功能描述: 睡眠详情-年-月-周- 图表view
 */
class SleepYMWDetailsChart(
    context: Context, attrs: AttributeSet?
) : View(context, attrs) {
    /**
     * Recorded on ACTION_DOWN and compared on MOVE and UP to decide whether movement is mostly
     * horizontal and how far the finger travelled.
     */
    var touchDownX = 0f  // 按下时的x
    var touchDownY = 0f // 按下时的y
    /**
     * Set on DOWN only when the touch starts within 60 px horizontally of the cursor and above
     * 200dp; on UP it chooses between snapping the cursor and handling a swipe or tap.
     */
    var isDragging = false
    /**
     * X of the first and last column, inset by leftMargin from each edge; both are set in
     * onSizeChanged and stay 0 before layout.
     */
    var contentStartX = 0f
    var contentEndX = 0f
    /**
     * One eighth of maxBarHeight, so stepY * 8 equals maxBarHeight and is the baseline shared by
     * the lower grid line, the cursor end and the bar bottoms.
     */
    var stepY = 0f
    /**
     * Distance between neighbouring columns; for example a 288 px content span gives 48 px with 7
     * weekday labels, and 288 / 30 = 9.6 px in type 1.
     */
    var columnSpacing = 0f
    /**
     * Invoked from drawBars while drawing, for the column whose band contains selectedX, so it
     * fires on every redraw and not only after a touch.
     */
    var onItemSelected: ((position: Int, value: Float) -> Unit)? = null
    /**
     * Receives true when the finger moved right by more than one columnSpacing and false when it
     * moved left, and only for gestures that did not start as a drag.
     */
    var onSwipe: ((next: Boolean) -> Unit)? = null
    /**
     * 0 uses the weekday labels, 1 uses four day-of-month labels with 30 column gaps, and 2 uses
     * the twelve month labels; see setCurrentType and onSizeChanged.
     */
    var mCalendarType = 0

    /**
     *  画布宽高
     */
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * Null until setData runs; drawing and touch code reach it only through null checks.
     */
    private var weekData: ArrayList<SleepWeek>? = null
    private var animator: ValueAnimator? = null
    /**
     * Animated from 0 to 1 by startDataAnimation and multiplied into each bar's height fraction.
     */
    private var animProgress = 0f
    /**
     * Cursor x in pixels; a draw with no data sets it to -100 so the next frame puts the bump
     * mostly past the left edge.
     */
    private var selectedX = 0f
    /**
     * The labels actually drawn; outside type 1 its size minus one sets the number of column gaps
     * in onSizeChanged.
     */
    private var currentLabels = arrayOf<String>()
    private var weekLabels = arrayOf<String>()
    private var monthLabels = arrayOf<String>()

    //画笔
    private val gridPaint = Paint()
    private val gradientPaint = Paint()
    private val labelPaint = Paint()
    private val totalPaint = Paint()
    private val barPaint = Paint()
    private val circlePaint = Paint()
    private val areaPaint = Paint()

    /** 数据为空时的画笔 */
    private val noDataPaint = Paint()

    // 动画时长
    private var animDuration: Long = 500
    private val areaPath = Path() // 区域路径
    /**
     * Also sets the bump width: drawCurve places its start and end points three radii either side
     * of selectedX.
     */
    private val dotRadius = dpToPx(12f)  // 选中小圆

    /**
     * Bezier geometry for the bump under the cursor, overwritten on every drawCurve call.
     */
    private val startPoint = Point()
    private val peakPoint = Point()
    /**
     * drawCurve assigns it the same Point object as peakPoint, so both always hold the same
     * coordinates.
     */
    private var currentPeakPoint = Point()
    private val startControlPoint = Point()
    private val peakControlPoint = Point()
    private val endPoint = Point()
    private val endControlPoint1 = Point()
    private val endControlPoint2 = Point()

    // 暂无数据的图片
    private val noDataDrawable: Drawable = resources.getDrawable(R.mipmap.ic_nodata)

    // 左侧外边距
    private val leftMargin = dpToPx(36f)
    // 图表的最大高度
    private val maxBarHeight = intDpToPx(150)
    // 最大值
    private var maxTotal = 1
    private val columnRects = ArrayList<RectF>()

    /**
     * currentLabels and weekLabels both start as the seven weekday strings, so a fresh view lays
     * out seven columns until setCurrentType changes them.
     */
    init {
        currentLabels = arrayOf(
            context.getString(R.string.common_calendar_monday),
            context.getString(R.string.common_calendar_tuesday),
            context.getString(R.string.common_calendar_wednesday),
            context.getString(R.string.common_calendar_thursday),
            context.getString(R.string.common_calendar_friday),
            context.getString(R.string.common_calendar_saturday),
            context.getString(R.string.common_calendar_sunday)
        )
        weekLabels = arrayOf(
            context.getString(R.string.common_calendar_monday),
            context.getString(R.string.common_calendar_tuesday),
            context.getString(R.string.common_calendar_wednesday),
            context.getString(R.string.common_calendar_thursday),
            context.getString(R.string.common_calendar_friday),
            context.getString(R.string.common_calendar_saturday),
            context.getString(R.string.common_calendar_sunday)
        )
        monthLabels = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Paints are configured once here, before any onDraw can use them.
        initPaints()
    }

    /**
     * 画图表
     */
    private fun drawCurve(canvas: Canvas) {
        // The bump rises from the 190dp line to a peak 1.25 radii higher, across selectedX plus or
        // minus three radii. With a 36 px radius, for example, it spans 216 px and peaks 45 px
        // above the line.
        startPoint[(selectedX - dotRadius * 3).toInt()] = intDpToPx(190).toInt()
        peakPoint[selectedX.toInt()] = (intDpToPx(190) - dotRadius - dotRadius / 4).toInt()
        currentPeakPoint = peakPoint
        endPoint[(selectedX + dotRadius * 3).toInt()] = intDpToPx(190).toInt()
        // The start control point sits on the flat line and the peak control point sits at peak
        // height, so the curve leaves the line and meets the peak horizontally; the end side
        // mirrors this.
        startControlPoint[(startPoint.x + dotRadius + dotRadius / 4).toInt()] = startPoint.y
        peakControlPoint[(peakPoint.x - dotRadius * 2 + dotRadius).toInt()] = peakPoint.y
        endControlPoint1[(currentPeakPoint.x + dotRadius * 2 - dotRadius).toInt()] =
            currentPeakPoint.y
        endControlPoint2[(endPoint.x - dotRadius - dotRadius / 4).toInt()] = endPoint.y
        // The path runs along the 190dp line from the left edge, over the bump, to the right edge,
        // then down to the bottom, so the filled shape covers everything below the line except
        // under the bump.
        areaPath.reset()
        areaPath.moveTo(0f, intDpToPx(190))
        areaPath.lineTo(startPoint.x.toFloat(), startPoint.y.toFloat())
        areaPath.cubicTo(
            startControlPoint.x.toFloat(),
            startControlPoint.y.toFloat(),
            peakControlPoint.x.toFloat(),
            peakControlPoint.y.toFloat(),
            peakPoint.x.toFloat(),
            peakPoint.y.toFloat()
        )
        areaPath.cubicTo(
            endControlPoint1.x.toFloat(),
            endControlPoint1.y.toFloat(),
            endControlPoint2.x.toFloat(),
            endControlPoint2.y.toFloat(),
            endPoint.x.toFloat(),
            endPoint.y.toFloat()
        )
        areaPath.lineTo(viewWidth, intDpToPx(190))
        areaPath.lineTo(viewWidth, viewHeight)
        areaPath.lineTo(0f, viewHeight)
        areaPath.close()

        // The circle is drawn after the area so it stays on top; its centre is 5 px below the
        // 190dp line, which places its upper part inside the raised bump.
        canvas.drawPath(areaPath, areaPaint)
        canvas.drawCircle(selectedX, intDpToPx(190) + 5f, dotRadius, circlePaint)
    }

    /**
     * 暂无数据
     */
    private fun drawNoData(canvas: Canvas) {
        // The bitmap is centred horizontally and drawn 20dp below the top of the view.
        val bitmapDrawable = noDataDrawable as BitmapDrawable
        canvas.drawBitmap(
            bitmapDrawable.bitmap,
            width / 2f - bitmapDrawable.bitmap.width / 2,
            intDpToPx(20),
            noDataPaint
        )
    }

    /**
     * 画游标
     */
    private fun drawCursor(canvas: Canvas) {
        // All three stops have the same colour, so the line is solid. A new shader is built on
        // each draw because its endpoints follow selectedX.
        val linearGradient = LinearGradient(
            selectedX,
            stepY,
            selectedX,
            stepY * 8,
            intArrayOf(
                ColorUtils.getColor(R.color.color_CCB5FF),
                ColorUtils.getColor(R.color.color_CCB5FF),
                ColorUtils.getColor(R.color.color_CCB5FF)
            ),
            null,
            Shader.TileMode.MIRROR
        )
        gradientPaint.shader = linearGradient
        // stepY stays 0 until onSizeChanged has run, so no cursor line is drawn before layout.
        if (stepY > 0) {
            canvas.drawLine(selectedX, 0f, selectedX, stepY * 8, gradientPaint)
        }
    }

    /**
     * 画柱状图
     */
    private fun drawBars(canvas: Canvas) {
        // Half of the bar width: 2dp for the 31 narrow columns of type 1 and 4dp otherwise. Each
        // bar spans this much either side of its column x.
        val actualBarWidth = if (mCalendarType == 1) intDpToPx(2) else intDpToPx(4)
        val nonNullWeekData = weekData ?: return
        for (i in nonNullWeekData.indices) {
            var isItemSelected = false
            // Column i is selected when selectedX lies strictly within half a spacing of its x, so
            // a cursor exactly on a midpoint selects no column.
            if (selectedX < columnSpacing * i + contentStartX + columnSpacing / 2 && selectedX > contentStartX + columnSpacing * i - columnSpacing / 2
            ) {
                isItemSelected = true
                onItemSelected?.invoke(i, nonNullWeekData[i].total)
            }
            // Columns with zero or negative totals draw no bar, but they can still be selected and
            // reported to onItemSelected.
            if (nonNullWeekData[i].total > 0) {
                val radius = intDpToPx(10)
                val left = contentStartX + columnSpacing * i - actualBarWidth
                // The bar top scales the day's total against maxTotal and grows with animProgress.
                // total is a Float, so the division is done in Float; a total of 6 with maxTotal 8 at
                // full progress gives
                // top = maxBarHeight * 0.25. maxTotal is an Int rounded up from the largest
                // total, so the ratio never exceeds 1.
                val top = maxBarHeight * (1 - nonNullWeekData[i].total / maxTotal * animProgress)
                val right = contentStartX + columnSpacing * i + actualBarWidth
                // Bars extend one radius below the baseline. Clipping or ending the fills at
                // bottom minus radius hides the lower rounded corners, so only the top corners
                // look rounded.
                val bottom = stepY * 8 + radius

                // Shares of the first three items; the code needs at least three items per day.
                // With values 2, 3 and 1, the total is 6, ratio1 is 5/6 and ratio2 is 1/3.
                val total =
                    nonNullWeekData[i].items[0].sleepValue + nonNullWeekData[i].items[1].sleepValue + nonNullWeekData[i].items[2].sleepValue
                val ratio1 =
                    (nonNullWeekData[i].items[0].sleepValue + nonNullWeekData[i].items[1].sleepValue) / total
                val ratio2 = nonNullWeekData[i].items[0].sleepValue / total

                // The layers are painted back to front. Status 3 fills the whole bar, status 2
                // overdraws the lower ratio1 share, and status 1 overdraws the lower ratio2 share.
                // Each layer is painted once for every item carrying that status.
                nonNullWeekData[i].items.filter { it.status == 3 }
                    .forEach { _ ->
                        when (isItemSelected) {
                            true -> barPaint.color = ColorUtils.getColor(R.color.color_FFCA4D)
                            else -> barPaint.color = ColorUtils.getColor(R.color.color_FFEFCA)
                        }
                        canvas.save()
                        // The clip cuts off the bottom radius, so the round-rect shows rounded
                        // corners only at the top.
                        canvas.clipRect(
                            left,
                            top,
                            right,
                            bottom - radius
                        )
                        canvas.drawRoundRect(RectF(left, top, right, bottom), radius, radius, barPaint)
                        canvas.restore()
                    }
                nonNullWeekData[i].items.filter { it.status == 2 }
                    .forEach { _ ->
                        when (isItemSelected) {
                            true -> barPaint.color = ColorUtils.getColor(R.color.color_B693FF)
                            else -> barPaint.color = ColorUtils.getColor(R.color.color_E9DFFF)
                        }
                        canvas.save()

                        // The rectangle's top is the bar height scaled by ratio1, measured up from
                        // maxBarHeight. For example, a 120 px bar with ratio1 5/6 reaches 100 px
                        // above the baseline.
                        canvas.drawRect(
                            RectF(
                                left,
                                maxBarHeight - (maxBarHeight - top) * ratio1,
                                right,
                                bottom - radius
                            ), barPaint
                        )
                        canvas.restore()
                    }

                nonNullWeekData[i].items.filter { it.status == 1 }
                    .forEach { _ ->
                        when (isItemSelected) {
                            true -> barPaint.color = ColorUtils.getColor(R.color.color_8E5EF2)
                            else -> barPaint.color = ColorUtils.getColor(R.color.color_D4C2FB)
                        }
                        canvas.save()
                        canvas.drawRect(
                            RectF(
                                left,
                                maxBarHeight - (maxBarHeight - top) * ratio2,
                                right,
                                bottom - radius
                            ), barPaint
                        )
                        canvas.restore()
                    }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Runs for every event, so enclosing scrolling containers do not take over horizontal
        // drags on the chart.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 标签
     */
    private fun drawLabels(canvas: Canvas) {
        for (i in currentLabels.indices) {
            if (mCalendarType == 1) {
                // In type 1, labels sit every 10 columns plus 10dp. The fourth label, at 30 gaps,
                // therefore lands 10dp right of contentEndX.
                val xPos = contentStartX + columnSpacing * 10 * i + intDpToPx(10)
                val distance = abs(xPos - selectedX)
                var yPos = intDpToPx(175)
                // The label nearest the cursor turns black and rises by up to 10dp. For example,
                // it rises 10dp at distance 0 and 5dp at half the label spacing.
                if (distance < columnSpacing * 10 / 2) {
                    labelPaint.color = ColorUtils.getColor(R.color.text_000000)
                    yPos -= dpToPx(10f) * (1 - distance / (columnSpacing * 10))
                } else {
                    labelPaint.color = ColorUtils.getColor(R.color.text_C0C0C0)
                }
                canvas.drawText(currentLabels[i], xPos, yPos, labelPaint)
            } else {
                val xPos = contentStartX + columnSpacing * i
                val distance = abs(xPos - selectedX)
                var yPos = intDpToPx(175)
                if (distance < columnSpacing / 2) {
                    labelPaint.color = ColorUtils.getColor(R.color.text_000000)
                    // In the other types, the lift falls from 10dp at the cursor to 5dp at the
                    // half-spacing edge of the highlight band.
                    yPos -= dpToPx(10f) * (1 - distance / columnSpacing)
                } else {
                    labelPaint.color = ColorUtils.getColor(R.color.text_C0C0C0)
                }
                canvas.drawText(currentLabels[i], xPos, yPos, labelPaint)
            }
        }
    }

    /**
     * 画网格
     */
    private fun drawGrid(canvas: Canvas) {
        // Two horizontal lines inset by leftMargin, one at the top of the view and one at the
        // baseline stepY * 8.
        canvas.drawLine(
            leftMargin, 0f, viewWidth - leftMargin, 0f, gridPaint
        )
        canvas.drawLine(
            leftMargin,
            stepY * 8,
            viewWidth - leftMargin,
            stepY * 8,
            gridPaint
        )
    }

    /**
     * 初始化画笔
     */
    private fun initPaints() {
        // drawNoData draws only a bitmap with this paint, so its text settings do not change that
        // output.
        noDataPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPx(12f)
            textAlign = Paint.Align.CENTER
            color = context.getColor(R.color.color_c0c0c0)
        }

        gridPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f
            color = ColorUtils.getColor(R.color.color_F1F1F1)
        }

        gradientPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
        }

        labelPaint.apply {
            isAntiAlias = true
            strokeWidth = 1f
            textSize = spToPx(10f)
            textAlign = Paint.Align.CENTER
            color = ColorUtils.getColor(R.color.text_C0C0C0)
        }

        totalPaint.apply {
            isAntiAlias = true
            textSize = spToPx(12f)
            strokeWidth = 1f
            textAlign = Paint.Align.RIGHT
            color = ColorUtils.getColor(R.color.blue)
        }

        barPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.yellow)
        }

        circlePaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.white)
        }

        areaPaint.apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = ColorUtils.getColor(R.color.background)
        }
    }

    /**
     * 判断数值
     */
    fun hasData(): Boolean {
        // Totals are truncated to Int before summing, so days of 0.5 and 0.9 each add 0 and the
        // chart reports no data.
        weekData?.let {
            if (it.isNotEmpty()) {
                var sum = 0
                it.forEach { item -> sum += item.total.toInt() }
                return sum > 0
            }
        }
        return false
    }

    /**
     * 更新标签显示
     *
     * @param month   选中的月份
     * @param monthLength   选中的天数
     */
    fun setDateLabels(month: Int, monthLength: Int) {
        // Zero-pads the month, so month 3 gives "03". The labels mark days 1, 10 and 20 and the
        // last day, for example "03/28" for a 28-day month. Column spacing is not recomputed here.
        val monthString = if (month < 10) "0$month" else "$month"
        currentLabels = arrayOf(
            "$monthString/01",
            "$monthString/10",
            "$monthString/20",
            "$monthString/" + monthLength.toString()
        )
    }

    /**
     * 设置点击的监听
     */
    fun setOnItemSelectedListener(l: (position: Int, value: Float) -> Unit): SleepYMWDetailsChart {
        this.onItemSelected = l
        // Returns the chart so the call can be chained with setData.
        return this
    }

    /**
     * 设置数据
     */
    fun setData(
        value: ArrayList<SleepWeek>
    ): SleepYMWDetailsChart {
        this.weekData = value

        // Moves the cursor to the last column with a positive total; with none, indexOfLast gives
        // -1 and the cursor lands one spacing left of contentStartX. Before the first
        // onSizeChanged the spacing is 0, and onSizeChanged repeats this placement.
        selectedX = columnSpacing * value.indexOfLast { it.total > 0 } + contentStartX

        val valuesList =
            value.map { dayData -> dayData.items }

        // 计算所有天数的最大总值
        // totalList中存储的是每一天的总值数据
        val totalList: ArrayList<Float> = ArrayList()
        for (item in valuesList) {
            // Each day's total is the sum of its first three items; an empty list falls back to 4.
            totalList.add(item[0].sleepValue + item[1].sleepValue + item[2].sleepValue)
        }

        val maxValue = totalList.maxOrNull() ?: 4F

        // Rounded up to Int. This is the denominator of the bar-height ratio in drawBars.
        maxTotal = ceil(maxValue).toInt() // 最大值（总值中）
        // Each setData restarts the animation, so the bars grow again from zero.
        startDataAnimation()
        return this
    }


    private fun startDataAnimation() {
        // Cancelling the previous animator keeps two animations from writing animProgress at once.
        animator?.cancel()
        animator = ValueAnimator.ofObject(FloatEvaluator(), 0f, 1f)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.addUpdateListener { animation ->
            animProgress = animation.animatedValue as Float
            // Every animation frame requests a redraw so the bars follow animProgress.
            postInvalidate()
        }
        animator?.setDuration(animDuration)
        animator?.start()
    }

    companion object {}

    /**
     * drawCursor and drawBars allocate a shader and RectF objects on every frame.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data, the bump and labels are still drawn. selectedX is reset only after
        // drawing, so the current frame keeps the old cursor position.
        if (hasData()) {
            drawGrid(canvas)
            drawCursor(canvas)
            drawBars(canvas)
            drawCurve(canvas)
            drawLabels(canvas)
        } else {
            drawCurve(canvas)
            drawNoData(canvas)
            drawLabels(canvas)
            selectedX = -100f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // stepY comes from maxBarHeight rather than the view height, so the chart keeps a fixed
        // vertical scale.
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        stepY = maxBarHeight / 8f
        contentStartX = leftMargin
        contentEndX = viewWidth - leftMargin
        // The first and last columns sit at the span ends, so 7 labels give 6 gaps and 12 give 11;
        // type 1 overrides this with 30 gaps for 31 days.
        columnSpacing = (contentEndX - contentStartX) / (currentLabels.size - 1)
        if (1 == mCalendarType) {
            columnSpacing = (contentEndX - contentStartX) / 30
        }
        // Re-places the cursor on the last positive column using the new spacing, as setData does.
        weekData?.let {
            val indexOfLast = it.indexOfLast { it.total > 0 }
            selectedX = columnSpacing * indexOfLast + contentStartX
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without data, every event is consumed and nothing else happens.
        if (!hasData()) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                touchDownY = event.y
                // The 60 is in raw pixels, while the vertical limit is 200dp in view coordinates.
                isDragging = abs(event.x - selectedX) < 60f && abs(event.y) < intDpToPx(200)
            }

            MotionEvent.ACTION_MOVE -> {
                // Only moves that are more horizontal than vertical since DOWN move the cursor.
                if (abs(event.y - touchDownY) < abs(event.x - touchDownX)) {
                    if (isDragging) {
                        selectedX = event.x
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                if (isDragging) {
                    // The cursor is clamped to the content span and then snapped to a column
                    // within half a spacing. For example, with start 108, spacing 48 and selectedX
                    // 190, column 2 at 204 is 14 px away, so selectedX becomes 204.
                    if (selectedX < contentStartX) {
                        selectedX = contentStartX
                        invalidate()
                    }
                    if (selectedX > contentEndX) {
                        selectedX = contentEndX
                        invalidate()
                    }
                    var i = 0
                    while (i < (weekData?.size ?: 0)) {
                        if (abs(contentStartX + columnSpacing * i - selectedX) < columnSpacing / 2) {
                            selectedX = contentStartX + columnSpacing * i
                            invalidate()
                        }
                        i++
                    }
                } else {
                    // 处理切换
                    if (abs(event.x - touchDownX) > columnSpacing) {
                        if (event.x > touchDownX) {
                            onSwipe?.invoke(true)
                        } else {
                            onSwipe?.invoke(false)
                        }
                    } else {
                        // A short tap selects the column within half a spacing of the tap x; a tap
                        // outside every band leaves the cursor where it was.
                        var i = 0
                        while (i < (weekData?.size ?: 0)) {
                            if (abs(
                                    (contentStartX + columnSpacing
                                            * i) - event.x
                                ) < columnSpacing
                                / 2
                            ) {
                                selectedX = (contentStartX
                                        + columnSpacing * i)
                                invalidate()
                            }
                            i++
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Stores the type and swaps the labels without recomputing spacing or redrawing. Other values
     * keep the current labels. Type 1 starts with fixed "01/" labels until setDateLabels replaces
     * them.
     */
    fun setCurrentType(currentDay: Int) {
        mCalendarType = currentDay
        when (currentDay) {
            0 -> {
                currentLabels = weekLabels
            }

            1 -> {
                currentLabels = arrayOf("01/01", "01/10", "01/20", "01/31")
            }

            2 -> {
                currentLabels = monthLabels
            }
        }
    }

}
