package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res2.IdResources
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class ToDoRepeatTimeContinueDialog(
    context: Context,
    @StringRes var titleId: Int,
    var sortWeekId: IntArray,
    var repeatTime: ToDoRepeatTimeEnum,
    private var dialogSelectListener: ((ToDoRepeatTimeEnum, BasePopupView) -> Unit)?,
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int =
        LayoutIds.device_repeat_time_continue

    init {
        // Applies a default XPopup builder's settings to this popup as soon as it is constructed.
        XPopup.Builder(context).asCustom(this)
    }

    override fun onCreate() {
        super.onCreate()
        val mRecyclerView = findViewById<RecyclerView>(ViewIds.recycler_View)
        val todoRecycleAdapter = ToDoRecycleContinueAdapter(
            context,
            sortWeekId,
            repeatTime
        )
        mRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecyclerView.adapter = todoRecycleAdapter
        todoRecycleAdapter.notifyDataSetChanged()

        findViewById<View>(IdResources.ivFinish).setOnClickListener {
            // Closing discards any changes made in the list, because the listener is not called.
            dismiss()
        }
        findViewById<View>(IdResources.ivConfirm).setOnClickListener {
            // The repeat value is built from the adapter at tap time, so it reflects the latest
            // choices; a null listener just closes the sheet.
            dialogSelectListener?.invoke(todoRecycleAdapter.buildRepeatTime(), this)
            dismiss()
        }

        findViewById<TextView>(IdResources.tvTitle).setText(titleId)

    }
}
