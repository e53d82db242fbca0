/*
 * Collector for configs read back from the device. Each emitted config is logged, then either the
 * phone's settings are pushed to the device through the given PredictionManger, or the device's
 * values are applied to the local database through WomanDbManger.
 */
package com.caldatro.module_home.manager

import app.log.LogHelper
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class WomenHealthConfigReceiver(
    private val scope: CoroutineScope,
    private val manger: PredictionManger
) : FlowCollector<WomenHealthConfig> {

    override suspend fun emit(value: WomenHealthConfig) {
        val womenHealthConfig = value
        LogHelper.log(
            scope.getLogTag(),
            "同步女性健康1  " + "主动接收 getWomenHealthConfig2Device:" + womenHealthConfig + " "
        )
        // 接收不到就主动推送手机数据同步到设备侧
        if (womenHealthConfig.startPeriod == 0 && womenHealthConfig.startPeriod == 0 && womenHealthConfig.periodDays == 0
        ) {
            manger.setWomenHealthConfig2Device()
        } else {
            // Any config with a nonzero startPeriod or periodDays takes this path, e.g. periodDays
            // 5 with startPeriod 0.
            WomanDbManger.instance.applyHealthConfig(womenHealthConfig)
        }
    }

}
