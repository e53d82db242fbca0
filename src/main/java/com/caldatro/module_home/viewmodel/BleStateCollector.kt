/*
 * Turns each watch Bluetooth state pushed into the collector into actions on the HomeViewModel.
 * Every state is first logged in hex, then only four states trigger work: registering or removing
 * the home data receiver, re-initialising watch data, and the post-sync steps once the connection
 * is idle. Any other state is only logged.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogWrapper
import app.core.common.log.Logger
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.bean.DeviceResponseDate
import com.caldatro.module_home.manager.PredictionManger
import kotlinx.coroutines.flow.FlowCollector

class BleStateCollector(private val homeViewModel: HomeViewModel) : FlowCollector<Int> {
    override suspend fun emit(intValue: Int) {
        LogWrapper.logDebug(
            homeViewModel.className,
            "onChange state is ${intValue.toString(16)}"
        )
        Logger.debug(
            "HomeViewModel",
            "initBleStateObserver, state is ${intValue.toString(16)}"
        )
        // A state of 16 appears as "10" in both logs because toString(16) prints hex. Any state
        // not listed below falls through with no action.
        when (intValue) {
            WatchConstant.WatchBleState.BLE_INIT_SUCCESS -> {
                // The receiver is added before initWatchData runs. With no control helper, the
                // safe calls skip registration without an error.
                getControlHelper()?.connection?.addReceiver(
                    homeViewModel.mHomeWatchDataReceiver
                )
                homeViewModel.initWatchData()
            }

            WatchConstant.WatchBleState.DEVICE_INIT_SUCCESS -> {
                homeViewModel.initWatchData()
            }

            WatchConstant.WatchBleState.DISCONNECTED -> {
                // This undoes the registration made on BLE_INIT_SUCCESS. It is skipped when no
                // control helper exists.
                getControlHelper()?.connection?.removeReceiver(
                    homeViewModel.mHomeWatchDataReceiver
                )
            }

            WatchConstant.WatchBleState.CONNECTED_IDLE -> {
                LogWrapper.logInfo(homeViewModel.className, "数据读取完成")
                // postValue hands the result to the main thread. If several posts arrive before it
                // runs, only the last one is delivered.
                homeViewModel.deviceLiveData.postValue(
                    DeviceResponseDate(
                        isSuccess = true,
                        msg = "更新成功"
                    )
                )
                homeViewModel.uploadWatchData2Service()
                homeViewModel.getWatchRecentHeart()
                // The women's health config is sent only when the stored watch config says the
                // watch supports it.
                if (WatchDataHelper.getWatchData().watchConfig.isSupportWomenHealth) {
                    PredictionManger.getInstance().getWomenHealthConfig2Device()
                }
            }
        }
    }
}
