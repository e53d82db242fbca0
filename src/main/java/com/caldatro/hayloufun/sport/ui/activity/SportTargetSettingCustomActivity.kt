package com.caldatro.hayloufun.sport.ui.activity

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingCustomBinding
import com.brarivia.lib_base.ui.BaseActivity

import app.common.resources.ColorRes
import app.resources.DrawableIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.toast.ToastHelper
import app.common.MmkvStore
import app.view.util.DistanceFormatter
import app.view.util.FloatParser
import app.device.util.UnitConverter

/**
 * Lets the user set one custom sport target (distance, time or calories), validates it, writes it
 * to MmkvStore and returns the chosen target kind to the caller. The kind is held in the string
 * code type: "1" is distance, "2" is time and "3" is calories, as the tab handlers and storage
 * keys show.
 */
class SportTargetSettingCustomActivity : BaseActivity(ResourceIds.activity_sport_target_setting_custom) {

    companion object {
        const val KEY_CUSTOM_TYPE = "key_custom_type"
    }

    private val mBinding by viewBinding(ActivitySportTargetSettingCustomBinding::bind)

    /**
     * Starts as "1" and is replaced from the intent in initView. Each tab click also changes it,
     * so save and validation always follow the visible tab.
     */
    var type = "1"
    /**
     * Trimmed text from the last save attempt. After a successful save it holds the normalized
     * value that was stored.
     */
    var etValue = ""
    /**
     * Set by setTab for the current tab and shown as a toast when validation fails. setTab must
     * run before any save so this is not the empty default.
     */
    var tipsContent = ""

    private fun initView() {
        // When the extra is missing, the screen opens on the distance tab.
        type = intent.getStringExtra(KEY_CUSTOM_TYPE) ?: "1"
        mBinding.titleBar.run {
            setTitle(getString(StringIds.sport_target_setting), ITitleBarLayout.POSITION.LEFT)
            setRightIcon(DrawableIds.common_ic_vector_save)
            setOnRightClickListener {
                // Any exception from parsing or storing is swallowed. The screen then stays open
                // and shows no message.
                try {
                    saveTargetValue()
                } catch (e: Exception) {

                }
            }
            setOnLeftClickListener {
                onBack()
            }
        }
        mBinding.llDistance.setOnClickListener {
            type = "1"
            setTab(type)
        }

        mBinding.llTime.setOnClickListener {
            type = "2"
            setTab(type)
        }

        mBinding.llCal.setOnClickListener {
            type = "3"
            setTab(type)
        }
        // Fills the tips, unit label and input field for the starting tab before the user can
        // interact.
        setTab(type)
        mBinding.etDistance.typeface = Typeface.createFromAsset(assets, "fonts/HarmonyOS_Sans_Medium.ttf")
    }

    /**
     * Accepts distance from 0.2 to 999.99 km, time from 2 to 1440 and calories from 100 to 5000.
     * For example, a time of 1.5 is rejected and 30.7 passes. In non-km mode the input is first
     * converted to km, and the lower bound is 0.19 rather than 0.2. Any exception yields false.
     */
    private fun isAvaiableData(dataStr: Float): Boolean {
        return try {
            val isValid = when(type) {
                "1"-> {
                    if(MmkvStore.getString("key_unit_distance") != "unit_km") {
                        val converted = UnitConverter.milesToKmRounded(dataStr)
                        converted >= 0.19f && converted <= 999.99f
                    } else dataStr >= 0.2f && dataStr <= 999.99f
                }
                "2"-> dataStr >= 2 && dataStr <= 1440
                "3"-> dataStr >= 100 && dataStr <= 5000
                else -> false
            }

            // On rejection, writes etValue back into the field. saveTargetValue has just set
            // etValue to the trimmed input.
            if(!isValid) mBinding.etDistance.setText(etValue)
            isValid
        } catch (e: Exception) {
            false
        }
    }

