/*
 * Catch-stage handler that writes the throwable to the debug log under the collector's getLogTag
 * tag; since nothing is emitted, the error stops there.
 */
package com.brarivia.lib_base.utils

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.FlowCollector

class BaseActivityKtxLaunchAndCollectClosure4x2 : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        LogUtils.d(collector.getLogTag(), "异常Caught exception $cause")
    }
}
