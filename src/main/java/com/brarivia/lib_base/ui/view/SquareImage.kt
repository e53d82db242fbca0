/*
 * Makes the image view square by measuring with the width spec on both axes.
 */
package com.brarivia.lib_base.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view as tall as it is wide. */
class SquareImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored. Given an exact width of 100 px, the view measures 100 by
        // 100.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
