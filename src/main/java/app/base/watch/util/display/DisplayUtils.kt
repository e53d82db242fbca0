package app.base.watch.util.display

import android.content.Context
import app.device.util.DistanceUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Screen sizes and the display style of the watch set-up pictures.
 */
object DisplayUtils {

    /** dp to whole pixels of this screen. */
    @JvmStatic
    fun dp2px(dp: Float): Int = SizeUtils.dp2px(dp)

    /** The pictures drawn with Chinese text (the plain names; the `_en` ones are the default). */
    @JvmStatic
    fun isAlternateStyle(context: Context): Boolean = DistanceUtils.isChineseLocale(context)
}
