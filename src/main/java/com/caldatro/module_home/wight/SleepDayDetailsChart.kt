/*
 * Draws a sleep timeline as bars laid side by side. Each bar's width is proportional to its item's
 * duration and its height depends on its status. A draggable vertical cursor picks out one bar,
 * and a wave with a white knob follows the cursor along the bottom. setData stores the item list
 * and time range, computes the pixels-per-unit scale, centres the cursor and starts a one-second
 * animation that grows the bars. onSizeChanged fixes the layout constants, and touch handling
 * moves cursorX. Each onDraw renders from cursorX and reports the item under it to the listener.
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
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp
import com.caldatro.module_home.bean.SleepDay

import app.res.common.R

import kotlin.math.abs

class SleepDayDetailsChart : View {

    val TAG = "SleepDayDetailsChart"
    /**
     * Fraction of each bar's height that is drawn; it starts at 1 so bars are full height before
     * any animation runs, and startAnimation drives it from 0 to 1.
     */
    private var animProgress: Float = 1f
    private var width = 0f
    private var height = 0f
    /**
     * Bottom line of the bars (110dp); height1, height2 and height3 are the full heights for
     * status 1, 2 and 3.
     */
    private var baseY = 0f
    private var height1 = 0f
    private var height2 = 0f
    private var height3 = 0f
    private val linePaint: Paint = Paint()
    private val cursorPaint: Paint = Paint()
    private val labelPaint: Paint = Paint()
    private val barPaint: Paint = Paint()
    private val circlePaint: Paint = Paint()
    private val wavePaint: Paint = Paint()
    private var unitHeight = 0f
    private var data: SleepDay? = null
    /**
     * Cursor x in pixels; it decides the highlighted bar, the position of the wave bump and which
     * time label is emphasised.
     */
    private var cursorX = 0f
    private var downX = 0f
    private var downY = 0f
    /**
     * True only when ACTION_DOWN lands near the cursor; only then does ACTION_MOVE move the
     * cursor.
     */
    private var dragging = false
    private val circleRadius = dp(12f)
    /**
     * Points reused by drawCurve on every draw to build the bump of the wave.
     */
    private val leftKnee: Point = Point()
    private val peak: Point = Point()
    private val leftCtrl1: Point = Point()
    private val leftCtrl2: Point = Point()
    /**
     * drawCurve assigns this to the same Point object as peak, so it always reads the peak's
     * coordinates.
     */
    private var peakRef: Point = Point()
    private val rightKnee: Point = Point()
    private val rightCtrl1: Point = Point()
    private val rightCtrl2: Point = Point()
    private var startX = 0f
    private var endX = 0f
    private var startTime = 0L
    private var endTime = 0L
    /**
     * Pixels per unit of item duration. For example, with startX 100, endX 900 and total 480,
     * xScale is about 1.667. An item of duration 60 that follows 120 units then spans x 300 to
     * 400.
     */
    private var xScale = 0f
    private var curvePath: Path

    /**
     * itemSelectedListener
     * @角标、item
     */
    private var itemSelectedListener: ((Int, SleepDay.SleepDayItem) -> Unit)? = null
    /**
     * drawNoData casts this to BitmapDrawable.
     */
    var noDataDrawable: Drawable = resources.getDrawable(R.mipmap.ic_nodata)
    private val noDataPaint: Paint = Paint()

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        curvePath = Path()
        initPaints()
        // margin is assigned here, before onSizeChanged uses it for startX and endX.
        margin = dp(36)
        xScale = 1f
    }

    /**
     * Fills everything below 7 * unitHeight with the background color except a smooth bump 6 *
     * circleRadius wide, centred on cursorX. The peak of the bump sits 1.25 * circleRadius above
     * that line. For cursorX 200 and a radius of 36px, the knees fall at x 92 and x 308. The inner
     * control points lie level with the peak, so the curve is flat at its top.
     */
    fun drawCurve(canvas: Canvas) {
        leftKnee.set(
            (cursorX - 3 * circleRadius).toInt(),
            (7 * unitHeight).toInt()
        ) //左侧膝点
        peak.set(
            cursorX.toInt(),
            (7 * unitHeight - circleRadius - circleRadius / 4).toInt()
        ) //极点为当前绘图最高点
        peakRef = peak
        rightKnee.set(
            (cursorX + 3 * circleRadius).toInt(),
            (7 * unitHeight).toInt()
        ) //右侧膝点
        leftCtrl1.set((leftKnee.x + circleRadius + circleRadius / 4).toInt(), leftKnee.y)
        leftCtrl2.set((peak.x - 2 * circleRadius + circleRadius).toInt(), peak.y)
        rightCtrl1.set((peakRef.x + 2 * circleRadius - circleRadius).toInt(), peakRef.y)
        rightCtrl2.set((rightKnee.x - circleRadius - circleRadius / 4).toInt(), rightKnee.y)
        curvePath.reset()
        curvePath.moveTo(0f, 7 * unitHeight)
        curvePath.lineTo(leftKnee.x.toFloat(), leftKnee.y.toFloat())
        curvePath.cubicTo(
            leftCtrl1.x.toFloat(),
            leftCtrl1.y.toFloat(),
            leftCtrl2.x.toFloat(),
            leftCtrl2.y.toFloat(),
            peak.x.toFloat(),
            peak.y.toFloat()
        )
        curvePath.cubicTo(
            rightCtrl1.x.toFloat(),
            rightCtrl1.y.toFloat(),
            rightCtrl2.x.toFloat(),
            rightCtrl2.y.toFloat(),
            rightKnee.x.toFloat(),
            rightKnee.y.toFloat()
        )
        curvePath.lineTo(width, 7 * unitHeight) //右下角
        curvePath.lineTo(width, height)
        curvePath.lineTo(0f, height) //左下角
        curvePath.close()
        canvas.drawPath(curvePath, wavePaint)
        // The knob is centred 5px below the wave baseline, so it partly covers the bump.
        canvas.drawCircle(
            cursorX,
            7 * unitHeight + 5,
            circleRadius,
            circlePaint
        ) //游标处绘制圆形
    }

    /**
     * Centres the no-data bitmap horizontally at the top edge.
     */
    fun drawNoData(canvas: Canvas) {
        val bitmapDrawable = noDataDrawable as BitmapDrawable
        canvas.drawBitmap(
            bitmapDrawable.bitmap,
            getWidth() / 2.toFloat() - bitmapDrawable.bitmap.width / 2,
            dp(0).toFloat(),
            noDataPaint
        )
    }


    /**
     * Draws the cursor as a line from the top to 110dp, the same y as baseY. The gradient has
     * three equal stops, so the line is one color. The unitHeight check skips the line until the
     * view has been sized.
     */
    fun drawCursor(canvas: Canvas) {
        if (data == null) {
            //绘制无数据图片
            var paint = Paint()
            val drawable =
                ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_nodata, null)
            val bitmapDrawable = drawable as BitmapDrawable
            canvas.drawBitmap(
                bitmapDrawable.bitmap,
                getWidth() / 2.toFloat() - bitmapDrawable.bitmap.width / 2,
                dp(16).toFloat(), paint
            )
        } else {
            //绘制渐变色
            val shader2 =
                LinearGradient(
                    cursorX, unitHeight, cursorX, unitHeight * 6, intArrayOf(
                        ColorUtils.getColor(
                            R.color.color_CCB5FF
                        ),
                        ColorUtils.getColor(
                            R.color.color_CCB5FF
                        ),
                        ColorUtils.getColor(
                            R.color.color_CCB5FF
                        )
                    ), null, Shader.TileMode.MIRROR
                )
            //计算渐变颜色
            cursorPaint.shader = shader2
            if (unitHeight > 0) {
                canvas.drawLine(cursorX, 0f, cursorX, dp(110).toFloat(), cursorPaint)
            }
        }
    }


    /**
     * Lays the items out left to right, with currentMinute holding the summed durations of the
     * items before the current one. An item is highlighted when cursorX lies strictly inside its
     * span. The listener is then invoked on every draw while the cursor stays there. Status 0 is
     * drawn transparent. Any status outside 0 to 3 reuses the color and height left over from the
     * item before it.
     */
    fun drawBars(canvas: Canvas) {
        data?.let { data ->
            var currentMinute = 0
            var statusHeight = 0f
            data.items.forEachIndexed { i, item ->
                if (cursorX < startX + xScale * (item.duration + currentMinute) && cursorX > startX + xScale * currentMinute) {
                    itemSelectedListener?.invoke(i, item)
                    when (item.status) {
                        0 -> {
                            barPaint.color = ColorUtils.getColor(R.color.transparent)
                            statusHeight = baseY
                        }
                        1 -> {
                            barPaint.color = ColorUtils.getColor(R.color.color_8E5EF2)
                            statusHeight = height1
                        }
                        2 -> {
                            barPaint.color = ColorUtils.getColor(R.color.color_B693FF)
                            statusHeight = height2
                        }
                        3 -> {
                            barPaint.color = ColorUtils.getColor(R.color.color_FFCA4D)
                            statusHeight = height3
                        }
                    }
                } else {
                    when (item.status) {
                        0 -> {
                            barPaint.color = ColorUtils.getColor(R.color.transparent)
                            statusHeight = baseY
                        }
                        1 -> {
                            barPaint.color = ColorUtils.getColor(R.color.color_D4C2FB)
                            statusHeight = height1
                        }
                        2 -> {
                            barPaint.color = ColorUtils.getColor(R.color.color_E9DFFF)
                            statusHeight = height2
                        }
                        3 -> {
                            barPaint.color = ColorUtils.getColor(R.color.color_FFEFCA)
                            statusHeight = height3
                        }
                    }
                }
                canvas.save()
                // The bar is drawn down to baseY but clipped 2dp above it, so the rounded bottom
                // corners are cut off and only the top corners show rounding.
                canvas.clipRect(
                    startX + currentMinute * xScale, baseY - (animProgress * statusHeight), startX + xScale * (item.duration + currentMinute), baseY - dp(
                        2
                    ).toFloat()
                )
                // The bar top is baseY - animProgress * statusHeight; for a status 3 bar halfway
                // through the animation, that is 110dp - 45dp = 65dp.
                canvas.drawRoundRect(
                    RectF(
                        startX + currentMinute * xScale, baseY - (animProgress * statusHeight), startX + xScale * (item.duration + currentMinute), baseY
                    ), dp(2).toFloat(), dp(2).toFloat(), barPaint
                )
                canvas.restore()
                currentMinute += item.duration
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Asks the parent not to intercept any event that reaches this view, so a scrolling
        // container does not take over a horizontal drag.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Draws the start and end times as two lines each (date, then time), 20dp inside startX and
     * endX. Each label is tested against an anchor point 15dp inside its edge. When the cursor is
     * within 15dp of that anchor, the label turns black and is lifted by 30 * (1 - d / 30dp)
     * pixels. A cursor 7.5dp away therefore lifts the label 22.5px, and one on the anchor lifts it
     * 30px.
     */
    fun drawLabels(canvas: Canvas) {
        data?.let {
            labelPaint.typeface = Typeface.DEFAULT
            val abs = abs(startX + dp(30) / 2 - cursorX)
            var y = baseY + dp(15)
            if (abs < dp(15)) {
                //缩放
                if (1 - abs / dp(30) in 0.0f..1.0f) {
                }
                y -= 30 * (1 - abs / dp(30))
                labelPaint.color = ColorUtils.getColor(R.color.text_000000)
            } else {
                labelPaint.color = ColorUtils.getColor(R.color.text_C0C0C0)
            }
            var startTimeDate = ""
            var startTimeTime = ""
            // Dates are formatted only when there are items; otherwise the labels are empty
            // strings.
            if (!it.items.isNullOrEmpty()) {
                startTimeDate = TimeUtils.millis2String(startTime, Utils.getApp().getString(R.string.home_DDMM))
                startTimeTime = TimeUtils.millis2String(startTime, "HH:mm")
            }
            canvas.drawText(startTimeDate, startX + dp(20), y, labelPaint)
            canvas.drawText(startTimeTime, startX + dp(20), y + dp(15), labelPaint)
            val abs2 = abs(endX - dp(30) / 2 - cursorX)
            y = baseY + dp(15)
            if (abs2 < dp(15)) {
                // The end label draws bold while the cursor is near it; the typeface is reset at
                // the start of each label pass.
                labelPaint.typeface = Typeface.DEFAULT_BOLD
                y -= 30 * (1 - abs2 / dp(30))
                labelPaint.color = ColorUtils.getColor(R.color.text_000000)
            } else {
                labelPaint.color = ColorUtils.getColor(R.color.text_C0C0C0)
            }
            var endTimeDate = ""
            var endTimeTime = ""
            if (!it.items.isNullOrEmpty()) {
                endTimeDate = TimeUtils.millis2String(endTime, Utils.getApp().getString(R.string.home_DDMM))
                endTimeTime = TimeUtils.millis2String(endTime, "HH:mm")
            }
            canvas.drawText(endTimeDate, endX - dp(20), y, labelPaint)
            canvas.drawText(endTimeTime, endX - dp(20), y + dp(15), labelPaint)
        }
    }

    /**
     * Horizontal inset on both sides; the bars span from margin to width - margin.
     */
    private val margin: Float

    /**
     * Sets up each paint once; drawing code later changes the colors, typeface and shader as
     * needed.
     */
    fun initPaints() {
        //无数据Paint
        noDataPaint.isAntiAlias = true
        noDataPaint.strokeWidth = 1f
        noDataPaint.textSize = sp(12f)
        noDataPaint.textAlign = Paint.Align.CENTER //文字水平居中
        noDataPaint.color = context.getColor(R.color.color_c0c0c0)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 1.0f
        linePaint.color = ColorUtils.getColor(R.color.blue)
        cursorPaint.style = Paint.Style.STROKE
        cursorPaint.strokeWidth = 1.0f
        labelPaint.isAntiAlias = true
        labelPaint.strokeWidth = 1.0f
        labelPaint.textSize = sp(10)
        labelPaint.textAlign = Paint.Align.CENTER //文字水平居中
        labelPaint.color = ColorUtils.getColor(R.color.color_C0C0C0)
        barPaint.style = Paint.Style.FILL
        barPaint.isAntiAlias = true
        barPaint.color = ColorUtils.getColor(R.color.gray)
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        circlePaint.color = ColorUtils.getColor(R.color.white)
        wavePaint.style = Paint.Style.FILL
        wavePaint.isAntiAlias = true
        wavePaint.color = ColorUtils.getColor(R.color.background)
    }

    /**
     * setOnItemSelectedListener
     * @角标、item
     */
    fun setOnItemSelectedListener(l: (index: Int, item: SleepDay.SleepDayItem) -> Unit) = apply {
        itemSelectedListener = l
    }

    /**
     * startTime and endTime arrive in seconds and are stored in milliseconds for TimeUtils. Before
     * the first layout, endX - startX is 0, so onSizeChanged recomputes xScale. A total of 0 gives
     * an infinite or NaN scale, since this is float division.
     */
    fun setData(value: SleepDay, startTime: Long, endTime: Long) = apply {
        this.startTime = startTime * 1000
        this.endTime = endTime * 1000
        this.data = value
        data?.let {
            xScale = (endX - startX) / it.total.toFloat()
        }
        // A new data set always puts the cursor back at the horizontal centre.
        cursorX = width / 2
        startAnimation()
    }

    fun startAnimation() {
        // Each frame sets animProgress and posts a redraw, so the bars grow from baseY over one
        // second.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000L
        animator.addUpdateListener { onAnimationUpdate(this, it) }
        animator.start()
    }

    fun onAnimationUpdate(chart: SleepDayDetailsChart, animator: ValueAnimator) {
        chart.animProgress = animator.animatedValue as Float
        chart.postInvalidate()
    }

    /**
     * Later calls paint over earlier ones, so the bars cover the cursor line and the wave covers
     * everything below 7 * unitHeight. Nothing is drawn until setData has been called.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data == null) return
        if (data!!.items.isNullOrEmpty()) {
            drawCurve(canvas)
            drawLabels(canvas)
            drawNoData(canvas)
            // The cursor is parked off screen after this draw, so later draws put the bump and
            // knob outside the view.
            cursorX = -100F
        } else {
            drawCursor(canvas)
            drawBars(canvas)
            drawCurve(canvas)
            drawLabels(canvas)
        }
    }


    /**
     * Recomputes the layout from the new size, resets the cursor to the centre and rescales the
     * bars if data is already set.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        baseY = dp(110).toFloat()
        height3 = dp(90).toFloat()
        height1 = dp(30).toFloat()
        height2 = dp(60).toFloat()
        unitHeight = height / 8
        startX = margin
        endX = width - margin
        cursorX = width / 2 //默认点放在图中
        data?.let {
            xScale = (endX - startX) / it.total.toFloat()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = abs(event.x - cursorX) < 60 && abs(event.y ) < dp(176)
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(event.y - downY) < abs(event.x - downX)) {
                    if (dragging) {
                        cursorX = event.x
                        if (cursorX < startX) {
                            cursorX = startX
                        }
                        if (cursorX > endX) {
                            cursorX = endX
                        }
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap that is not a drag jumps the cursor to the tap point, kept between startX
                // and endX.
                if (!dragging && abs(event.x - downX) < circleRadius) {
                    cursorX = event.x.coerceAtLeast(startX).coerceAtMost(endX)
                    invalidate()
                }
            }
        }
        return true
    }


}
