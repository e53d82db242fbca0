/*
 * Draws a text view that can paint a drawable as a bottom divider across its full width. The
 * constructor reads three styled attributes once and falls back to a default divider drawable.
 * After the text is drawn, onDraw paints the divider only when show_divider is true.
 */
package com.brarivia.lib_base.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.res.drawable.DrawableResources
import app.res.drawable.StyleableRes

/**
 * 带样式分隔线的TextView
 */
class LineDividerTextView : AppCompatTextView {
    private var mRect = Rect()
    private var showDivider = false
    private var lineDivider: Drawable? = null
    private var lineDividerHeight = 0

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        //初始化样式
        val array = context.obtainStyledAttributes(attrs, StyleableRes.LineDividerTextView, defStyleAttr, 0)

        //是否显示分割线
        showDivider =
            array.getBoolean(StyleableRes.LineDividerTextView_show_divider, false)

        //获取xml设置的分割线，未设置则使用默认分割线
        lineDivider = array.getDrawable(StyleableRes.LineDividerTextView_line_divider)
        // With no line_divider attribute, the default shape drawable is used, so enabling
        // show_divider alone still draws a line.
        if (lineDivider == null) {
            lineDivider = ContextCompat.getDrawable(getContext(), DrawableResources.shape_devider)
        }
        //默认值1表示使用分割线自身的高度
        lineDividerHeight = array.getDimensionPixelSize(StyleableRes.LineDividerTextView_line_divider_height, 1)
        // The TypedArray is recycled only after all three attributes are read, because it must not
        // be read after recycling.
        array.recycle()

        init()
    }

    private fun init() {}

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (!showDivider) {
            return
        }
        val divider: Drawable? = lineDivider
        if (divider != null) {
            // A height of exactly 1 px, whether defaulted or set in XML, selects the drawable's
            // intrinsic height. Any other value is used as is: for example, 4 px on a 48 px tall
            // view gives bounds from top 44 to bottom 48.
            val dividerHeight = if (lineDividerHeight == 1) divider.intrinsicHeight else lineDividerHeight
            divider.setBounds(0, height - dividerHeight, width, height)

            divider.draw(canvas)
        }
    }


}
