/*
 * Completion action that logs one fixed line when the weather send flow ends, ignoring the cause.
 */
package com.caldatro.module_device.search.viewmodel

import app.core.common.log.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * 天气发送流程结束时输出日志
 */
class DeviceSettingViewModelSetWeatherToWatchClosure2x2 : suspend (FlowCollector<Any>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable?) {
        Logger.log("watch init == setWeather onCompletion ~~~")
    }
}
