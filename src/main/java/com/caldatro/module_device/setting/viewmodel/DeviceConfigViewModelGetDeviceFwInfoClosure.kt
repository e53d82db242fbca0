/*
 * Shows the stored firmware info when a version is already known. Otherwise it reads the info from
 * the device over BLE and lets DeviceFwInfoCollector store and show it.
 */
package com.caldatro.module_device.setting.viewmodel

import android.text.TextUtils
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class DeviceConfigViewModelGetDeviceFwInfoClosure(
    private val model: DeviceConfigViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The empty catch swallows errors from the BLE request, so a failed read leaves the firmware
     * info unchanged and shows nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // TextUtils.isEmpty treats both null and "" as a missing version.
        if (!TextUtils.isEmpty(model.watchData.watchFwInfo.fwVersion)) {
            model.showDeviceFwInfo()
            return
        }
        // 固件版本为空时，从设备读取固件信息
        bleRequest { getControlHelper()?.getDeviceInfo() }
            .catch { }
            .collect(DeviceFwInfoCollector(model))
    }
}
