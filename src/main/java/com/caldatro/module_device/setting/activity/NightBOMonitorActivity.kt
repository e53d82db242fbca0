/*
 * Screen that turns nightly blood-oxygen auto monitoring on or off. init sets up the title, the
 * back button and the checkbox from the stored watch data, then starts observing connection state.
 * The Bluetooth state and the watch connection state are merged into one flag. That flag shows or
 * hides the error view and a blocking overlay. Tapping the checkbox sends the requested value to
 * the view model, which reports back through a callback.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.combine
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.databinding.DeviceNightMonitorBinding

class NightBOMonitorActivity :
    com.caldatro.lib_common.base.BleStateActivity(
        app.resources3.LayoutIds.device_night_monitor
    ) {

    private val mBinder: com.caldatro.module_device.databinding.DeviceNightMonitorBinding by app.binding.ViewBindingHelper.bindActivity(
        this,
        emptyVbCallback()
    ) { activity: ComponentActivity -> DeviceNightMonitorBinding.bind(findRootView(activity)) }

    private val mViewModel: com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel by viewModels()

    override fun getBleErrorView(): View = mBinder.includeBleError

    private fun initObserver() {
        lifecycleScope.launchWhenCreated {
            // Usable only when Bluetooth reports connected and the watch state is at least
            // CONNECTED_VERIFY_SUCC; any other pair shows the error view and overlay.
            combine(
                bleStateObserver,
                WatchDataHelper.connectStateObserver
            ) { isConnected: Boolean, state: Int ->
                isConnected && state >= WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC
            }.collect {
                if (it) {
                    getBleErrorView().visibility = View.GONE
                    mBinder.flDisableLayout.visibility = View.GONE
                    mBinder.flDisableLayout.isClickable = false
                } else {
                    getBleErrorView().visibility = View.VISIBLE
                    // The overlay is made clickable as well as visible, so taps that land on it
                    // are consumed.
                    mBinder.flDisableLayout.visibility = View.VISIBLE
                    mBinder.flDisableLayout.isClickable = true
                }
            }
        }
    }

    override fun init() {
        super.init()
        initObserver()
        mBinder.includeTitle.titleText.setText(app.resources3.StringResources.device_night_blood_oxygen_monitoring)
        mBinder.includeTitle.titleImage.setOnClickListener { finish() }
        mBinder.cbAutoMonitor.isChecked = WatchDataHelper.getWatchData().nightBOMonitor.enable
        mBinder.cbAutoMonitor.setOnClickListener {
            // The click has already toggled the box, so lastState is the requested value. The box
            // is put back at once and is set to the request only when the callback passes true.
            val lastState = mBinder.cbAutoMonitor.isChecked
            mBinder.cbAutoMonitor.isChecked = !lastState
            mViewModel.setNightSpo2AutoMonitor(lastState) {
                if (it) {
                    mBinder.cbAutoMonitor.isChecked = lastState
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NightBOMonitorActivity::class.java))
        }
    }

}
