/*
 * Shows a centred XPopup loading popup built from its own layout, with a caller-supplied icon and
 * an optional message, and sized to wrap that content.
 */
package com.brarivia.lib_base.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.res.drawable.IdRes
import app.res.drawable.LayoutIds
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class LoadingDialog(private val loadingIcon: Int, context: Context, val msg: String? = null) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return LayoutIds.base_dialog_loading
    }

    override fun onCreate() {
        super.onCreate()

        // This runs after super.onCreate(), so the implementation layout is already inflated. The
        // !! requires both ids to exist in that layout and throws otherwise.
        findViewById<ImageView>(IdRes.iv_loading)!!.setImageResource(loadingIcon)
        findViewById<TextView>(IdRes.tv_loading_msg)!!.apply {
            // Null and empty messages are treated alike: the text view is removed from layout, so
            // the popup shrinks to the icon alone.
            if (msg.isNullOrEmpty()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                text = msg
            }
        }
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
