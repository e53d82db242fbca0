/*
 * Shows and edits the women's health settings: a smart-forecast switch, four reminder switches,
 * and two wheel pickers for period length (1 to 20 days) and cycle length (22 to 60 days). Every
 * change is written to the DataManger store first, and the UI reads its state back from that
 * store. PredictionManger then pushes the full config to the device. Length and cycle edits are
 * also saved to the server through WomanHealthViewModel. Edits are allowed only while
 * isDeviceAvailable() is true. A server fetch at startup and the WomanDbManger live data keep the
 * switches in step with stored changes.
 */
package com.caldatro.module_home.view.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.toast.ToastHelper as ToastUtils
import app.url.UrlConfig
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBinding
import com.caldatro.module_home.manager.DataManger
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView

class WomanHealthSettingActivity : BaseActivity(R.layout.activity_woman_health_setting) {

    internal val mBinding by viewBinding(ActivityWomanHealthSettingBinding::bind)

    val mViewModel: WomanHealthViewModel by viewModels()

    /**
     * It is never assigned in this class and is read only by saveWomanConfig. It is public so that
     * other code can set it.
     */
    var menstruationStart: Long? = null
    /**
     * menstrualLength and periodLength are seeded in init from the store. They are then replaced
     * by each picker confirmation and used for the picker's start position and the server save.
     */
    var menstrualLength: Int? = null
    var periodLength: Int? = null

    /**
     * The positions are indexes into the lists, not day counts. Default 4 selects "5" in the 1..20
     * list, and default 6 selects "28" in the 22..60 list.
     */
    var mPeriodLengthList = arrayListOf<String>()
    var mPeriodLengthPosition = 4
    /**
     * The picker is built on the first open and kept, so later opens reuse the same instance.
     */
    private var mPeriodLengthOptions: OptionsPickerView<String>? = null
    var mPeriodCycleList = arrayListOf<String>()
    var mPeriodCyclePosition = 6
    private var mPeriodCycleOptions: OptionsPickerView<String>? = null

