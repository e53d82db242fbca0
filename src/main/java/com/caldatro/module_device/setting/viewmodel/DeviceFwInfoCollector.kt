/*
 * Copies each received firmware info into the model's watch data, saves that watch data, then
 * refreshes the firmware info on display.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.mapper.copyFwInfo
import app.view.util.WatchInfoSaver
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

class DeviceFwInfoCollector(
    private val model: DeviceConfigViewModel
) : FlowCollector<DeviceFwInfo> {

    override suspend fun emit(dfi: DeviceFwInfo) {
        model.watchData.watchFwInfo.copyFwInfo(dfi)
        WatchInfoSaver.save(model.watchData)
        model.showDeviceFwInfo()
    }
}
