/*
 * Collector for real-time step data. It only writes each value to the debug log under the
 * HomeViewModel tag.
 */
package com.caldatro.module_home.viewmodel

import com.blankj.utilcode.util.LogUtils
import com.brarivia.protocol.data.bean.RealStepData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 日志记录收集器
 */
class RealStepLogger : FlowCollector<RealStepData> {
    override suspend fun emit(value: RealStepData) {
        LogUtils.d("HomeViewModel", "realStep is $value")
    }
}
