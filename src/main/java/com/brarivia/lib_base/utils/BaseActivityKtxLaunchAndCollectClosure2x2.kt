/*
 * Flow catch handler that logs the throwable at debug level, tagged via getLogTag on the
 * collector, and emits nothing, so the flow ends quietly.
 */
package com.brarivia.lib_base.utils

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class BaseActivityKtxLaunchAndCollectClosure2x2 : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        LogUtils.d(collector.getLogTag(), "异常Caught exception $cause")
    }
}
