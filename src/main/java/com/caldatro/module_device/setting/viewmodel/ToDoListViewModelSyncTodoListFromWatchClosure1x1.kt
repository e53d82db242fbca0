package com.caldatro.module_device.setting.viewmodel

import com.caldatro.module_device.entity.ToDoBean
import com.brarivia.protocol.data.bean.BleToDoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow of grouped to-do entries built from the watch's raw to-do list
internal class ToDoListViewModelSyncTodoListFromWatchClosure1x1(
    private val source: Flow<List<BleToDoBean>>,
    private val viewModel: ToDoListViewModel
) : Flow<List<ToDoBean>> {
    override suspend fun collect(collector: FlowCollector<List<ToDoBean>>) {
        // Each list from the watch is regrouped and forwarded once; the source flow is collected
        // again on every collect of this flow.
        source.collect(TodoListMapCollector(collector, viewModel))
    }
}
