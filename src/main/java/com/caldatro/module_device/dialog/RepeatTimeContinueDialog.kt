/*
 * Bottom popup for picking custom weekdays. It builds a RecycleContinueAdapter seeded with
 * repeatTime. On confirm it reads the adapter's current selection as a RepeatTime, hands it to the
 * listener with this dialog, and closes.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

// 自定义重复次数
class RepeatTimeContinueDialog(
    context: Context,
    @StringRes var titleId: Int,
    var sortWeekId: IntArray,
    var repeatTime: RepeatTime,
    private var dialogSelectListener: ((repeatTime: RepeatTime, dialog: BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time_continue
    }

    override fun onCreate() {
        super.onCreate()

        val mRecyclerView:RecyclerView = findViewById(R.id.recycler_View)

        val itemAdapter =
            RecycleContinueAdapter(context, sortWeekId, repeatTime)

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@RepeatTimeContinueDialog.context, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
        }
        itemAdapter.notifyDataSetChanged()

        // Closes without calling the listener, so the choice is dropped.
        findViewById<View>(R.id.ivFinish).setOnClickListener{
            dismiss()
        }
        // The result is built when confirm is tapped, from the adapter's set. The listener runs
        // before dismiss, so it receives the dialog while it is still open.
        findViewById<View>(R.id.ivConfirm).setOnClickListener {
            dialogSelectListener?.invoke(itemAdapter.buildRepeatTime(), this)
            dismiss()
        }
        findViewById<TextView>(R.id.tvTitle).setText(titleId)
    }
}
