/*
 * Collector for the sync-send flow: each emitted WomenHealthConfig is only logged under the
 * scope's log tag, with nothing stored or forwarded.
 */
package com.caldatro.module_home.manager

import app.log.LogHelper
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SyncConfigReceiver(
    private val scope: CoroutineScope
) : FlowCollector<WomenHealthConfig> {
    override suspend fun emit(value: WomenHealthConfig) {
        val womenHealthConfig = value
        LogHelper.log(
            scope.getLogTag(),
            "同步女性健康1  " + "同步接收 synWomenHealthConfig2Device:" + womenHealthConfig + "  "
        )
    }
}
