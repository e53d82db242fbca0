package com.brarivia.protocol.business.watch

import app.log.FileMd5Utils
import app.watch.ble.BleEventDispatcher
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.lib_room.table.GpsFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.AGPSReadyCommond

/**
 * Sends A-GPS files to an Alnovan watch through its command events (WatchCommands.onRead): the
 * files of each ready command's group are checked (131143, CMD_SET_CHECK_GPS_INFO with the
 * command's type) and, when the watch takes them, sent (131144, CMD_SET_UPDATE_GPS_DATA). A group
 * goes out once the one before it has finished, and its index is emitted then; an empty group is
 * skipped.
 */
class AlnovanWatchControlHelperSendAGpsFileClosure(
    private val commands: List<AGPSReadyCommond>,
    private val pathLists: List<List<String>>
) : suspend (FlowCollector<Int>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Int>) {
        commands.forEachIndexed { index, command ->
            // The events read each file by its name from the GPS folder.
            val files = pathLists.getOrNull(index).orEmpty().map(::File).map { file ->
                GpsFile(FileMd5Utils.fileMd5(file)).apply { name = file.name; fileSize = file.length() }
            }
            if (files.isEmpty()) return@forEachIndexed
            val queued = withContext(Dispatchers.Main) {
                val handler = HyApplication.mApp.watchBleComService?.controlHelper ?: return@withContext false
                // The ready command's last byte is its type: 0 ephemeris, 1 GPS year, 2 GLONASS year.
                handler.onRead(files, command.commandBytes[3].toInt())
                true
            }
            if (!queued) return
            while (withContext(Dispatchers.Main) { isSending() }) delay(100)
            collector.emit(index)
        }
    }

    // Asked on the main thread, where the events take the watch's answers, so a check that has
    // finished and the transfer it queues are seen together.
    private fun isSending(): Boolean {
        val service = HyApplication.mApp.watchBleComService ?: return false
        val events = service.getmWatchBleControl() as? BleEventDispatcher ?: return false
        return service.isWatchConnected &&
            (events.curCmdId in GPS_EVENTS || events.tasks.any { it.cmdId in GPS_EVENTS })
    }

    companion object {
        private val GPS_EVENTS = setOf(131143, 131144)
    }
}
