/*
 * Runs a Bluetooth scan for a watch-type Device and routes the user by its outcome.
 * searchBleDevice reads the "device" extra, returns early if the service is not bound, and does
 * nothing for device types other than WATCH. For a watch it registers a scan callback, then either
 * starts scanning or, without location permission, shows a prompt. The first reported result opens
 * SearchDeviceListActivity, while a scan that finishes with an empty list opens
 * SearchFailActivity. Both paths detach the callback and finish this screen.
 */
package com.caldatro.module_watch.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_bluetooth.bean.BleDataInfo
import com.caldatro.lib_bluetooth.callback.BleScanCallback
import com.caldatro.lib_bluetooth.constant.BleScanType
import com.caldatro.module_watch.R
import com.caldatro.module_watch.ble.scan.BleFactory
import com.caldatro.module_watch.bean.Device
import com.brarivia.lib_base.utils.getBleLogTag

class SearchingActivity : BaseBleActivity(R.layout.activity_searching_device) {

    private var device: Device? = null

    override fun onChange(state: Int, msg: String) {

    }

    override fun initView() {

    }

    override fun searchBleDevice() {
        // The Device is read here on every call, before the bind check.
        device = intent.getSerializableExtra("device") as Device
        if (!isBind) return
        if (device!!.deviceType == "WATCH") {
            val binder = mBinder!!
            binder.configureScanDefault(BleScanType.WATCH, BleFactory.create(), null, object: BleScanCallback {
                override fun onScanResult(bleDataInfo: BleDataInfo) {
                    LogUtils.d(getBleLogTag(), "--onScanResult111--${bleDataInfo.deviceName}, mac:${bleDataInfo.getrLaddress()}")
                    val binder = mBinder!!
                    // Detaching the callback before leaving means later results no longer reach
                    // this listener, so only the first hit navigates.
                    binder.setCallback(null)
                    SearchDeviceListActivity.start(this@SearchingActivity, device!!)
                    finish()
                }

                override fun onBatchScanResults(bleDataList: List<BleDataInfo>) {
                }

                override fun onScanFinish(bleDataList: List<BleDataInfo>) {
                    // A scan that finishes with a non-empty list is ignored here.
                    if (bleDataList.isEmpty()) {
                        val binder = mBinder!!
                        binder.setCallback(null)
                        SearchFailActivity.start(this@SearchingActivity, device!!)
                        finish()
                    }
                }

            })
            // The callback is registered before this check; without location permission no scan is
            // started and only the prompt is shown.
            if (isLocationPermissionSuc) {
                val bleScannerServiceImpl = this.bleScannerServiceImpl!!
                bleScannerServiceImpl.scanBle()
            } else {
                showPermissionPromptDialog(
                    getString(R.string.common_background_location_search_device_content)
                )
            }
        }
    }

    companion object {

        fun start(context: Context, device: Device) {
            val intent = Intent(context, SearchingActivity::class.java)
            intent.putExtra("device", device)
            context.startActivity(intent)
        }
    }
}
