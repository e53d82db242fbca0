/*
 * Edits a long-sit reminder: a start time, an end time, an on/off switch and a noon no-reminder
 * switch. The two time labels and two checkboxes are the only working state. initView fills them
 * from WatchDataHelper. The time pickers and saveConfig read them back. Every accepted change
 * calls saveConfig, which sends the full current state to DeviceConfigViewModel. Picked times must
 * stay within one day and span at least an hour.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.resources3.R
import com.caldatro.module_device.util.formatTimeUnit
import app.toast.ToastHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceLongSitRemindBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.lib_base.ui.BaseFragment

class LongSitRemindFragment : BaseFragment(R.layout.device_long_sit_remind) {

    val mBinder by viewBinding(DeviceLongSitRemindBinding::bind)
    val viewModel by viewModels<DeviceConfigViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 初始化数据
        WatchDataHelper.getWatchData().let { watchData ->
            mBinder.tvStartTime.text = watchData.longSitRemind.startTime
            mBinder.tvEndTime.text = watchData.longSitRemind.endTime
            mBinder.cbLongSit.isChecked = watchData.longSitRemind.isEnable
            mBinder.cbNoonNoReminder.isChecked = watchData.longSitRemind.noonNoDisturb.isEnable
        }
        mBinder.startTimeView.setOnClickListener {
            showStartTimeDialog()
        }
        mBinder.endTimeView.setOnClickListener {
            showEndTimeDialog()
        }
        mBinder.cbLongSit.setOnClickListener {
            saveConfig()
            // The overlay is shown only while the reminder switch is off. The switch has already
            // toggled by the time this listener runs.
            mBinder.hideBg.isVisible = !mBinder.cbLongSit.isChecked
        }
        mBinder.cbNoonNoReminder.setOnClickListener { saveConfig() }
        // The click listener only runs on user taps, so the overlay's starting state is set here
        // from the loaded value.
        mBinder.hideBg.isVisible = !mBinder.cbLongSit.isChecked
        // Pushes the loaded values to the view model once on open, even if nothing was changed.
        saveConfig()
    }

    @SuppressLint("SetTextI18n")
    fun showStartTimeDialog() {
        val timeParts = mBinder.tvStartTime.text.toString().split(":")
        // If the label is not exactly two colon-separated parts, the method returns and no dialog
        // opens.
        if (timeParts.size != 2) return

        val hour = timeParts[0].toInt()
        val minute = timeParts[1].toInt()

        SelectTimeDialog(
            context = requireContext(),
            titleId = R.string.device_start_time,
            selectHour = hour,
            selectMin = minute
        ) { startHour, startMinute ->

            val endTimeParts = mBinder.tvEndTime.text.toString().split(":").map { it.toInt() }
            val endHour = endTimeParts[0]
            val endMinute = endTimeParts[1]

            // Only a window that passes the check updates the label and saves. A rejected pick
            // leaves the old start time shown.
            if (checkTimeRange(startHour, startMinute, endHour, endMinute)) {
                mBinder.tvStartTime.text =
                    "${startHour.formatTimeUnit()}:${startMinute.formatTimeUnit()}"
                saveConfig()
            }
        }.show()
    }

    @SuppressLint("SetTextI18n")
    fun showEndTimeDialog() {
        val timeParts = mBinder.tvEndTime.text.toString().split(":")
        if (timeParts.size != 2) return

        val hour = timeParts[0].toInt()
        val minute = timeParts[1].toInt()

        SelectTimeDialog(
            context = requireContext(),
            titleId = R.string.device_end_time,
            selectHour = hour,
            selectMin = minute
        ) { endHour, endMinute ->
            val startTimeParts = mBinder.tvStartTime.text.toString().split(":").map { it.toInt() }
            // Same pattern as the start picker, but the start label is re-read and the end time is
            // the picked value.
            val startHour = startTimeParts[0]
            val startMinute = startTimeParts[1]

            if (checkTimeRange(startHour, startMinute, endHour, endMinute)) {
                mBinder.tvEndTime.text =
                    "${endHour.formatTimeUnit()}:${endMinute.formatTimeUnit()}"
                saveConfig()
            }
        }.show()
    }

    fun isCrossDay(
        startHour: Int, startMinute: Int,
        endHour: Int, endMinute: Int
    ): Boolean {
        return when {
            startHour > endHour -> true
            // Example: start 22:00 and end 06:00 counts as crossing the day. Equal times do not.
            startHour == endHour && startMinute > endMinute -> true
            else -> false
        }
    }

    fun isOverOneHour(
        startHour: Int, startMinute: Int,
        endHour: Int, endMinute: Int
    ): Boolean {
        val startTotalMinutes = startHour * 60 + startMinute
        val endTotalMinutes = endHour * 60 + endMinute
        // Compares minutes since midnight. For 08:00 to 09:00: 540 - 480 - 60 = 0, so it passes.
        // For 08:30 to 09:00 the result is -30, so it fails.
        return endTotalMinutes - startTotalMinutes - 60 >= 0
    }

    fun checkTimeRange(
        startHour: Int, startMinute: Int,
        endHour: Int, endMinute: Int
    ): Boolean {
        // Crossing the day is checked first, so a wrapped window shows only that toast. It also
        // never reaches the one-hour check, whose subtraction would go negative.
        if (isCrossDay(startHour, startMinute, endHour, endMinute)) {
            ToastHelper.showToast(
                getString(R.string.device_long_sit_cross_day)
            )
            return false
        }

        if (!isOverOneHour(startHour, startMinute, endHour, endMinute)) {
            ToastHelper.showToast(
                getString(R.string.device_long_sit_over_hour)
            )
            return false
        }

        return true
    }

    fun saveConfig() {
        // The label text is sent exactly as displayed, in the form formatTimeUnit produced or the
        // form it was loaded in.
        viewModel.setLongSitRemind(
            startTime = mBinder.tvStartTime.text.toString(),
            endTime = mBinder.tvEndTime.text.toString(),
            enable = mBinder.cbLongSit.isChecked,
            noonNoReminderEnable = mBinder.cbNoonNoReminder.isChecked
        )
    }
}
