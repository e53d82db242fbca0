package com.caldatro.hayloufun.sport.ui.fragment

import android.text.TextUtils
import android.view.View
import app.common.MmkvStore
import app.resources.StringIds
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingActivity

/**
 * Calorie target page. It uses target type "3" for saving, starting a sport and custom targets.
 */
class TargetSettingCalFragment : TargetSettingFragment() {
    companion object {}

    private fun onCalSaveClick(view: View) {
        // Saves the text shown in tvTarget, not the wheel position, so the stored value
        // matches what the user sees.
        MmkvStore.put(
            "sport_key_target_cal",
            mDataBinding.tvTarget.text.toString(),
        )
        startSport("3")
    }

    private fun onCustomClick(view: View) {
        (activity as SportTargetSettingActivity).jumpToCustomTargetActivity("3")
    }

    override fun populateItems() {
        // Gives 20 entries from 50 to 1000 in steps of 50, for example 50, 100, 150 and so on, so
        // "200" sits at index 3.
        for (item in 50..1000 step 50) {
            targetItems.add(item.toString())
        }
    }

    fun initViews() {
        mDataBinding.btnStart.setOnClickListener { onCalSaveClick(it) }
        mDataBinding.btnCustom.setOnClickListener { onCustomClick(it) }
        mDataBinding.tvUnit.setText(StringIds.sport_kcal)
        setupPicker()
    }

    override fun initView() {
        initViews()
    }

    override fun onResume() {
        super.onResume()
        customTarget = false
        // A missing stored value falls back to an empty string
        targetValue = MmkvStore.getString("sport_key_target_cal") ?: ""
        // A missing key or an empty stored string both lead to the preset branch.
        if (TextUtils.isEmpty(targetValue)) {
            // Default of 200 kcal; indexOf("200") relies on populateItems having filled the list
            // first.
            mDataBinding.tvTarget.setText("200")
            mDataBinding.wheelView.setCurrentItem(targetItems.indexOf("200"))
        } else {
            customTarget = true
            mDataBinding.tvTarget.setText(targetValue)
            // Replaces the preset list with one custom-target label, so the wheel shows only that
            // entry until populateItems runs again.
            targetItems.clear()
            targetItems.add(0, getString(StringIds.custom_target))
            setupPicker()
        }
    }
}
