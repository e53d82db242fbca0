/*
 * Receives connection-state codes from a flow and copies each into the view model's bleState. Once
 * the state is verified-connected, it resets alarms, saves watch info with icon URLs and shape
 * taken from the bound watch, stops any running scan and releases the control helper.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.getLogTag
import app.view.util.WatchInfoSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 连接状态变化
 */
class BleStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: DeviceBindViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        LogUtil.logMessage(scope.getLogTag(), "onChange state is ${value.toString(16)}")
        viewModel.bleState.value = value
        if (value == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
            viewModel.initAlarmList()
            // 保存设备信息
            val info1 = WatchDataHelper.getWatchInfoData()
            val watchIcon = info1.watchIcon
            // A missing bound watch leaves both icon URLs as empty strings.
            watchIcon.smallIconUrl = viewModel.bindWatchLv.value?.deviceImg1 ?: ""
            watchIcon.largeIconUrl = viewModel.bindWatchLv.value?.deviceImg2 ?: ""
            // Only the exact string SQUARE gives shape 1; any other value, or no bound watch,
            // gives 0.
            info1.watchShapeType = if (viewModel.bindWatchLv.value?.deviceShape == "SQUARE") 1 else 0
            WatchInfoSaver.save(info1)
            if (viewModel.scanning) {
                viewModel.stopScanning()
            }
            getControlHelper()?.release()
        }
    }

}