    override fun init() {
        mBinding.titleBar.setTitle(getString(R.string.setting), ITitleBarLayout.POSITION.LEFT)
        // The lists are filled before any picker can be built, because both pickers and their
        // confirm callbacks index into them.
        for (day in 1..20) {
            mPeriodLengthList.add(day.toString())
        }
        for (day in 22..60) {
            mPeriodCycleList.add(day.toString())
        }

        val defaultManager = DataManger.getInstance()
        // menstrualLength comes from getDefaultMenstrualPeriod and is shown in tvItem1.
        // periodLength comes from getDefaultPhyCycle and is shown in tvItem2.
        menstrualLength = defaultManager.getDefaultMenstrualPeriod()
        periodLength = defaultManager.getDefaultPhyCycle()
        mBinding.tvItem1.text =
            defaultManager.getDefaultMenstrualPeriod()
                .toString() + getString(R.string.home_day_unit)
        mBinding.tvItem2.text = defaultManager.getDefaultPhyCycle()
            .toString() + getString(R.string.home_day_unit)
        // The fetch is asynchronous. Until it succeeds, updateNotify shows the locally stored
        // switch states, and the current local config is pushed to the device straight away.
        syncServiceConfig()
        updateNotify()
        PredictionManger.getInstance().setWomenHealthConfig2Device()
        // Each switch follows the same pattern: flip the stored flag, read it back into the icon's
        // selected state, then push the whole config to the device. When no device is available,
        // nothing changes and only a toast is shown.
        mBinding.ivIcon1.setOnClickListener {
            if (isDeviceAvailable()) {
                DataManger.getInstance().setSmartForecast(!DataManger.getInstance().isSmartForecast())
                mBinding.ivIcon1.isSelected = DataManger.getInstance().isSmartForecast()
                PredictionManger.getInstance().setWomenHealthConfig2Device()
            } else {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
            }
        }
        // The length and cycle pickers are gated on the device like the switches, so values cannot
        // be edited offline.
        mBinding.llItem1.setOnClickListener {
            if (!isDeviceAvailable()) {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
                return@setOnClickListener
            }
            showPeriodLengthDialog()
        }
        mBinding.llItem2.setOnClickListener {
            if (!isDeviceAvailable()) {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
                return@setOnClickListener
            }
            showPeriodCycleDialog()
        }
        mBinding.ivIcon2.setOnClickListener {
            if (isDeviceAvailable()) {
                DataManger.getInstance().setPeriodStartNotify(!DataManger.getInstance().isPeriodStartNotify())
                mBinding.ivIcon2.isSelected = DataManger.getInstance().isPeriodStartNotify()
                PredictionManger.getInstance().setWomenHealthConfig2Device()
            } else {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
            }
        }
        mBinding.ivIcon3.setOnClickListener {
            if (isDeviceAvailable()) {
                DataManger.getInstance().setPeriodEndNotify(!DataManger.getInstance().isPeriodEndNotify())
                mBinding.ivIcon3.isSelected = DataManger.getInstance().isPeriodEndNotify()
                PredictionManger.getInstance().setWomenHealthConfig2Device()
            } else {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
            }
        }
        mBinding.ivIcon4.setOnClickListener {
            if (isDeviceAvailable()) {
                DataManger.getInstance().setPregnancyStartNotify(!DataManger.getInstance().isPregnancyStartNotify())
                mBinding.ivIcon4.isSelected = DataManger.getInstance().isPregnancyStartNotify()
                PredictionManger.getInstance().setWomenHealthConfig2Device()
            } else {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
            }
        }
        mBinding.ivIcon5.setOnClickListener {
            if (isDeviceAvailable()) {
                DataManger.getInstance().setPregnancyEndNotify(!DataManger.getInstance().isPregnancyEndNotify())
                mBinding.ivIcon5.isSelected = DataManger.getInstance().isPregnancyEndNotify()
                PredictionManger.getInstance().setWomenHealthConfig2Device()
            } else {
                ToastUtils.showToast(getString(R.string.home_woman_ble_disconnect))
            }
        }
        // The page opens with an empty title and the URL from UrlConfig.
        mBinding.tvItem4.setOnClickListener {
            WebViewActivity.start(this, "", UrlConfig.intelligentPredictionDesc)
        }
        // The observer ignores the emitted value and re-reads all five flags from DataManger. It
        // is tied to this activity's lifecycle.
        WomanDbManger.instance.configLiveData.observe(this) {
            updateNotify()
        }
    }

    /**
     * Success handling is delegated to WomanHealthSettingActivitySyncServiceConfigClosure2x1,
     * which receives this activity.
     */
    fun syncServiceConfig() {
        launchAndCollect(false, {
            mViewModel.fetchConfig()
        }) {
            onSuccess = WomanHealthSettingActivitySyncServiceConfigClosure2x1(this@WomanHealthSettingActivity)
        }
    }

    /**
     * The config is pushed to the device before the server save; the save throws if
     * menstrualLength or periodLength is still null; without a synced menstruationStart the stored
     * period start is saved.
     */
    private fun saveWomanConfig() {
        PredictionManger.getInstance().setWomenHealthConfig2Device()
        val start = menstruationStart ?: DataManger.getInstance().getManualPeriodStart()
        // The collect block is empty, so the result of the server save is not handled here.
        launchAndCollect(false, {
            mViewModel.saveHealthConfig(menstrualLength!!,
                periodLength!!,
                start,
                DataManger.getInstance().isSmartForecast())
        }) {}
    }

    /**
     * Updates the label and the store before saving, so the device push inside saveWomanConfig
     * runs after the new value is stored.
     */
    private fun setLengthValue(period: Int) {
        mBinding.tvItem1.text = period.toString() + getString(R.string.home_day_unit)
        DataManger.getInstance().setDefaultMenstrualPeriod(period)
        saveWomanConfig()
    }

    private fun setCycleValue(period: Int) {
        mBinding.tvItem2.text = period.toString() + getString(R.string.home_day_unit)
        DataManger.getInstance().setDefaultPhyCycle(period)
        saveWomanConfig()
    }

