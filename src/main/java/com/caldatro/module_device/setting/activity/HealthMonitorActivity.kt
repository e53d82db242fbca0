/*
 * Health monitor settings screen with heart rate, night blood oxygen and all-day pressure entries,
 * each opening its own screen. init wires the click handlers and then starts watch queries. The
 * night entry's visibility comes from cached watch data, and the pressure entry's from a live
 * configuration flow. The night switch is read from the watch behind a loading dialog. onResume
 * refreshes all three switches from cached data. mBinder and switchCheckBoxState are internal
 * because the two collector classes write back into this activity through them.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import app.resources3.LayoutIds
import app.resources3.StringResources
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceHealthMonitorBinding
import com.brarivia.lib_base.ui.BaseActivity
import app.binding.ViewBindingHelper

class HealthMonitorActivity : BaseActivity(LayoutIds.device_health_monitor) {

    /**
     * The binding is built by the delegate from the activity's root view, so it needs the layout
     * passed to BaseActivity to be set first.
     */
    internal val mBinder: DeviceHealthMonitorBinding by ViewBindingHelper.viewBindingActivity(this, emptyVbCallback()) { activity: ComponentActivity ->
        DeviceHealthMonitorBinding.bind(findRootView(activity))
    }

    private fun initAction() {
        // Hidden (gone) rather than invisible, so the row takes no space when the watch lacks SpO2
        // support.
        mBinder.nightMonitor.isGone = !WatchDataHelper.getWatchData().watchConfig.isSupportSpo2

        // launchWhenCreated pauses collection while the lifecycle is below CREATED. A null control
        // helper or a null flow skips collection without any message.
        lifecycleScope.launchWhenCreated {
            getControlHelper()?.getWatchFunConfigure()?.collect(AllDayPressureVisibilityCollector(this@HealthMonitorActivity))
        }

        // Read the night monitor state from the watch only when the entry is shown
        if (WatchDataHelper.getWatchData().watchConfig.isSupportSpo2) {
            lifecycleScope.launchWhenCreated {
                // Returning before showLoading means no loading dialog is opened when there is no
                // helper to answer it.
                val helper = getControlHelper() ?: return@launchWhenCreated
                // NightMonitorCollector dismisses this dialog when the watch reports the night
                // state.
                showLoading("", true)
                helper.syncNightSpo2Status()?.collect(NightMonitorCollector(this@HealthMonitorActivity))
            }
        }

    }

    private fun initEvent() {
        mBinder.titleBinding.titleImage.setOnClickListener {
            finish()
        }
        mBinder.hrMonitorText.setOnClickListener {
            HrAutoMonitorActivity.start(this)
        }

        mBinder.nightMonitor.setOnClickListener {
            NightBOMonitorActivity.start(this)
        }


        mBinder.allDayPressureMonitor.setOnClickListener {
            AllDayPressureMonitorActivity.start(this)
        }

    }

    /**
     * Keeps the check mark and the label in step. For example, true checks the box and shows
     * device_opened, and false clears it and shows device_closed.
     */
    internal fun switchCheckBoxState(checkBox: CheckBox, enable: Boolean) {
        checkBox.isChecked = enable
        checkBox.text = getString(if (enable) StringResources.device_opened else StringResources.device_closed)
    }

    /**
     * Click handlers are attached before initAction starts the watch queries.
     */
    override fun init() {
        mBinder.titleBinding.titleText.setText(StringResources.device_health_monitor)
        initEvent()
        initAction()
    }


    /**
     * Runs on each return to this screen, so the switches show whatever the cached watch data
     * holds at that moment. This includes the night state stored by NightMonitorCollector.
     */
    override fun onResume() {
        super.onResume()

        val watchData = WatchDataHelper.getWatchData()

        val hrMonitor = watchData.hrAutoMonitor
        switchCheckBoxState(mBinder.cbHrAutoMonitor, hrMonitor.enable)


        val nightBoMonitor = watchData.nightBOMonitor
        switchCheckBoxState(mBinder.cbNightMonitor, nightBoMonitor.enable)

        val allDayPressureMonitor = watchData.allDayPressureMonitor
        switchCheckBoxState(mBinder.cbAllDayPressureMonitor, allDayPressureMonitor.enable)

    }



    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, HealthMonitorActivity::class.java))
        }
    }
}
