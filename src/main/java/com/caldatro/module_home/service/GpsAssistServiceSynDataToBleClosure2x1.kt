/*
 * Suspend function object that asks the control helper to send the AGPS commands with their file
 * lists at the stored MTU size, yielding null when no helper exists.
 */
package com.caldatro.module_home.service

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow
import app.prefs.watch.WatchPrefs
import unnamed.AGPSReadyCommond

class GpsAssistServiceSynDataToBleClosure2x1(
    val commands: List<AGPSReadyCommond>,
    val files: List<List<String>>
) : suspend () -> Flow<Int>? {
    override suspend fun invoke(): Flow<Int>? =
        getControlHelper()?.sendAGpsFile(commands, files, WatchPrefs.getMtuSize())
}
