/*
 * Same anchored paste popup as the custom variant, differing only in the inflated layout: onStart
 * positions the window under the anchor view, and a tap on the text view runs onPasteClick and
 * then dismisses.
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

class PasteDialog(
    context: Context,
    private val view: View
) : Dialog(context) {

    /**
     * Read only when the tap happens, so it can be set any time before the user taps.
     */
    var onPasteClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.dialog_paste)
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
            // With an anchor at y=200 and height 40, y becomes 200 + 26 = 226, just below the
            // anchor's middle.
            lp.y = location[1] + (view.height).times(0.65).toInt()
            attributes = lp
            // Gravity TOP|START turns lp.x and lp.y into offsets from the top-left corner.
            setGravity(Gravity.TOP or Gravity.START)

            // 去掉默认背景
            decorView.setBackgroundColor(
                ContextCompat.getColor(
                    decorView.context,
                    android.R.color.transparent
                )
            )
            decorView.setPadding(0, 0, 0, 0)
        }

        // 点击监听
        findViewById<TextView>(ResourceIds.text)?.setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
