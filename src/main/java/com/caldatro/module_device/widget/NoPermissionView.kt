package com.caldatro.module_device.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Explains a missing permission (icon, title, tip) with a button that asks for it. */
class NoPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val tipView = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(iconView)
        addView(titleView)
        addView(tipView)
        addView(button)
    }

    fun initView(@StringRes titleRes: Int, @StringRes tipRes: Int, @DrawableRes iconRes: Int) {
        titleView.setText(titleRes)
        tipView.setText(tipRes)
        iconView.setImageResource(iconRes)
    }

    fun setBtnClickListener(listener: () -> Unit) {
        button.setOnClickListener { listener() }
    }
}
