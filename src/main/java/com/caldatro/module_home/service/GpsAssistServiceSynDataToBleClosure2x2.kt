/*
 * Suspend function object taking a flow collector and a throwable; its body ignores both.
 */
package com.caldatro.module_home.service

import kotlinx.coroutines.flow.FlowCollector

class GpsAssistServiceSynDataToBleClosure2x2 : suspend (FlowCollector<Int>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, e: Throwable) {

    }
}
