/*
 * Draws a horizontal progress bar, split at percent of the view width into a filled segment on the
 * left and a remaining segment on the right. Each segment is a 3dp strip in its own color, with a
 * gradient quad beneath it that fades to transparent. onSizeChanged supplies the width and
 * unitHeight (one eighth of the height). onDraw reads both of these values, so nothing useful is
 * drawn before the first layout. setPercent moves the split point and requests a redraw.
 */
package com.caldatro.module_home.wight

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.sp

import app.res.common.R

class ProgressHomeView : View {
    var viewWidth = 0f
    lateinit var paintPolyline: Paint
    var viewHeight = 0f
    lateinit var paintPolyShadow: Paint
    /**
     * One eighth of the view height; the gradient quads reach down to 7 * unitHeight.
     */
    var unitHeight = 0f
    /**
     * Fraction of the width that is filled, for example 0.25 on a 400px view puts the split at x =
     * 100.
     */
    private var percent = 0f
    /**
     * Color resource ids, resolved through ColorUtils.getColor when drawing; progressColor2 starts
     * as the same id as progressBgColor.
     */
    var progressColor = R.color.color_00D2AE
    var progressBgColor = R.color.color_00D2AE_40
    var progressColor2 = progressBgColor
    var progressBgColor2 = R.color.color_00D2AE_10
    var shadowPath: Path

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        // 使用软件绘制图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        shadowPath= Path()
        initPaints()
    }


    /**
     * Fills the quad (lastX, 7u), (lastX, lastY), (x, y), (x, 7u) with a vertical gradient from
     * color at 4u to transparent at 7u. CLAMP keeps the full color above 4u. For an 80px tall
     * view, u = 10, so the fade runs from y 40 to y 70.
     */
    fun drawPolyShadow(
        lastX: Float,
        lastY: Float,
        x: Float,
        y: Float,
        canvas: Canvas,
        color: Int
    ) {
        // The one shadowPath is shared by both segments, so it is cleared before each quad.
        shadowPath.reset() //重置之前的阴影
        shadowPath.moveTo(lastX, 7 * unitHeight)
        shadowPath.lineTo(lastX, lastY)
        shadowPath.lineTo(x, y)
        shadowPath.lineTo(x, 7 * unitHeight)
        shadowPath.lineTo(lastX, 7 * unitHeight)
        shadowPath.close()
        val shader1: Shader = LinearGradient(
            0f,
            5 * unitHeight - unitHeight,
            0f,
            7 * unitHeight,
            intArrayOf(
                color,
                ColorUtils.getColor(R.color.transparent)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        //计算渐变颜色
        paintPolyShadow.shader = shader1
        canvas.drawPath(shadowPath, paintPolyShadow)
    }

    fun initPaints() {
        // 实例化画笔
        paintPolyShadow = Paint()
        paintPolyShadow.style = Paint.Style.FILL
        paintPolyline = Paint()
        paintPolyline.style = Paint.Style.FILL
        paintPolyline.strokeWidth = dp(2).toFloat()
        paintPolyline.textSize = sp(12f)
        paintPolyline.isAntiAlias = true
        paintPolyline.color = ColorUtils.getColor(R.color.color_F94A61)
    }


    /**
     * Takes color resource ids; they take effect on the next draw, which this setter does not
     * request.
     */
    fun setColors(progressColor: Int, progressBg: Int,progressColor2: Int, progressBg2: Int,){
        this.progressColor=progressColor
        this.progressBgColor=progressBg
        this.progressColor2=progressColor2
        this.progressBgColor2=progressBg2
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the left corners are rounded here.
        val outerRadii =
            floatArrayOf(5f, 5f, 0f, 0f, 0f, 0f, 5f, 5f)
        //和dp配置一样，只是为实例化函数，注意：radii的长度必须是8
        val bk = ShapeDrawable(RoundRectShape(outerRadii, null, null))
        bk.paint.color = ColorUtils.getColor(progressColor)
        //设置颜色
        bk.setBounds(0, 0, (viewWidth * percent).toInt(), dp(3).toInt())
        //设置大小
        canvas?.run {
            bk.draw(this)

        // The top edge of the quad slopes from y 0 at the left end to 3dp at the split point.
        drawPolyShadow(0f, 0f, viewWidth * percent, dp(3).toFloat(), this, ColorUtils.getColor(progressBgColor))

        }

        // Only the right corners are rounded, so the two segments meet square at the split.
        val outerRadii2 =
            floatArrayOf(0f, 0f, 5f, 5f, 5f, 5f, 0f, 0f)
        //和dp配置一样，只是为实例化函数，注意：radii的长度必须是8
        val bk2 = ShapeDrawable(RoundRectShape(outerRadii2, null, null))
        bk2.paint.color = ColorUtils.getColor(progressColor2)
        //设置颜色
        bk2.setBounds((viewWidth * percent).toInt(), 0, viewWidth.toInt(), dp(3).toInt())
        //设置大小
        canvas?.run {
            bk2.draw(this)
            drawPolyShadow(
                viewWidth * percent,
                0f,
                viewWidth,
                dp(3).toFloat(),
                this,
                ColorUtils.getColor(progressBgColor2)
            )

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // For a 120px tall view unitHeight is 15, so the gradients end at y 105.
        unitHeight = viewHeight / 8
    }

    fun setPercent(percent: Float) {
        this.percent = percent
        // postInvalidate also works when called off the UI thread.
        postInvalidate()
    }
}
