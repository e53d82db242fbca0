package com.caldatro.module_home.viewmodel

import app.log.LogHelper
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.module_home.manager.DataManger
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.Flow

class WomanHealthViewModelSendBleWomenHealthNotifyClosure1x1(
    private val owner: WomanHealthViewModel
) : suspend () -> Flow<WomenHealthConfig>? {
    override suspend fun invoke(): Flow<WomenHealthConfig>? {
        val womenHealthConfig = WomenHealthConfig()
        // Both branches copy the same notify flags; only isIntelligentPrediction differs, taken
        // from isSmartForecast.
        if (DataManger.lazyInstance.isSmartForecast) {
            womenHealthConfig.apply {
                isIntelligentPrediction = true
                isPeriodEnd = DataManger.lazyInstance.isPeriodEndNotify
                isPeriodStart = DataManger.lazyInstance.isPeriodStartNotify
                isPregnancyEnd = DataManger.lazyInstance.isPregnancyEndNotify
                isPregnancyStart = DataManger.lazyInstance.isPregnancyStartNotify
                isMenstrualEnd = DataManger.lazyInstance.isDefaultMenstrualEnd
            }
        } else {
            womenHealthConfig.apply {
                isIntelligentPrediction = false
                isPeriodEnd = DataManger.lazyInstance.isPeriodEndNotify
                isPeriodStart = DataManger.lazyInstance.isPeriodStartNotify
                isPregnancyEnd = DataManger.lazyInstance.isPregnancyEndNotify
                isPregnancyStart = DataManger.lazyInstance.isPregnancyStartNotify
                isMenstrualEnd = DataManger.lazyInstance.isDefaultMenstrualEnd
            }
        }
        LogHelper.logWithTag(owner.className, "女性健康设置 发送  = $womenHealthConfig")
        // Returns null when no control helper is available, so the caller gets no flow and nothing
        // is sent.
        return getControlHelper()?.setWomenHealthConfig(womenHealthConfig)
    }
}
