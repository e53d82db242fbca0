/*
 * Shows a small paste popup placed just under an anchor view; tapping the layout's text view runs
 * an optional callback and closes the popup. onCreate inflates the layout, while onStart, which
 * runs each time the dialog is shown, reads the anchor's position in its window and moves the
 * dialog window there with a light dim and no default background or padding. Assign onPasteClick
 * before showing.
 */
package com.caldatro.module_login.wight.separatededittext

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.resources4.ResourceIds
import app.resources4.LayoutIds

class CustomPasteDialog(
    context: Context,
    private val view: View
) : Dialog(context) {

    /**
     * Optional action run on a tap before the dialog closes; if it is null the tap only dismisses.
     */
    var onPasteClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.customview_dialog_paste)
    }

    override fun onStart() {
        super.onStart()
        val location = IntArray(2)
        view.getLocationInWindow(location)

        window?.apply {
            // 设置弹窗样式
            setDimAmount(0.2f)
            val lp = attributes
            lp.x = location[0]
            // The top edge lands 65% of the way down the anchor: an anchor at y=400 with height
            // 100 gives 400 + 65 = 465.
            lp.y = location[1] + (view.height).times(0.65).toInt()
            attributes = lp
            // TOP|START makes x and y offsets from the top-left corner rather than from the
            // center.
            setGravity(Gravity.TOP or Gravity.START)

            // 去掉默认背景
            decorView.setBackgroundColor(
                ContextCompat.getColor(
                    decorView.context,
                    android.R.color.transparent
                )
            )
            // Clears the decor padding so the layout starts exactly at the computed point.
            decorView.setPadding(0, 0, 0, 0)
        }

        // 点击监听
        findViewById<TextView>(ResourceIds.text)?.setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
