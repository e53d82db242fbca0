/*
 * Bottom popup that shows itemArray as a single-choice list through SingleAdapter and closes as
 * soon as a row is tapped. A tap passes the row index and this popup to dialogSelectListener, then
 * dismisses.
 */
package com.caldatro.module_device.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class SingleSelectDialog(
    context: Context,
    @StringRes var titleId: Int,
    var itemArray: List<String>,
    var dialogSelectListener: ((position: Int, dialog: BasePopupView?) -> Unit)?
) :
    BottomPopupView(context) {
    /**
     * Must be set before the popup is created, because onCreate copies it into the adapter once to
     * mark the current choice.
     */
    var selectItem: String? = null

    init {
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.device_repeat_time
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 41% of the value from XPopupUtils.getScreenHeight, so long lists scroll inside it.
        return (XPopupUtils.getScreenHeight(context) * .41F).toInt()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate() {
        super.onCreate()
        val view = findViewById<RecyclerView>(ViewIds.recycler_View)
        val adapter = SingleAdapter(context, itemArray)
        // The item text is dropped, so callers map the index back into itemArray themselves.
        adapter.itemClickListener = { item, index ->
            dialogSelectListener?.invoke(index, this)
            dismiss()
        }

        adapter.selectedItem = selectItem
        view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.adapter = adapter
        adapter.notifyDataSetChanged()
        findViewById<TextView>(ViewIds.tvTitle).setText(titleId)
    }
}
