/*
 * Data-binding adapters let layout XML set a TextView's text color from a color string. They also
 * build a view background as a GradientDrawable with dp-based corners and an optional stroke.
 */
package app.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caldatro.lib_common.utils.dp2px
import com.caldatro.lib_common.utils.parseColor

object BindingAdapters {

    @JvmStatic
    @BindingAdapter("textColor")
    fun TextView.bindTextColor(color: String) {
        setTextColor(parseColor(color))
    }

    @JvmStatic
    @BindingAdapter(
        value = ["shape_radius", "shape_topLeftRadius", "shape_topRightRadius", "shape_bottomLeftRadius", "shape_bottomRightRadius",
            "shape_color", "shape_stroke_width", "shape_stroke_color"],
        requireAll = false
    )
    /**
     * Because requireAll is false, attributes left out of the XML arrive as null for the nullable
     * parameters and as 0 for the four per-corner Floats.
     */
    fun View.bindShapeBackground(
        radius: Float?, topLeftRadius: Float, topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float,
        color: String?, strokeWidth: Float?, strokeColor: String?
    ) {
        val shape = GradientDrawable().apply {
            // A uniform radius overrides every per-corner value; for example, shape_radius 8 fills
            // all eight entries with dp2px(8).
            val cornerRadii = radius?.let {
                val radiusFloat = dp2px(it)
                floatArrayOf(radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat, radiusFloat)
            }
            // The array holds x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so each value appears twice and bottom-right comes before bottom-left.
            setCornerRadii(cornerRadii ?: floatArrayOf(
                dp2px(topLeftRadius), dp2px(topLeftRadius), dp2px(topRightRadius), dp2px(topRightRadius),
                dp2px(bottomRightRadius), dp2px(bottomRightRadius), dp2px(bottomLeftRadius), dp2px(bottomLeftRadius)
            ))
            color?.let { setColor(parseColor(it)) }
            // A stroke is drawn only when both width and color are given.
            if (strokeWidth != null && strokeColor != null) {
                setStroke(dp2px(strokeWidth).toInt(), parseColor(strokeColor))
            }
        }
        background = shape
    }
}
