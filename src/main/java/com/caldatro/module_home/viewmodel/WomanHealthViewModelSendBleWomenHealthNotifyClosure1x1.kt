/*
 * Builds a WomenHealthConfig from the settings held in DataManger, logs it, and sends it to the
 * device through the control helper, returning the flow that call gives back. When
 * getControlHelper() returns null, nothing is sent and the caller gets null instead of a flow.
 */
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
        // Both branches copy the same five notify flags; only isIntelligentPrediction differs, and
        // it always ends up equal to isSmartForecast().
        if (DataManger.getInstance().isSmartForecast()) {
            womenHealthConfig.apply {
                isIntelligentPrediction = true
                isPeriodEnd = DataManger.getInstance().isPeriodEndNotify()
                isPeriodStart = DataManger.getInstance().isPeriodStartNotify()
                isPregnancyEnd = DataManger.getInstance().isPregnancyEndNotify()
                isPregnancyStart = DataManger.getInstance().isPregnancyStartNotify()
                isMenstrualEnd = DataManger.getInstance().isDefaultMenstrualEnd()
            }
        } else {
            womenHealthConfig.apply {
                isIntelligentPrediction = false
                isPeriodEnd = DataManger.getInstance().isPeriodEndNotify()
                isPeriodStart = DataManger.getInstance().isPeriodStartNotify()
                isPregnancyEnd = DataManger.getInstance().isPregnancyEndNotify()
                isPregnancyStart = DataManger.getInstance().isPregnancyStartNotify()
                isMenstrualEnd = DataManger.getInstance().isDefaultMenstrualEnd()
            }
        }
        LogHelper.logWithTag(owner.className, "女性健康设置 发送  = $womenHealthConfig")
        // The ?. call means a missing control helper yields null rather than a flow.
        return getControlHelper()?.setWomenHealthConfig(womenHealthConfig)
    }
}
