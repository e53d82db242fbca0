/*
 * Lets the user pick a distance target from a wheel of presets and saves it in kilometres before
 * starting a session with target type "1". populateItems builds km presets and, when the stored
 * unit is not km, turns them into miles labels. onResume shows either a preset or a previously
 * saved target placed behind a custom entry.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.text.TextUtils
import android.view.View
import app.common.MmkvStore
import app.core.res.R
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.device.util.UnitConverter
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity

/**
 * @description: 目标设置-路程界面
 */
class TargetSettingDistanceFragment : TargetSettingFragment() {

    private fun onSaveClick(view: View) {
        val distanceText = mDataBinding.tvTarget.text.toString()
        // The stored value is kept in km. With a non-km unit, the miles text shown is parsed and
        // converted. With km, the text is stored unchanged, and onResume converts it back for
        // display.
        MmkvStore.put("sport_key_target_distance", if (MmkvStore.getString("key_unit_distance") != "unit_km") UnitConverter.milesToKmRounded(
            FloatParser.parse(distanceText)
        ).toString() else distanceText)
        startSport(1.toString())
    }


    private fun onCustomClick(view: View) {
        (activity as SportTargetSettingActivity).jumpToCustomTargetActivity(1.toString())
    }

    override fun populateItems() {
        // The presets are 1 to 10, then 12 to 20 in steps of 2, then 21.10 and 42.20, for
        // seventeen entries. They are appended after any custom entry already in the list.
        for (i in 1..10) {
            targetItems.add("$i.00")
        }
        for (i in 12..20 step 2) {
            targetItems.add("$i.00")
        }
        targetItems.add("21.10")
        targetItems.add("42.20")

        if (MmkvStore.getString("key_unit_distance") != "unit_km") {
            val tempItems = targetItems.mapIndexed { index, item ->
                if (customTarget && index == 0) {
                    item
                } else {
                    DistanceFormatter.formatDistanceValue(UnitConverter.kmToMiles(FloatParser.parse(item)))
                }
            }.toMutableList()
            targetItems = tempItems
        }
    }

    fun setupViews() {
        mDataBinding.apply {
            btnStart.setOnClickListener {
                onSaveClick(it)
            }
            btnCustom.setOnClickListener {
                onCustomClick(it)
            }
            tvUnit.text = UnitConverter.getDistanceUnit()
        }
        setupPicker()
    }

    override fun initView() {
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        customTarget = false
        targetValue = MmkvStore.getString("sport_key_target_distance") ?: ""
        if (TextUtils.isEmpty(targetValue)) {
            // Index 4 is the fifth preset, which is 5.00 km or its miles form.
            mDataBinding.wheelView.currentItem = 4
            mDataBinding.tvTarget.text = targetItems[4]
        } else {
            customTarget = true
            targetValue =
                DistanceFormatter.formatDistanceValue(
                    DistanceFormatter.convertDistance(
                        targetValue.toFloat(),
                        false
                    )
                )
            mDataBinding.tvTarget.text = targetValue
            // The list is restarted with the custom label at index 0. setupPicker then appends the
            // presets after it and selects index 0, which matches tvTarget.
            targetItems.clear()
            targetItems.add(0, getString(R.string.custom_target))
            setupPicker()
        }
    }
}
