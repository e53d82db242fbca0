/*
 * A suspend function object that, when invoked, runs a bleRequest built from the ready commands
 * and data groups, sends errors to a catch handler and collects what the flow emits with a
 * ProgressCollector.
 */
package com.caldatro.module_home.service

import com.caldatro.alnovan.ext.bleRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import unnamed.AGPSReadyCommond

class GpsAssistServiceSynDataToBleClosure2(
    val readyCommands: List<AGPSReadyCommond>,
    val dataGroups: List<List<String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bleRequest(
            function = GpsAssistServiceSynDataToBleClosure2x1(readyCommands, dataGroups)
        ).catch(GpsAssistServiceSynDataToBleClosure2x2()).collect(ProgressCollector())
    }
}
