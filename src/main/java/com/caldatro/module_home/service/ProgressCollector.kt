/*
 * Flow collector of integers that ignores each value and records the bound device's last connected
 * time on every emission.
 */
package com.caldatro.module_home.service

import kotlinx.coroutines.flow.FlowCollector
import app.device.util2.BoundDeviceUtils

class ProgressCollector : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        /** 更新数据后跟新最后同步数据时间 **/
        BoundDeviceUtils.saveLastConnectedTime()
    }

}
