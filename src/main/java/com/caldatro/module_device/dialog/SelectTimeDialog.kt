/*
 * Bottom popup for picking an hour (00–23) and a minute (00–59) on two cyclic wheels. Each wheel's
 * listener writes the scrolled index into selectHour or selectMin. The confirm view passes those
 * two fields to selectTimeListener and then dismisses. The close view dismisses without calling
 * the listener. The constructor values set where each wheel starts.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources3.LayoutIds
import app.resources3.ViewIds
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.XPopup

class SelectTimeDialog(
    context: Context,
    @StringRes val titleId: Int,
    private var selectHour: Int = 0,
    private var selectMin: Int = 0,
    private val hourVisibility: Int = View.GONE,
    private val minuteVisibility: Int = View.GONE,
    var selectTimeListener: (hour:Int, minute: Int) -> Unit,
) : BottomPopupView(context) {

    /**
     * Zero-padded labels whose index equals their value, so index 7 shows "07" and the wheel index
     * stored on selection is the hour itself.
     */
    private val hourList = (0..23).map {
        if (it < 10) "0$it" else "$it"
    }
    private val minList = (0..59).map {
        if (it < 10) "0$it" else "$it"
    }

    init {
        // Runs the XPopup builder on this view during construction, so the popup is configured
        // before it is shown.
        XPopup.Builder(context).asCustom(this)
    }

    override fun getImplLayoutId(): Int {
        return LayoutIds.device_select_time_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(ViewIds.tvTitle).setText(titleId)
        findViewById<View>(ViewIds.ivFinish).setOnClickListener {
            dismiss()
        }
        // Both visibilities default to View.GONE, so these labels stay hidden unless the caller
        // passes another value.
        findViewById<View>(ViewIds.tvHour).visibility = hourVisibility
        findViewById<View>(ViewIds.tvMinute).visibility = minuteVisibility

        findViewById<View>(ViewIds.ivConfirm).setOnClickListener {
            selectTimeListener(selectHour, selectMin)
            dismiss()
        }

        findViewById<WheelView>(ViewIds.hour_wheelview).apply {
            this.setItemsVisibleCount(5)
            // selectHour must lie in 0..23 to match an entry of hourList, and selectMin must lie
            // in 0..59.
            this.currentItem = selectHour
            this.setCyclic(true)
            this.adapter = ArrayWheelAdapter(hourList)
            this.setOnItemSelectedListener {
                selectHour = it
            }
        }
        findViewById<WheelView>(ViewIds.min_wheelview).apply {
            this.setItemsVisibleCount(5)
            this.setCyclic(true)
            this.currentItem = selectMin
            this.adapter = ArrayWheelAdapter(minList)
            this.setOnItemSelectedListener {
                selectMin = it
            }
        }
    }

}
