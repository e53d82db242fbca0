package com.caldatro.module_device.setting.viewmodel

import com.caldatro.module_device.entity.ToDoBean
import kotlinx.coroutines.flow.FlowCollector

// Stops the loading state when the watch sync flow fails
class ToDoListViewModelSyncTodoListFromWatchClosure1x1x3(
    private val viewModel: ToDoListViewModel
) : suspend (FlowCollector<List<ToDoBean>>, Throwable) -> Unit {
    /**
     * Called with the failure cause; it only ends loading and emits nothing to the collector.
     */
    override suspend operator fun invoke(collector: FlowCollector<List<ToDoBean>>, cause: Throwable) {
        viewModel.stopLoading()
    }
}
