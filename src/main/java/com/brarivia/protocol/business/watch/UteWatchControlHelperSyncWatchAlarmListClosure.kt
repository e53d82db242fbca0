/*
 * Rejects alarm-list sync by closing the channel with an error before any list is emitted, so
 * awaitClose returns without suspending.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.AlarmBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSyncWatchAlarmListClosure : suspend (ProducerScope<in List<AlarmBean>>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<in List<AlarmBean>>) {
        producerScope.channel.close(Throwable("syncWatchAlarmList is not support"))
        producerScope.awaitClose { }
    }
}
