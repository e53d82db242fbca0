/*
 * Shows and edits the watch's automatic heart-rate monitoring settings, which are a master switch
 * plus high and low reminder thresholds. init() fills the views from the cached WatchDataHelper
 * data, builds the threshold choice lists, wires the click handlers and then starts collecting the
 * config flow. Each edit reads the current hrAutoMonitor from WatchDataHelper, changes one field
 * and passes it to saveHrAutoMonitorData, which runs in lifecycleScope. The two FlowCollector
 * classes write straight into mBinder, so the binding is internal for them to reach.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.HrAutoMonitor
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.dialog.ListDialog
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBinding
import app.binding.ViewBindingHelper
import app.resources3.ColorResources
import app.resources3.LayoutIds
import app.resources3.StringResources
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 心率自动监测
 */
class HrAutoMonitorActivity : BleStateActivity(LayoutIds.device_hr_auto_monitor) {

    internal val mBinder: DeviceHrAutoMonitorBinding by ViewBindingHelper.viewBinding(
        this,
        emptyVbCallback(),
        HrAutoMonitorActivitySpecialInlinedViewBindingActivityDefaultClosure()
    )
    /**
     * Read once from the cached watch config in init; ActivityConfigCollector later updates the
     * rows' visibility but not this field.
     */
    internal var isSupportHrWarning = false
    /**
     * High-threshold options: index 0 is the localized close label, followed by "100" to "150" in
     * steps of 5, for 12 entries in all.
     */
    private val hrWarningsArray = ArrayList<String>()
    /**
     * Low-threshold options: the close label, then "40", "45" and "50", for 4 entries.
     */
    private val hrLowWarnings = ArrayList<String>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HrAutoMonitorActivity::class.java))
        }
    }

    /**
     * Collects only when getControlHelper() returns non-null, and the collection is cancelled when
     * the activity is destroyed.
     */
    private fun initAction() = lifecycleScope.launchWhenCreated {
        getControlHelper()?.getWatchFunConfigure()?.collect(ActivityConfigCollector(this@HrAutoMonitorActivity))
    }

    private fun initObserver() {
        lifecycleScope.launchWhenCreated {
            // Emits true only when the first flow reports true and the second state is at or past
            // CONNECTED_VERIFY_SUCC; combine waits for one value from each flow, then re-evaluates
            // on every change.
            bleStateObserver.combine(WatchDataHelper.connectStateObserver) { isConnected, bleState ->
                isConnected && bleState >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
            }.collect(BleStateCollector(this@HrAutoMonitorActivity))
        }
    }

    internal fun setHrWarning(hrAutoMonitor: HrAutoMonitor) {
        lifecycleScope.launch(block = HrAutoMonitorActivitySetHrWarningClosure(hrAutoMonitor, this))
    }

    private fun saveHrAutoMonitorData(hrAutoMonitor: HrAutoMonitor) {
        // Runs in lifecycleScope, so a save still pending when the activity is destroyed is
        // cancelled.
        lifecycleScope.launch(block = HrAutoMonitorActivitySaveHrAutoMonitorDataClosure(hrAutoMonitor, this))
    }

    private fun setHeartAutoMonitor() {  // 总开关
        // Reads the current settings so that only enable changes, and the thresholds are sent as
        // they are.
        val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
        hrAutoMonitor.enable = mBinder.autoMonitorCheckBox.isChecked
        saveHrAutoMonitorData(hrAutoMonitor)
    }

    private fun showOverTopRemindDialog() {
        // Finds the row whose label equals the displayed text; on -1 (no match) selectIndex keeps
        // the dialog's own default.
        val indexOf = hrWarningsArray.indexOf(mBinder.tvHightWarn.text)
        val dialog = ListDialog(this, StringResources.device_hr_warning, hrWarningsArray) { position, bean ->
            mBinder.tvHightWarn.text = bean
            val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor

            // Position 0 is the close row and is stored as 0; any other row is parsed, so position
            // 3 gives "110", which becomes 110.
            hrAutoMonitor.hrHighReminder = if (position == 0) 0 else hrWarningsArray[position]
                .toInt()
            saveHrAutoMonitorData(hrAutoMonitor)
        }
        //设置默认值
        if (indexOf != -1) {
            dialog.selectIndex = indexOf
        }
        dialog.show()
        //页面滚动到位置
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.scrollToPosition(indexOf)
        }, 30)
    }

    private fun showToolowRemindDialog() {
        val indexOf = hrLowWarnings.indexOf(mBinder.tvLowWarn.text)
        //设置列表数据
        val dialog = ListDialog(this, StringResources.device_hr_warning, hrLowWarnings) { position, bean ->
            mBinder.tvLowWarn.text = bean
            val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor

            // Same mapping as the high list: position 0 gives 0, and position 2 gives "45", which
            // becomes 45.
            hrAutoMonitor.hrLowReminder = if (position == 0) 0 else hrLowWarnings[position].toInt()
            saveHrAutoMonitorData(hrAutoMonitor)
        }
        //设置默认值
        if (indexOf != -1) {
            dialog.selectIndex = indexOf
        }
        //页面滚动到位置
        dialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.scrollToPosition(indexOf)
        }, 30)
    }

    private fun showHrCloseWarnDialog() {
        // Confirms before disabling; only the positive button unchecks the switch and saves, and a
        // touch outside does not dismiss the dialog.
        CommonDialog.Builder(this)
            .setTitle(StringResources.device_automatic_heart_rate_monitoring)
            .setMessage(StringResources.device_automatic_heart_rate_message)
            .setCancelableOnTouchOutside(false)
            .setPositiveListener { _ ->
                mBinder.autoMonitorCheckBox.isChecked = false
                setHeartAutoMonitor()
            }
            .build()
            .show()
    }

    /**
     * In init this receives the enable flag, so the tip labels are black while monitoring is on
     * and text_414245 otherwise.
     */
    internal fun setHeartLayoutBlack(isBlack: Boolean) {
        if (isBlack) {
            mBinder.tvHeartHighTip.setTextColor(ColorUtils.getColor(ColorResources.black))
            mBinder.tvHeartLowTip.setTextColor(ColorUtils.getColor(ColorResources.black))
        } else {
            mBinder.tvHeartHighTip.setTextColor(ColorUtils.getColor(ColorResources.text_414245))
            mBinder.tvHeartLowTip.setTextColor(ColorUtils.getColor(ColorResources.text_414245))
        }
    }

    /**
     * Provides the BLE error view that BleStateCollector shows and hides.
     */
    override fun getBleErrorView() = mBinder.includeBleError

    override fun init() {
        super.init()
        initObserver()
        // Uses cached data so the reminder rows are correct before the config flow emits.
        isSupportHrWarning = WatchDataHelper.getWatchData().watchConfig.isSupportHeartWarning
        mBinder.hrOvertopRemind.isVisible = isSupportHrWarning
        mBinder.hrToolowRemind.isVisible = isSupportHrWarning

        mBinder.includeTitle.titleText.setText(StringResources.device_automatic_heart_rate_monitoring)
        mBinder.includeTitle.titleImage.setOnClickListener {
            finish()
        }

        //①  创建一组字段
        hrWarningsArray.add(getString(StringResources.device_close))
        //②  遍历数据源字段，装载进数据源
        (100..150 step 5).forEach {
            // Both lists are appended to and never cleared, so they assume init runs once per
            // instance.
            hrWarningsArray.add(it.toString())
        }


        //①  初始化 hr
        hrLowWarnings.add(getString(StringResources.device_close))
        (40..50 step 5).forEach {
            hrLowWarnings.add(it.toString())
        }

        mBinder.hrOvertopRemind.setOnClickListener {
            // Threshold dialogs open only while the master switch is on; otherwise the click is
            // ignored.
            if (mBinder.autoMonitorCheckBox.isChecked) {
                showOverTopRemindDialog()
            }
        }

        mBinder.hrToolowRemind.setOnClickListener {
            if (mBinder.autoMonitorCheckBox.isChecked) {
                showToolowRemindDialog()
            }
        }

        val hrAutoMonitor = WatchDataHelper.getWatchData().hrAutoMonitor
        mBinder.autoMonitorCheckBox.isChecked = hrAutoMonitor.enable
        setHeartLayoutBlack(hrAutoMonitor.enable)
        // A stored 0 is shown as the close label, which is also entry 0 of the lists, so the
        // dialog can match it.
        mBinder.tvHightWarn.text = if (hrAutoMonitor.hrHighReminder == 0) getString(StringResources.device_close) else hrAutoMonitor.hrHighReminder.toString()
        mBinder.tvLowWarn.text = if (hrAutoMonitor.hrLowReminder == 0) getString(StringResources.device_close) else hrAutoMonitor.hrLowReminder.toString()

        // The CheckBox has already toggled when this runs: turning it on is saved at once, while
        // turning it off is reverted to checked and left to the confirmation dialog.
        mBinder.autoMonitorCheckBox.setOnClickListener {
            if (mBinder.autoMonitorCheckBox.isChecked) {
                setHeartAutoMonitor()
            } else {
                mBinder.autoMonitorCheckBox.isChecked = true
                showHrCloseWarnDialog()
            }
        }

        // Config collection starts last, once the listeners and initial values are in place.
        initAction()
    }
}
