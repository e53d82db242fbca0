/*
 * Lets the user pick any set of weekdays for a custom clock repeat and returns that set on submit.
 * Callers must pass the stored repeat code with setReminderCode and a listener before the view is
 * built. convertView then makes this class the click handler for all seven day boxes and both
 * buttons, decodes the code, ticks the matching boxes and seeds the working set from it. Each box
 * click adds or removes its day, submit hands the set to the listener and closes, and cancel
 * closes without reporting.
 */
package com.caldatro.alnovan.ui.device.dialog

import android.view.View

import com.caldatro.alnovan.databinding.DialogClockCustomReminderBinding
import com.caldatro.alnovan.ui.device.data.ClockCustomReminder
import com.caldatro.alnovan.ui.device.data.parseCode2ReminderList
import com.caldatro.alnovan.view.dialog.BaseDialog

import app.lib.base.ui.holder.DialogViewHolder as DialogHolder
import app.resources2.LayoutIds
import app.resources2.ViewIds

class CustomReminderDialog : BaseDialog<DialogClockCustomReminderBinding>(),View.OnClickListener{

    private var onSelectListener:OnCustomReminderSelectListener? = null
    /**
     * Holds the working selection, and because it is a set, adding a day that is already present
     * changes nothing. The listener receives this same mutable instance, not a copy.
     */
    private var mSelectReminderList:MutableSet<ClockCustomReminder> = mutableSetOf()
    /**
     * Zero means no stored days, and any other value is decoded by parseCode2ReminderList.
     */
    private var mRepeatCode:Int = 0
    
    init {
        setSize(MATCH_CONTENT_MARGIN, WRAP_CONTENT)
        setOutCancel(true)
    }

    private fun initListener(){
        mBinding.mondayBox.setOnClickListener(this)
        mBinding.tuesdayBox.setOnClickListener(this)
        mBinding.wednesdayBox.setOnClickListener(this)
        mBinding.thursdayBox.setOnClickListener(this)
        mBinding.fridayBox.setOnClickListener(this)
        mBinding.saturdayBox.setOnClickListener(this)
        mBinding.sundayBox.setOnClickListener(this)
        mBinding.cancelText.setOnClickListener(this)
        mBinding.submitText.setOnClickListener(this)
    }

    private fun showSelectReminder(){
        // With a zero code the boxes keep their layout state and the working set stays empty.
        if (mRepeatCode == 0){
            return
        }
        val set = parseCode2ReminderList(mRepeatCode)

        for (item in set){
            when (item) {
                ClockCustomReminder.MONDAY -> {
                    mBinding.mondayBox.isChecked = true
                }
                ClockCustomReminder.TUESDAY -> {
                    mBinding.tuesdayBox.isChecked = true
                }
                ClockCustomReminder.WEDNESDAY -> {
                    mBinding.wednesdayBox.isChecked = true
                }
                ClockCustomReminder.THURSDAY -> {
                    mBinding.thursdayBox.isChecked = true
                }
                ClockCustomReminder.FRIDAY -> {
                    mBinding.fridayBox.isChecked = true
                }
                ClockCustomReminder.SATURDAY -> {
                    mBinding.saturdayBox.isChecked = true
                }
                ClockCustomReminder.SUNDAY -> {
                    mBinding.sundayBox.isChecked = true
                }
                else -> {
                }
            }
        }

        // The working set is seeded from the decoded days so that unchecking a preselected day
        // removes it. Without this step, submit would report only the days ticked in this session.
        mSelectReminderList = set.toMutableSet()
    }

    override fun convertView(holder: DialogHolder, dialog: BaseDialog<*>) {
        initListener()
        showSelectReminder()
    }


    /**
     * A checkbox has already flipped its checked state when the click arrives, so isChecked holds
     * the new value and each branch copies it into the set. Clicks on views with other ids match
     * no branch and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.cb_reminder_monday -> {
                if (mBinding.mondayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.MONDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.MONDAY)
                }
            }
            ViewIds.cb_reminder_tuesday -> {
                if (mBinding.tuesdayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.TUESDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.TUESDAY)
                }
            }
            ViewIds.cb_reminder_wednesday -> {
                if (mBinding.wednesdayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.WEDNESDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.WEDNESDAY)
                }
            }
            ViewIds.cb_reminder_thursday -> {
                if (mBinding.thursdayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.THURSDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.THURSDAY)
                }
            }
            ViewIds.cb_reminder_friday -> {
                if (mBinding.fridayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.FRIDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.FRIDAY)
                }
            }
            ViewIds.cb_reminder_saturday -> {
                if (mBinding.saturdayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.SATURDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.SATURDAY)
                }
            }
            ViewIds.cb_reminder_sunday -> {
                if (mBinding.sundayBox.isChecked){
                    mSelectReminderList.add(ClockCustomReminder.SUNDAY)
                }else{
                    mSelectReminderList.remove(ClockCustomReminder.SUNDAY)
                }
            }
            ViewIds.tv_cancel -> {
                dismiss()
            }
            ViewIds.tv_submit -> {
                // An empty selection is still reported if the user unticked every box.
                onSelectListener?.onCustomReminderSelect(mSelectReminderList)
                dismiss()
            }

        }
    }

    fun setOnCustomReminderSelectListener(listener:OnCustomReminderSelectListener){
        this.onSelectListener = listener
    }

    /**
     * The code is read only in convertView, so it must be set before the dialog's view is built. A
     * later call changes nothing on screen until the view is built again.
     */
    fun setReminderCode(reminderCode:Int){
        this.mRepeatCode = reminderCode
    }

    override fun setUpLayoutId(): Int {
        return LayoutIds.dialog_clock_custom_reminder
    }

    override fun getWidthPercent(): Float {
        return 0.95f
    }
    
    interface OnCustomReminderSelectListener{
        fun onCustomReminderSelect(selectList:Set<ClockCustomReminder>)
    }
    
    
}
