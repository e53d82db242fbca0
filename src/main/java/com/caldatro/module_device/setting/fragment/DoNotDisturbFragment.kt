/*
 * Shows and edits the watch's do-not-disturb window. The two time labels and the enable checkbox
 * start from the noDisturb values cached in WatchDataHelper. Each time row opens a
 * SelectTimeDialog preset from its own label. Every confirmed pick, and every checkbox click,
 * reads all three views back and sends them through DeviceConfigViewModel.setNotDisturb.
 * onNotDisturb is requested once at setup, and after that the checkbox follows whatever
 * nightSpo2Enabled emits.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceDoNotDisturbBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.caldatro.module_device.util.formatTimeUnit
import com.brarivia.lib_base.ui.BaseFragment

class DoNotDisturbFragment : BaseFragment(R.layout.device_do_not_disturb) {
    private val mBinder: DeviceDoNotDisturbBinding by viewBinding(DeviceDoNotDisturbBinding::bind)
    private val viewModel: DeviceConfigViewModel by viewModels()

    override fun initView() {
        val watchData = WatchDataHelper.getWatchData()
        // endTimeText receives the cached startTime, and startTimeText receives the cached
        // endTime. The dialogs and saveSettings below keep this same pairing, so each label is
        // always read and written through the same view.
        mBinder.endTimeText.text = watchData.noDisturb.startTime
        mBinder.startTimeText.text = watchData.noDisturb.endTime
        mBinder.enableCheckBox.isChecked = watchData.noDisturb.isEnable

        mBinder.endTimeView.setOnClickListener { showStartTimeDialog() }
        mBinder.startTimeView.setOnClickListener { showEndTimeDialog() }
        mBinder.enableCheckBox.setOnClickListener { saveSettings() }

        viewModel.nightSpo2Enabled.observe(this) { isOn ->
            mBinder.enableCheckBox.isChecked = isOn
        }
        viewModel.onNotDisturb()
    }

    private fun saveSettings() {
        val endTime = mBinder.endTimeText.text.toString()
        val startTime = mBinder.startTimeText.text.toString()
        val enable = mBinder.enableCheckBox.isChecked
        // The labels are the only record of the chosen times, so the text of endTimeText goes as
        // the first argument and startTimeText as the second. A label the user never touched still
        // holds its seeded value.
        viewModel.setNotDisturb(endTime, startTime, enable)
    }

    @SuppressLint("SetTextI18n")
    private fun showEndTimeDialog() {
        val startTime = mBinder.startTimeText.text.toString()
        val split = startTime.split(":")
        // Only text with exactly one colon opens the dialog: "22:30" gives hour 22 and minute 30,
        // while "2230" returns without showing anything. A part that is not a number makes toInt
        // throw.
        if (split.size != 2) return
        val startHour = split[0].toInt()
        val startMinute = split[1].toInt()
        SelectTimeDialog(
            requireContext(),
            R.string.device_end_time,
            startHour,
            startMinute,
        ) { hour, minute ->
            mBinder.startTimeText.text = "${hour.formatTimeUnit()}:${minute.formatTimeUnit()}"
            // Saving right after the label update sends the new time together with the other label
            // and the current checkbox state.
            saveSettings()
        }.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showStartTimeDialog() {
        val startTime = mBinder.endTimeText.text.toString()
        val split = startTime.split(":")
        // This is the same parsing as in showEndTimeDialog, applied to the text of endTimeText.
        if (split.size != 2) return
        val startHour = split[0].toInt()
        val startMinute = split[1].toInt()
        SelectTimeDialog(
            requireContext(),
            R.string.device_start_time,
            startHour,
            startMinute,
        ) { hour, minute ->
            mBinder.endTimeText.text = "${hour.formatTimeUnit()}:${minute.formatTimeUnit()}"
            saveSettings()
        }.show()
    }
}
