/*
 * Sends the given music and volume info to the watch as one command, flagged real-time with HIGH
 * priority, and suspends until the producer's channel closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.config.CmdPriority
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.protocol.command.MusicVolumeCommand

class AlnovanWatchControlHelperUpdateMusicClosure(
    private val musicInfo: MusicInfo,
    private val volumeInfo: VolumeInfo,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Int>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Int>) {
        val command = MusicVolumeCommand(musicInfo, volumeInfo).apply {
            cmdConfigure = helper.createCommonConfigure(scope)
        }
        // A null configure leaves both this flag and the priority below unset.
        command.cmdConfigure?.isRealTimeTask = true
        command.cmdConfigure?.mPriority = CmdPriority.HIGH
        helper.connection?.sendCommand(command)
        // The producer stays open here until its channel is closed or cancelled.
        scope.awaitClose { }
    }

}
