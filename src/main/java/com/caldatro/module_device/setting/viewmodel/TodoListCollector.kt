package com.caldatro.module_device.setting.viewmodel

import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.entity.ToDoBean
import kotlinx.coroutines.flow.FlowCollector

// Publishes the synced to-do groups to the view model's live data
internal class TodoListCollector(
    private val viewModel: ToDoListViewModel
) : FlowCollector<List<ToDoBean>> {
    override suspend fun emit(value: List<ToDoBean>) {
        // The log text means "synced collect".
        LogUtil.logMessage(viewModel.className, "同步的collect")
        // Loading stops before the live data update, on every emission including an empty list.
        viewModel.stopLoading()
        viewModel.toDoListLiveData.value = value
    }
}
