/*
 * Closes the channel with a Throwable saying the menu sync is unsupported, so collectors fail with
 * it; awaitClose then returns at once.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperReadWatchMenuClosure : suspend (ProducerScope<MenuBean>) -> Unit {
    override suspend fun invoke(channel: ProducerScope<MenuBean>) {
        channel.channel.close(Throwable("syncWatchMenu is not support"))
        channel.awaitClose(ReadWatchMenuNoop())
    }
}
