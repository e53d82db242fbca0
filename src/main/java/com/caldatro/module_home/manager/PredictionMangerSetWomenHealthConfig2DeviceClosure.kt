/*
 * Builds a WomenHealthConfig from DataManger settings and WomanDbManger health records, logs it
 * and passes it to the control helper, all inside a bleRequest block. The flow that block produces
 * is collected by SyncConfigReceiver, which only logs each emitted config. Both branches fill the
 * same base and reminder fields; they differ only in which device-side cycle fields are set and in
 * the prediction flag.
 */
package com.caldatro.module_home.manager

import app.log.LogHelper
import app.view.util.DateTimeUtils
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.CoroutineScope

class PredictionMangerSetWomenHealthConfig2DeviceClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collect at the end makes invoke suspend until the flow returned by bleRequest
        // completes.
        bleRequest {
            val womenHealthConfig = WomenHealthConfig()
            val dataManager = DataManger.getInstance()
            // Smart forecast fills the mNow fields from DataManger's latest values and sets
            // isIntelligentPrediction to true; otherwise the mNon fields are filled and the flag
            // is false.
            if (dataManager.isSmartForecast()) {
                // The timestamp is divided by 1000 and truncated to Int, e.g. 1,700,000,000,000
                // becomes 1,700,000,000.
                womenHealthConfig.startPeriod =
                    (DateTimeUtils.toTimestamp(dataManager.getManualPeriodStart()) / 1000).toInt()
                womenHealthConfig.periodDays = dataManager.getDefaultMenstrualPeriod()
                womenHealthConfig.allDays = dataManager.getDefaultPhyCycle()
                // The database records are copied into a new mutable list, so the config does not
                // share the list that buildHealthRecords returned.
                womenHealthConfig.record = WomanDbManger.instance.buildHealthRecords().toMutableList()
                womenHealthConfig.mNowStartPeriod = dataManager.getLatestStartPeriod()
                womenHealthConfig.mNowPeriodDays = dataManager.getLatestPeriodDays()
                womenHealthConfig.mNowAllDays = dataManager.getLatestAllDays()
                womenHealthConfig.isIntelligentPrediction = true
                // 提醒
                womenHealthConfig.isPeriodEnd = dataManager.isPeriodEndNotify()
                womenHealthConfig.isPeriodStart = dataManager.isPeriodStartNotify()
                womenHealthConfig.isPregnancyEnd = dataManager.isPregnancyEndNotify()
                womenHealthConfig.isPregnancyStart = dataManager.isPregnancyStartNotify()
                womenHealthConfig.isMenstrualEnd = dataManager.isDefaultMenstrualEnd()
            } else {
                womenHealthConfig.startPeriod =
                    (DateTimeUtils.toTimestamp(dataManager.getManualPeriodStart()) / 1000).toInt()
                womenHealthConfig.periodDays = dataManager.getDefaultMenstrualPeriod()
                womenHealthConfig.allDays = dataManager.getDefaultPhyCycle()
                womenHealthConfig.record = WomanDbManger.instance.buildHealthRecords().toMutableList()
                womenHealthConfig.mNonStartPeriod = dataManager.getPeriodElapsedSeconds()
                womenHealthConfig.mNonPeriodDays = dataManager.getActualCycleLength()
                womenHealthConfig.mNonAllDays = dataManager.getActualPeriodLength()
                womenHealthConfig.isIntelligentPrediction = false
                // 提醒
                womenHealthConfig.isPeriodEnd = dataManager.isPeriodEndNotify()
                womenHealthConfig.isPeriodStart = dataManager.isPeriodStartNotify()
                womenHealthConfig.isPregnancyEnd = dataManager.isPregnancyEndNotify()
                womenHealthConfig.isPregnancyStart = dataManager.isPregnancyStartNotify()
                womenHealthConfig.isMenstrualEnd = dataManager.isDefaultMenstrualEnd()

            }
            LogHelper.log(
                scope.getLogTag(),
                "同步女性健康1 " + "同步发送 synWomenHealthConfig2Device:womenHealthConfig:" + womenHealthConfig + " "
            )
            // With no control helper the ?. call skips the send, though the log line above still
            // runs.
            getControlHelper()?.setWomenHealthConfig(womenHealthConfig)
        }
            .collect(SyncConfigReceiver(scope))
    }
}
