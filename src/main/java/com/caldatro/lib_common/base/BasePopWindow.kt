/*
 * A focusable PopupWindow sized to its content, inflated from a layout and filled by the setup
 * block, which receives the window itself so it can dismiss it.
 */
package com.caldatro.lib_common.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 通用的 DataBinding 弹出窗: 布局创建后交给 setup 绑定内容
 */
class BasePopWindow<VB : ViewDataBinding>(
    layoutId: Int,
    context: Context,
    setup: VB.(PopupWindow) -> Unit
) : PopupWindow(context) {

    val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.setup(this)
    }

    /** Shows the window below the anchor, its right edge lined up with the anchor's. */
    fun showAtDropDownLeft(anchor: View) {
        // The content is measured here because the window has not been shown yet and its width is
        // needed. With an anchor 100 wide and content 60 wide the x offset is 40, which puts both
        // right edges together.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        showAsDropDown(anchor, anchor.width - contentView.measuredWidth, 0)
    }
}
