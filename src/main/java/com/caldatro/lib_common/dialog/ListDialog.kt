/*
 * Bottom popup with a titled wheel picker over a list of strings. Confirming passes the chosen
 * index and string to selectListener and closes the popup. selectIndex holds the choice:
 * scrollToPosition and wheel scrolling write it, and onCreate and the confirm button read it. If
 * scrollToPosition runs before the view exists, the lookup finds no wheel, so only selectIndex
 * changes and onCreate applies it later.
 */
package com.caldatro.lib_common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.res2.IdResources
import app.res2.LayoutIds
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ListDialog(
    context: Context,
    @StringRes titleId: Int,
    itemArray: List<String>,
    selectListener: ((Int, String) -> Any)?,
) : BottomPopupView(context) {
    @StringRes
    var titleId = 0
    var itemArray: List<String>
    var selectIndex = 0

    var selectListener: ((Int, String) -> Any)?

    fun scrollToPosition(index: Int) {
        // Moves the wheel to the target item and makes it the current selection; an index outside
        // the items (-1 when the caller found none) changes nothing.
        if (index !in itemArray.indices) return
        selectIndex = index
        findViewById<WheelView>(IdResources.wheel_view)?.setCurrentItem(index)
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.common_list_dialog
    }

    /**
     * 最大高度为屏幕高度的 0.41
     */
    override fun getMaxHeight(): Int {
        // For example, a 2000 px tall screen caps the popup at 820 px.
        return (XPopupUtils.getScreenHeight(context) * .41f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val wheelView = findViewById<WheelView>(IdResources.wheel_view)!!
        wheelView.setDividerType(WheelView.DividerType.FILL)
        // Five rows are visible, and the list does not wrap from the last item back to the first.
        wheelView.setItemsVisibleCount(5)
        wheelView.setCyclic(false)
        wheelView.setAdapter(ArrayWheelAdapter<Any>(itemArray))
        wheelView.setCurrentItem(selectIndex)
        wheelView.setOnItemSelectedListener { index: Int ->
            this.selectIndex = index
        }
        findViewById<View>(IdResources.ivFinish)!!.setOnClickListener { dismiss() }
        findViewById<View>(IdResources.ivConfirm)!!.setOnClickListener {
            // Reports whatever selectIndex last held, from the initial value, scrollToPosition or
            // wheel scrolling.
            selectListener?.invoke(selectIndex, itemArray[selectIndex])
            dismiss()
        }
        findViewById<TextView>(IdResources.tvTitle)!!.setText(titleId)
    }

    init {
        // Constructor arguments are copied into mutable properties, so callers can change the
        // title, items or callback before the view is created.
        this.titleId = titleId
        this.itemArray = itemArray
        this.selectListener = selectListener
        // 依赖于XPopup
        XPopup.Builder(context)
            .asCustom(this)
    }
}
