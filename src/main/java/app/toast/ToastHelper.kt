/*
 * Builds and shows custom toasts on the main thread. Every public entry point funnels into show,
 * which drops empty text, re-posts itself to the main looper when called from another thread, then
 * builds a vertical layout with an optional icon above centred text and sets it as the view of a
 * centred Toast. defaultBackground is shared state read as a default argument on each call, so
 * setDefaultBackground changes later calls that pass no background.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/**
 * App-wide toasts: plain text, text from a string resource, and text with an icon, each on the
 * default background unless another one is given. Safe to call from any thread.
 */
object ToastHelper {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 0 means no background resource: show then skips setBackgroundResource and leaves the text
     * colour at the TextView default.
     */
    private var defaultBackground = 0

    @JvmStatic
    fun setDefaultBackground(backgroundRes: Int) {
        defaultBackground = backgroundRes
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(msg: String?, longDuration: Boolean = false, backgroundRes: Int = defaultBackground) {
        // Plain toasts pass icon 0, so show adds no ImageView.
        show(msg, 0, backgroundRes, longDuration)
    }

    @JvmStatic
    fun showToastRes(resId: Int) {
        showToast(Utils.getApp().getString(resId))
    }

    @JvmStatic
    @JvmOverloads
    fun showIconToast(msg: String?, iconRes: Int = 0, backgroundRes: Int = defaultBackground) {
        show(msg, iconRes, backgroundRes, false)
    }

    private fun show(msg: String?, iconRes: Int, backgroundRes: Int, longDuration: Boolean) {
        if (msg.isNullOrEmpty()) return
        // Views and the Toast are built on the main thread; off it the same call is re-posted
        // through mainHandler and this call returns, so the toast appears after show has returned.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(msg, iconRes, backgroundRes, longDuration) }
            return
        }
        val context = Utils.getApp()
        // 16dp in pixels: at density 2.0 the padding is 32 px on each side; toInt truncates, so
        // 1.5 gives 24.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            if (backgroundRes != 0) setBackgroundResource(backgroundRes)
        }
        if (iconRes != 0) {
            content.addView(ImageView(context).apply { setImageResource(iconRes) })
        }
        content.addView(TextView(context).apply {
            text = msg
            gravity = Gravity.CENTER
            // White text comes only with a custom background; without one the TextView keeps its
            // default colour.
            if (backgroundRes != 0) setTextColor(android.graphics.Color.WHITE)
        })
        Toast(context).apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            @Suppress("DEPRECATION")
            view = content
        }.show()
    }
}
