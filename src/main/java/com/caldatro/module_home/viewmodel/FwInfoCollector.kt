/*
 * Collects firmware info from the watch. Each value is applied to the view model's stored watch
 * firmware info, and then the whole helper is persisted.
 */
package com.caldatro.module_home.viewmodel

import app.firmware.applyDeviceFwInfo
import app.view.util.WatchInfoSaver
import com.brarivia.protocol.data.bean.DeviceFwInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 固件信息收集器
 */
class FwInfoCollector(private val homeViewModel: HomeViewModel) : FlowCollector<DeviceFwInfo> {
    override suspend fun emit(deviceFwInfo: DeviceFwInfo) {
        homeViewModel.watchDataHelper.watchFwInfo.applyDeviceFwInfo(deviceFwInfo)
        // This save runs after applyDeviceFwInfo, so the persisted data already holds the new
        // firmware info.
        WatchInfoSaver.save(homeViewModel.watchDataHelper)
    }
}
