/*
 * Bottom popup listing itemArray through RecycleAdapter, with repeatTime marked. Tapping any row
 * reports that RepeatTime, its index and this dialog to the listener, then closes. There is no
 * confirm step.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

// 重复次数
class RepeatTimeDialog(
    context: Context,
    @StringRes var titleId: Int,
    var itemArray: List<Pair<RepeatTime, String>>,
    var repeatTime: RepeatTime?,
    var dialogSelectListener: ((repeatTime: RepeatTime, index: Int, dialog: BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time
    }

    /**
     * Caps the height at 41% of the screen. On a 2400 px screen this is 984 px.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 0.41f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        val mRecyclerView:RecyclerView = findViewById(R.id.recycler_View)

        // repeatTime may be null. In that case the adapter marks the row whose time is 0.
        val itemAdapter =
            RecycleAdapter(context, itemArray, repeatTime)

        // Connects the adapter's callback to this dialog's listener. A row tap both reports the
        // choice and dismisses the popup.
        itemAdapter.dialogSelectListener = { repeatTime, index ->
            dialogSelectListener?.invoke(repeatTime, index, this)
            dismiss()
        }

        mRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@RepeatTimeDialog.context, RecyclerView.VERTICAL, false)
            adapter = itemAdapter
        }
        itemAdapter.notifyDataSetChanged()

        findViewById<TextView>(R.id.tvTitle).setText(titleId)
    }
}
