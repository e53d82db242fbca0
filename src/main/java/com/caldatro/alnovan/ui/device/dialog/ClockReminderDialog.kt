/*
 * Shows a single-choice list of clock repeat modes and reports the tapped mode through a listener.
 * Callers must call setSelectReminder, setSupportReminderOnce and setOnReminderSelectListener
 * before the view is built, because convertView reads those fields once to wire the radio clicks
 * and check the current mode. The dialog fills the width minus margins and closes on an outside
 * tap.
 */
package com.caldatro.alnovan.ui.device.dialog

import android.view.View

import com.caldatro.alnovan.databinding.DialogClockReminderBinding
import com.caldatro.alnovan.ui.device.data.ClockReminder
import com.caldatro.alnovan.ui.device.data.parseContent2ClockReminder
import com.caldatro.alnovan.view.dialog.BaseDialog

import app.lib.base.ui.holder.DialogViewHolder as DialogHolder
import app.resources2.LayoutIds

class ClockReminderDialog : BaseDialog<DialogClockReminderBinding>() {

    private var mSelectClockReminder: ClockReminder? = null
    private var mSupportReminderOnce :Boolean = false
    private var mSelectListener:OnReminderSelectListener? = null

    init {
        setSize(MATCH_CONTENT_MARGIN, WRAP_CONTENT)
        setOutCancel(true)
    }

    private fun initListener(){
        // Each click reports its mode straight away, and nothing here dismisses the dialog, so
        // closing is left to the listener or an outside tap.
        mBinding.onceRadio.setOnClickListener {
            mSelectListener?.onReminderSelect(ClockReminder.ONCE)
        }
        mBinding.workDayRadio.setOnClickListener{
            mSelectListener?.onReminderSelect(ClockReminder.WORK_DAY)
        }
        mBinding.everyDayRadio.setOnClickListener{
            mSelectListener?.onReminderSelect(ClockReminder.EVERY_DAY)
        }
        mBinding.customRadio.setOnClickListener{
            mSelectListener?.onReminderSelect(ClockReminder.CUSTOMS)
        }
    }

    private fun showSelectReminder(){
        // The one-shot option is hidden rather than disabled, so it can't be offered when support
        // is off.
        mBinding.onceRadio.visibility = if (mSupportReminderOnce) View.VISIBLE else View.GONE

        // A null or unmatched parse result checks no radio and leaves the layout's defaults.
        when(mSelectClockReminder){
            ClockReminder.ONCE -> mBinding.onceRadio.isChecked = true
            ClockReminder.WORK_DAY -> mBinding.workDayRadio.isChecked = true
            ClockReminder.EVERY_DAY -> mBinding.everyDayRadio.isChecked = true
            ClockReminder.CUSTOMS -> mBinding.customRadio.isChecked = true
            else -> {

            }
        }
    }

    override fun convertView(holder: DialogHolder, dialog: BaseDialog<*>) {
        initListener()
        showSelectReminder()
    }
    
    fun setOnReminderSelectListener(listener:OnReminderSelectListener){
        this.mSelectListener = listener
    }

    fun setSelectReminder(reminderContent:String){
        this.mSelectClockReminder = parseContent2ClockReminder(reminderContent)
    }

    fun setSupportReminderOnce(isSupport:Boolean){
        this.mSupportReminderOnce = isSupport
    }

    override fun setUpLayoutId(): Int {
        return LayoutIds.dialog_clock_reminder
    }

    override fun getWidthPercent(): Float {
        return 0.95f
    }

    interface OnReminderSelectListener{
        fun onReminderSelect(clockReminder: ClockReminder)
    }
}
