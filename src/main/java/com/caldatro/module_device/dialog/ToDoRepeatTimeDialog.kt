package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

class ToDoRepeatTimeDialog(
    context: Context,
    @StringRes var titleId: Int,
    var itemArray: List<Pair<ToDoRepeatTimeEnum, String>>,
    var repeatTime: ToDoRepeatTimeEnum?,
    var dialogSelectListener: ((ToDoRepeatTimeEnum, Int, BasePopupView) -> Unit)?,
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int =
        LayoutIds.device_repeat_time

    init {
        XPopup.Builder(context).asCustom(this)
    }

    /**
     * Caps the sheet at 61% of the screen height, so long lists scroll inside it.
     */
    override fun getMaxHeight(): Int {
        // toInt truncates, so a 2340-pixel-high screen gives 1427 (0.61 × 2340 = 1427.4).
        return (0.61f * XPopupUtils.getScreenHeight(context)).toInt()
    }


    override fun onCreate() {
        super.onCreate()
        val mRecyclerView = findViewById<RecyclerView>(ViewIds.recycler_View)
        val todoRecycleAdapter = ToDoRecycleAdapter(
            context,
            itemArray,
            repeatTime
        ).apply {
            // Inside apply, plain this is the adapter, so the dialog is named explicitly for both
            // the callback argument and dismiss.
            selectListener = { tdrte, i ->
                dialogSelectListener?.invoke(tdrte, i, this@ToDoRepeatTimeDialog)
                this@ToDoRepeatTimeDialog.dismiss()
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView.adapter = todoRecycleAdapter
        todoRecycleAdapter.notifyDataSetChanged()
        findViewById<TextView>(ViewIds.tvTitle).setText(titleId)

    }
}
