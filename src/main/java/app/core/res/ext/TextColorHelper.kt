/*
 * Resolves a colour resource through the TextView's own context and sets the resulting colour on
 * it.
 */
package app.core.res.ext

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Text colours given as colour resources. */
object TextColorHelper {

    @JvmStatic
    fun setTextColorRes(textView: TextView, colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }
}