    /**
     * Sets all five icons from the store together. This is used at startup and whenever the
     * database config changes.
     */
    private fun updateNotify() {
        val defaultManger = DataManger.getInstance()
        mBinding.ivIcon1.isSelected = defaultManger.isSmartForecast()
        mBinding.ivIcon2.isSelected = defaultManger.isPeriodStartNotify()
        mBinding.ivIcon3.isSelected = defaultManger.isPeriodEndNotify()
        mBinding.ivIcon4.isSelected = defaultManger.isPregnancyStartNotify()
        mBinding.ivIcon5.isSelected = defaultManger.isPregnancyEndNotify()
    }

    private fun showPeriodLengthDialog() {

        // The list starts at 1 day, so the index is the value minus one. For example, a value of 7
        // gives position 6.
        menstrualLength?.let {
            mPeriodLengthPosition = it - 1
        }

        // A picker that already exists is shown again as it is, without being rebuilt.
        if (mPeriodLengthOptions != null) {
            mPeriodLengthOptions?.show()
            return
        }

        // The first wheel column is empty, so the day count is read from the second column index,
        // option2. Index 4 gives "5", which sets menstrualLength to 5. Parsing cannot fail because
        // the list holds only digits.
        mPeriodLengthOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val tx = mPeriodLengthList[option2]
            menstrualLength = tx.toInt()
            menstrualLength?.let {
                setLengthValue(it)
                val defaultManger = DataManger.getInstance()
                defaultManger.defaultPeriodLength = it
            }
        }.setLayoutRes(R.layout.home_woman_setting_pickview) { v: View ->
            val ivCancel: ImageView = v.findViewById(R.id.iv_cancel)
            val ivConfirm: ImageView = v.findViewById(R.id.iv_confirm)
            val titleTx: TextView = v.findViewById(R.id.tv_title)
            titleTx.text = getString(R.string.home_woman_period_length)
            // Outside taps are disabled, so these two icons are the only ways to close the picker.
            ivCancel.setOnClickListener { mPeriodLengthOptions?.dismiss() }
            // returnData reports the current wheel selection to the builder's listener, which
            // applies and saves the value.
            ivConfirm.setOnClickListener {
                mPeriodLengthOptions?.let {
                    it.dismiss()
                    it.returnData()
                }
            }
        }.setOutSideCancelable(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, mPeriodLengthPosition, 0).build()
        // There are three columns: an empty one, the day values, and a fixed unit label. This is
        // why the callbacks read option2.
        mPeriodLengthOptions?.setNPicker(ArrayList(), mPeriodLengthList, arrayListOf(getString(R.string.home_day_unit)))
        mPeriodLengthOptions?.show()
    }

    private fun showPeriodCycleDialog() {
        // the cycle list starts at 22 days
        periodLength?.let {
            // For example, a 28-day cycle gives position 28 - 22 = 6.
            mPeriodCyclePosition =  it - 22
        }
        if (mPeriodCycleOptions != null) {
            mPeriodCycleOptions?.show()
            return
        }
        // This works the same way as the length picker. Index 6 in the cycle list gives "28",
        // which is stored as both the default physiological cycle and defaultCycleLength.
        mPeriodCycleOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            val tx = mPeriodCycleList[option2]
            periodLength = tx.toInt()
            periodLength?.let {
                setCycleValue(it)
                val manager = DataManger.getInstance()
                manager.defaultCycleLength = it
            }
        }.setLayoutRes(R.layout.home_woman_setting_pickview) { v: View ->
            val ivCancel: ImageView = v.findViewById(R.id.iv_cancel)
            val ivConfirm: ImageView = v.findViewById(R.id.iv_confirm)
            val titleTx: TextView = v.findViewById(R.id.tv_title)
            // This is the same shared layout as the length picker; only the title differs.
            titleTx.text = getString(R.string.home_woman_cycle_length)
            ivCancel.setOnClickListener { mPeriodCycleOptions?.dismiss() }
            ivConfirm.setOnClickListener {
                mPeriodCycleOptions?.let {
                    it.dismiss()
                    it.returnData()
                }
            }
        }.setOutSideCancelable(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, mPeriodCyclePosition, 0).build()
        mPeriodCycleOptions?.setNPicker(ArrayList(), mPeriodCycleList, arrayListOf(getString(R.string.home_day_unit)))
        mPeriodCycleOptions?.show()
    }
}
