/*
 * Receives each women's health config emitted by a flow and copies its six flags into the
 * DataManger singleton, so later reads of those settings return the latest config; the owning view
 * model is used only for the log tag.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogHelper
import com.caldatro.module_home.manager.DataManger
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.FlowCollector

class ConfigCollector(private val owner: WomanHealthViewModel) : FlowCollector<WomenHealthConfig> {
    override suspend fun emit(value: WomenHealthConfig) {
        // The value is logged before any setter runs, so the log shows what was received.
        LogHelper.logWithTag(owner.className, "女性健康设置 接收 = $value")
        DataManger.getInstance().setSmartForecast(value.isIntelligentPrediction)
        DataManger.getInstance().setPeriodStartNotify(value.isPeriodStart)
        DataManger.getInstance().setPeriodEndNotify(value.isPeriodEnd)
        DataManger.getInstance().setPregnancyStartNotify(value.isPregnancyStart)
        DataManger.getInstance().setPregnancyEndNotify(value.isPregnancyEnd)
        DataManger.getInstance().setDefaultMenstrualEnd(value.isMenstrualEnd)
    }

}
