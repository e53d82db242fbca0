package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.BleToDoBean
import kotlinx.coroutines.flow.Flow

// Requests the to-do list from the connected watch; null when no control helper is available
class ToDoListViewModelSyncTodoListFromWatchClosure1x1x1 : suspend () -> Flow<List<BleToDoBean>>? {
    override suspend fun invoke(): Flow<List<BleToDoBean>>? {
        // The safe call yields null instead of a flow when getControlHelper returns null, so
        // callers must handle a missing flow.
        return getControlHelper()?.syncWatchToDoList()
    }
}
