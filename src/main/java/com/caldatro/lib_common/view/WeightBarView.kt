/*
 * Draws a horizontal BMI scale of four coloured segments separated by white gaps, a label under
 * each segment and a triangular marker above the bar at the current BMI. onSizeChanged splits the
 * view width into four equal segment widths after the three gaps, onDraw lays out every shape from
 * those widths, and setCurrentBMI stores the value and requests a redraw. While drawing, the
 * marker's segment is reported to the category listener, so the listener fires on each draw rather
 * than once per change.
 */
package com.caldatro.lib_common.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.res2.ColorRes
import app.res2.StringRes
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp
import java.text.DecimalFormat

/**
 *  BMI柱状图
 */
class WeightBarView (context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Reused by drawTriangle for every marker; it is rebuilt from scratch on each call, so it
     * carries nothing between draws.
     */
    var mPath: Path = Path()
    private var currentBMI = 0f
    /**
     * A BMI below minBMI or above maxBMI pins the marker to the left or right edge; maxBMI is also
     * the top of the obesity segment's scale.
     */
    private var minBMI = 0f
    private var maxBMI = 70f
    private var decimalFormat: DecimalFormat? = null
    private var underweightPaint = Paint()
    private var normalPaint = Paint()
    private var overweightPaint = Paint()
    private var obesityPaint = Paint()
    var middleWhitePaint = Paint()
    private var textPaint = Paint()
    var mTrianglePath = Paint()
    /**
     * Width of one coloured segment: 84 dp until the first layout, then replaced in onSizeChanged
     * by an equal share of the view width.
     */
    var progWidth = 0f
    private var viewWidth = 0f
    private var layoutWidth = 0
    var barHeight = 0f
    var viewHeight = 0
    private var layoutHeight = 0f
    var spaceWidth = 0f
    /**
     * barTop is the bar's top edge and textTop the label baseline, both measured from the view's
     * top; the marker is drawn above the bar, starting at y 0.
     */
    var barTop = 0f
    var textTop = 0f

    init {
        initPaints()
        progWidth = dp(84)
        spaceWidth = dp(4)
        barHeight = dp(8)
        barTop = dp(24)
        textTop = dp(70)
    }

    fun setCurrentBMI(currentBMI: Float) {
        this.currentBMI = currentBMI
        // drawTriangle clears the path before each marker too, so a draw holds only the current
        // marker.
        mPath.reset()
        invalidate()
    }

    /**
     * Draws a downward triangle 10 dp wide and 7 dp tall with its base on the view's top edge,
     * from sX to sX + 10 dp and tip at sX + 5 dp; callers pass the target x minus 5 dp so the tip
     * points at it.
     */
    fun drawTriangle(canvas: Canvas,sX: Float) {
        mPath.reset()
        mPath.moveTo(sX, 0f)
        mPath.lineTo(sX + dp(10), 0f)
        mPath.lineTo(sX + dp(10) / 2f, dp(7))
        mPath.close()
        canvas.drawPath(mPath, mTrianglePath)
    }

    /**
     * 逐步去掉 oldText 尾部的文字并加上「...」，
     * 直到宽度不超过 maxLength；放不下时返回空串
     * */
    fun ellipsize(oldText: String?, maxLength: Float): String {
        oldText ?: return ""
        if (oldText.isEmpty()) return ""

        // Tries ever shorter prefixes, starting without the last two characters and ending with
        // none; for "Hello" the candidates are "Hel...", "He...", "H..." and "...". The full text
        // is never returned, and a one-character input yields an empty string.
        repeat(oldText.length - 1) {
            val newText = oldText.dropLast(it + 2) + "..."
            if (textPaint.measureText(newText) <= maxLength) {
                return newText
            }
        }
        return ""
    }

    fun initPaints() {
        decimalFormat = DecimalFormat("##.##")
        underweightPaint.apply {
            // 低体重的颜色
            color = resources.getColor(ColorRes.color_3e9dfb)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        // Its colour is reassigned in onDraw to match the marker's segment, so the colour set here
        // holds only until the first draw.
        mTrianglePath.apply {
            // 低体重的颜色
            color = resources.getColor(ColorRes.color_3e9dfb)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        normalPaint.apply {
            // 正常的颜色
            color = resources.getColor(ColorRes.color_1FCE6B)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        overweightPaint.apply {
            // 超重的颜色
            color = resources.getColor(ColorRes.color_FF8F39)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        obesityPaint.apply {
            // 肥胖的颜色
            color = resources.getColor(ColorRes.color_FF4141)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        middleWhitePaint.apply {
            // 中间间隔构造对象
            color = resources.getColor(ColorRes.white)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
        textPaint.apply {
            textSize = sp(14)
            color = resources.getColor(ColorRes.text_C0C0C0)
            isAntiAlias = true
        }
    }

    private var categoryListener: ((category: Int) -> Unit)? = null

    // 回调当前 BMI 所在的分段：1 低体重，2 正常，3 超重，4 肥胖
    fun setCategoryListener(function: (category: Int) -> Unit): WeightBarView {
        // Only one listener is kept; a later call replaces the earlier one, and returning this
        // lets the call be chained.
        categoryListener = function
        return this
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //先绘制下面的彩色条,一共有4段
        val startX = 0f
        var startY = barTop
        // 第一段(低体重)
        val firstSegment = RectF(startX, startY, progWidth, startY + barHeight)
        canvas.drawRoundRect(firstSegment, dp(8), dp(8), underweightPaint)
        // Squares off the right end of the first rounded segment so it meets the white gap with a
        // straight edge; the offset is 8 dp.
        canvas.drawRect(progWidth - dp(8), startY, progWidth, startY + barHeight, underweightPaint)

        // 第一段和第二段的隔离段
        canvas.drawRect(
            progWidth, startY, progWidth + spaceWidth,
            startY + barHeight, middleWhitePaint
        )
        // 第二段(正常)
        canvas.drawRect(
            progWidth + spaceWidth, startY, 2f * progWidth + spaceWidth,
            startY + barHeight, normalPaint
        )
        // 第二段和第三段的隔离段
        canvas.drawRect(
            2f * progWidth + spaceWidth, startY, 2f * progWidth + 2f * spaceWidth,
            startY + barHeight, middleWhitePaint
        )
        // 第三段(超重)
        canvas.drawRect(
            2f * progWidth + 2f * spaceWidth, startY, 3f * progWidth + 2f * spaceWidth,
            startY + barHeight, overweightPaint
        )
        // 第三段和第四段的隔离段
        canvas.drawRect(
            3f * progWidth + 2f * spaceWidth, startY, 3f * progWidth + 3f * spaceWidth,
            startY + barHeight, middleWhitePaint
        )
        // 第四段(肥胖)
        val fourthSegment = RectF(3f * progWidth + 3f * spaceWidth, startY, 4f * progWidth + 3f * spaceWidth, startY + barHeight)
        canvas.drawRoundRect(fourthSegment, dp(8), dp(8), obesityPaint)
        // Paints the first spaceWidth of the rounded fourth segment as a plain rectangle,
        // flattening that part of its left end against the gap.
        canvas.drawRect(
            3f * progWidth + 3f * spaceWidth, startY, 3f * progWidth + 4f * spaceWidth,
            startY + barHeight, obesityPaint
        )

        var underweightStr = context.getString(StringRes.common_weight_bmi_under_weight)
        // 第一段文字距离左边的距离
        var underweightTextX:Float
        val underweightTextWidth =textPaint.measureText(underweightStr)
        val maxUnderweightTextWidth = progWidth - 2f
        // The first label is shortened only when it is more than 10 px wider than the segment, and
        // then to at most progWidth - 2; a label up to 10 px too wide is drawn at full width from
        // x 0.
        if (underweightTextWidth > progWidth + 10) {
            underweightStr = ellipsize(underweightStr, maxUnderweightTextWidth)
            underweightTextX = 0f
        } else {
            underweightTextX = 0f
            if (progWidth - underweightTextWidth > 0) {
                underweightTextX = (progWidth - underweightTextWidth)/ 2
            }
        }

        canvas.drawText(underweightStr, underweightTextX, textTop, textPaint)

        // 第二段文字距离左边的距离
        var normalStr = context.getString(StringRes.common_weight_bmi_normal_weight)
        val normalStrWidth = textPaint.measureText(normalStr)
        val normalStrX: Float

        // A label wider than progWidth - 2 is shortened and left-aligned to its segment start;
        // otherwise it is centred, e.g. width 40 with progWidth 85 and spaceWidth 4 gives x = 89 +
        // 22.5 = 111.5. The third and fourth labels follow the same rule.
        if (normalStrWidth > progWidth - 2f) {
            // 保底x坐标为，当前距离左侧的距离+前一个间隔段的宽度
            normalStrX = progWidth + spaceWidth
            normalStr = ellipsize(normalStr, progWidth - 2f)
        } else {
            normalStrX = progWidth + spaceWidth + (progWidth - normalStrWidth) / 2f
        }
        canvas.drawText(normalStr, normalStrX, textTop, textPaint)

        // 第三段文字距离左边的距离
        var overweightStr = context.getString(StringRes.common_weight_bmi_over_weight)
        val overweightStrWidth = textPaint.measureText(overweightStr)
        val overweightStrX: Float

        if (overweightStrWidth > progWidth - 2f) {
            // 保底x坐标为，当前距离左侧的距离+前面两个个间隔段的宽度
            overweightStrX = 2f * progWidth + 2f * spaceWidth
            overweightStr = ellipsize(overweightStr, progWidth - 2f)
        } else {
            overweightStrX = 2f * progWidth + 2f * spaceWidth + (progWidth - overweightStrWidth) / 2f
        }
        canvas.drawText(overweightStr, overweightStrX, textTop, textPaint)
        // 第四段文字距离左边的距离
        var obesityStr = context.getString(StringRes.common_weight_bmi_obesity)
        val obesityStrWidth = textPaint.measureText(obesityStr)
        var obesityStrX = 0f
        if (obesityStrWidth > progWidth - 2f) {
            // 保底x坐标为，当前距离左侧的距离+前面三个个间隔段的宽度
            obesityStrX = 3f * progWidth + 3f * spaceWidth
            obesityStr = ellipsize(obesityStr, progWidth - 2f)
        } else {
            obesityStrX = 3f * progWidth + 3f * spaceWidth + (progWidth - obesityStrWidth) / 2f
        }
        canvas.drawText(obesityStr, obesityStrX, textTop, textPaint)

        // Out-of-range values skip the category listener and place the marker flush with the left
        // edge or, using the stored view width, with the right edge.
        if (currentBMI < minBMI) {
            mTrianglePath.color = resources.getColor(ColorRes.color_3e9dfb)
            drawTriangle(canvas, dp(0))
        } else if (currentBMI > maxBMI) {
            mTrianglePath.color = resources.getColor(ColorRes.color_FF4141)
            drawTriangle(canvas, viewWidth - dp(10))
        } else {
            var trianglePx = 0f
            // In range, the marker maps linearly inside its segment: 0-18.5, 18.5-24.9, 24.9-30
            // and 30-maxBMI each span one progWidth. With progWidth 85 and spaceWidth 4, BMI 22
            // gives 89 + 3.5 * 85 / 6.4, about 135.5.
            if (currentBMI < 18.5) {
                // 低体重（左侧0~以上）
                val underweightPx = progWidth
                val underweightValue = 18.5f
                trianglePx = currentBMI * underweightPx / underweightValue
                mTrianglePath.color = resources.getColor(ColorRes.color_3e9dfb)
                categoryListener?.invoke(1)
            } else if (currentBMI >= 18.5 && currentBMI < 24.9) {
                // 正常
                val normalPx = progWidth
                val startAsiaBMI = 18.5f
                val endAsiaBMI = 24.9f
                trianglePx = progWidth + spaceWidth + (currentBMI - startAsiaBMI) * normalPx / (endAsiaBMI - startAsiaBMI)
                mTrianglePath.color = resources.getColor(ColorRes.color_1FCE6B)
                categoryListener?.invoke(2)
            } else if (currentBMI >= 24.9 && currentBMI < 30f) {
                // 超重
                val overweightPx = progWidth
                val startAsiaBMI = 24.9f
                val endAsiaBMI = 30f
                trianglePx =
                    2f * progWidth + 2f * spaceWidth + (currentBMI - startAsiaBMI) * overweightPx / (endAsiaBMI - startAsiaBMI)
                mTrianglePath.color = resources.getColor(ColorRes.color_FF8F39)
                categoryListener?.invoke(3)
            } else {
                // 肥胖
                val obesityPx = progWidth
                val startAsiaBMI = 30f
                val endAsiaBMI = maxBMI
                trianglePx =
                    3f * progWidth + 3f * spaceWidth + (currentBMI - startAsiaBMI) * obesityPx / (endAsiaBMI - startAsiaBMI)
                mTrianglePath.color = resources.getColor(ColorRes.color_FF4141)
                categoryListener?.invoke(4)
            }
            drawTriangle(canvas, trianglePx - dp(5))
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        layoutHeight = height.toFloat()
        // 去掉三个间隔后，四段平分整个宽度
        progWidth = (width - 3f * spaceWidth) / 4f
        layoutWidth = w
        viewHeight = h
    }
}
