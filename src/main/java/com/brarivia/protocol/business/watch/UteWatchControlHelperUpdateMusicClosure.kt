/*
 * Sends music and volume info to the watch as one high-priority real-time command whose
 * configuration is bound to the producer scope, then waits for the channel to close.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import app.device.command.MusicVolumeCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperUpdateMusicClosure(
    private val musicInfo: MusicInfo?,
    private val volumeInfo: VolumeInfo?,
    private val helper: UteWatchControlHelper,
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Int>) {
        // Either info may be null, and both are passed on as given.
        val operation = MusicVolumeCommand(musicInfo, volumeInfo).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope)
            this.cmdConfigure?.mPriority = CmdPriority.HIGH
            this.cmdConfigure?.isRealTimeTask = true
        }
        // With no connection nothing is sent, yet awaitClose still suspends until the channel is
        // closed.
        helper.connection?.sendCommand(operation)
        scope.awaitClose { }
    }
}
