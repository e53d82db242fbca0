/*
 * No-disturb body that returns straight away, so a Boolean collector never receives an on or off
 * state.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperOnNoDisturbModelClosure : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        //不发射任何数据
    }
}
