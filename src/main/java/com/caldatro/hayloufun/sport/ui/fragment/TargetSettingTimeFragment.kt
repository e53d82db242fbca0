/*
 * Lets the user pick a duration target from a wheel of HH:mm:ss presets, stores it under
 * sport_key_target_time and starts a session with target type "2". onResume shows either the
 * 30-minute default or a saved value. The saved value is read back as minutes, formatted with
 * formatSeconds and shown behind a custom entry at index 0.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.text.TextUtils
import android.view.View
import app.common.MmkvStore
import app.core.res.R
import app.metrics.TimeUtil
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity
import java.text.SimpleDateFormat

/**
 * @description: 目标设置-时间界面
 */
class TargetSettingTimeFragment : TargetSettingFragment() {
    private val minuteStep = 10
    private var timeFormat = SimpleDateFormat("HH:mm:ss")

    private fun onSaveClick(view: View) {
        // The value comes from parsing the text shown in tvTarget, and onResume treats it as a
        // count of minutes.
        val targetValue =
            TimeUtil.parseDuration(mDataBinding.tvTarget.text.toString())
        MmkvStore.put("sport_key_target_time", targetValue.toString())
        startSport(2.toString())
    }

    private fun onCustomClick(view: View) {
        (activity as SportTargetSettingActivity).jumpToCustomTargetActivity(2.toString())
    }

    override fun populateItems() {
        // The presets are 10 to 60 minutes in 10-minute steps, then 90 to 240 in 30-minute steps,
        // for twelve entries. Each is converted to seconds before formatting.
        for (value in 10..60 step minuteStep) {
            targetItems.add(TimeUtil.formatDuration((value * 60).toLong()))
        }
        for (value in 90..240 step 30) {
            targetItems.add(TimeUtil.formatDuration((value * 60).toLong()))
        }
    }

    /**
     * 将秒数格式化为 HH:mm:ss
     */
    fun formatSeconds(time: Long): String {
        // For example, 5400 gives 00 seconds, 00 minutes and 01 hours, so "01:30:00". Hours are
        // not capped at 24.
        val seconds = String.format("%02d", time % 60)
        val minutes = String.format("%02d", time % 3600 / 60)
        val hours = String.format("%02d", time / 3600)
        return "$hours:$minutes:$seconds"
    }

    fun setupViews() {
        mDataBinding.apply {
            btnStart.setOnClickListener { onSaveClick(it) }
            btnCustom.setOnClickListener { onCustomClick(it) }
            // A duration has no unit label, so the unit text is cleared.
            tvUnit.text = ""
        }
        setupPicker()
    }

    override fun initView() {
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        customTarget = false
        targetValue = MmkvStore.getString("sport_key_target_time") ?: ""
        if (TextUtils.isEmpty(targetValue)) {
            mDataBinding.tvTarget.text = "00:30:00"
            // The 30-minute preset is found by its text, and indexOf gives -1 if no entry matches
            // exactly.
            mDataBinding.wheelView.currentItem = targetItems.indexOf("00:30:00")
        } else {
            customTarget = true
            // For example, a saved 90 becomes 5400 seconds and is shown as 01:30:00.
            targetValue = formatSeconds((targetValue.toLong()) * 60)
            mDataBinding.tvTarget.text = targetValue
            targetItems.clear()
            targetItems.add(0, getString(R.string.custom_target))
            setupPicker()
        }
    }

    companion object {}
}