    private fun onBack() {
        // Reports the current tab code back through the launching intent with RESULT_OK, whether
        // or not anything was saved.
        intent.putExtra(KEY_CUSTOM_TYPE, type)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 保存数据
     */
    private fun saveTargetValue() {
        etValue = mBinding.etDistance.text.toString().trim()
        // Blank input returns silently, with no toast and no result.
        if (TextUtils.isEmpty(etValue)) {
            return
        }
        if (isAvaiableData(FloatParser.parseFloat(etValue))) {
            when(type) {
                "1" -> {
                    if(MmkvStore.getString("key_unit_distance") != "unit_km") {
                        // Non-km input is converted and stored in km. Values at or below 0.2 km
                        // are raised to exactly 0.2, so an input that passed the 0.19 bound is
                        // still stored at the minimum. In km mode the trimmed text is stored
                        // unchanged.
                        var etKm = UnitConverter.milesToKmRounded(FloatParser.parseFloat(etValue))
                        if(etKm <= 0.2f) etKm = 0.2f
                        etValue = etKm.toString()
                    }
                    MmkvStore.put("sport_key_target_distance", etValue)
                }
                "2" -> {
                    etValue = FloatParser.parseFloat(etValue).toInt().toString()
                    MmkvStore.put("sport_key_target_time", etValue)
                }
                "3" -> {
                    etValue = FloatParser.parseFloat(etValue).toInt().toString()
                    MmkvStore.put("sport_key_target_cal", etValue)
                }
                else -> {}
            }
            onBack()
        } else {
            ToastHelper.showToast(tipsContent)
        }
    }

    override fun init() {
        initView()
    }

    /**
     * onBack sets the result before the screen finishes; both paths finish the screen.
     */
    override fun onBackPressed() {
        onBack()
        super.onBackPressed()
    }

    /**
     * Resets all three tabs to the unselected style, then highlights only the requested one. It
     * always overwrites the input field with the stored value or a default, so switching tabs
     * discards text that was typed but not saved.
     */
    fun setTab(tabType: String) {
        setCommonTabText(mBinding.tvDistance, mBinding.ivDistance)
        setCommonTabText(mBinding.tvTime, mBinding.ivTime)
        setCommonTabText(mBinding.tvCal, mBinding.ivCal)
        when (tabType) {
            "1" -> {
                setCommonTabText(mBinding.tvDistance, mBinding.ivDistance, true)
                // The range in the tips is built by passing the km limits through the same
                // conversion and formatting used for the field value, so the tips match the
                // display unit.
                val minDistance = DistanceFormatter.formatDistanceValue(DistanceFormatter.convertDistance(0.2f, false))
                val maxDistance = DistanceFormatter.formatDistanceValue(DistanceFormatter.convertDistance(999.99f, false))
                val distance = minDistance + "-" + maxDistance + UnitConverter.getDistanceUnit()
                tipsContent = getString(StringIds.sport_target_setting_distance_input_tips, distance)
                mBinding.tvTips.text = tipsContent
                mBinding.tvUnit.text = UnitConverter.getDistanceUnit()

                var etDefaultValue = MmkvStore.getString("sport_key_target_distance") ?: ""
                // Defaults apply only when nothing is stored: "5.00" for distance, "30" minutes
                // for time and "200" for calories.
                if(TextUtils.isEmpty(etDefaultValue)) etDefaultValue = "5.00"
                mBinding.etDistance.setText(DistanceFormatter.formatDistanceValue(DistanceFormatter.convertDistance(FloatParser.parseFloat(etDefaultValue), false)))
            }

            "2" -> {
                setCommonTabText(mBinding.tvTime, mBinding.ivTime, true)
                tipsContent = getString(StringIds.sport_target_setting_time_input_tips)
                mBinding.tvTips.text = tipsContent
                mBinding.tvUnit.text = getString(StringIds.minute)
                var etDefaultValue = MmkvStore.getString("sport_key_target_time") ?: ""
                if(TextUtils.isEmpty(etDefaultValue)) etDefaultValue = "30"
                mBinding.etDistance.setText(etDefaultValue)
            }

            "3" -> {
                setCommonTabText(mBinding.tvCal, mBinding.ivCal, true)
                tipsContent = getString(StringIds.sport_target_setting_cal_input_tips)
                mBinding.tvTips.text = tipsContent
                mBinding.tvUnit.text = getString(StringIds.sport_kcal)
                var etDefaultValue = MmkvStore.getString("sport_key_target_cal") ?: ""
                if(TextUtils.isEmpty(etDefaultValue)) etDefaultValue = "200"
                mBinding.etDistance.setText(etDefaultValue)
            }
        }

        // Moves the cursor to the end of the newly set text.
        mBinding.etDistance.text?.let { mBinding.etDistance.setSelection(it.toString().length) }
    }

    private fun setCommonTabText(
        textView: TextView,
        imageView: ImageView,
        isSelect: Boolean = false
    ) {
        if (isSelect) {
            textView.setTextColor(getColor(ColorRes.black))
            textView.textSize = 17f
            imageView.visibility = View.VISIBLE
        } else {
            textView.setTextColor(getColor(ColorRes.gray))
            textView.textSize = 16f
            // INVISIBLE keeps the indicator's layout space, so the tab does not shift when the
            // selection changes.
            imageView.visibility = View.INVISIBLE
        }
    }
}
