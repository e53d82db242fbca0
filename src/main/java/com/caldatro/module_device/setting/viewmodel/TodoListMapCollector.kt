/*
 * Turns each list of watch to-do entries into grouped entries and hands them to a downstream
 * collector. For every emitted list, it builds one child entry per item, puts it in a bucket by
 * its type value 0 to 3, sorts each bucket with the shared comparator, and emits one labelled
 * group per non-empty bucket, always in the order 0, 1, 2, 3. The view model is used only to look
 * up the label strings.
 */
package com.caldatro.module_device.setting.viewmodel

import app.resources3.StringResources
import app.todo.sort.comparator
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.brarivia.protocol.data.bean.BleToDoBean
import kotlinx.coroutines.flow.FlowCollector

// Maps the watch's to-do entries into labelled, sorted groups before passing them downstream
internal class TodoListMapCollector(
    private val downstream: FlowCollector<List<ToDoBean>>,
    private val viewModel: ToDoListViewModel
) : FlowCollector<List<BleToDoBean>> {
    override suspend fun emit(value: List<BleToDoBean>) {
        val bleTodos = value

        // Create 4 mutable category lists
        val list0 = mutableListOf<ToDoChildBean>()
        val list1 = mutableListOf<ToDoChildBean>()
        val list2 = mutableListOf<ToDoChildBean>()
        val list3 = mutableListOf<ToDoChildBean>()

        // Iterate and convert BleToDoBean -> ToDoChildBean; classify by type
        for (it in bleTodos) {
            // The repeat date is kept only when repeatType is 4; any other repeat type passes 0 as
            // repeatWeekDayMulti.
            val repeatDate = if (it.repeatType == 4) it.repeatDate else 0
            // The calendar starts from the current instant, so its milliseconds are not reset, but
            // the division by 1000 below drops them: for example, 1700000000999 ms becomes
            // 1700000000 seconds.
            val cal = java.util.Calendar.getInstance().apply {
                set(java.util.Calendar.YEAR, it.year)
                set(java.util.Calendar.MONTH, it.month - 1)   // Calendar.MONTH is 0-based
                set(java.util.Calendar.DAY_OF_MONTH, it.day)
                set(java.util.Calendar.HOUR_OF_DAY, it.hour)
                set(java.util.Calendar.MINUTE, it.minute)
                set(java.util.Calendar.SECOND, 0)
            }
            val childBean = ToDoChildBean(
                title = it.title,
                remark = it.content,
                timestamps = cal.timeInMillis / 1000,
                year = it.year,
                month = it.month,
                day = it.day,
                hour = it.hour,
                minute = it.minute,
                type = it.type,
                repeatType = it.repeatType,
                repeatWeekDayMulti = repeatDate,
                createTimeStamps = it.createTimestamp
            )
            // Entries whose type is outside 0 to 3 go into no bucket and never reach the result.
            when (it.type) {
                0 -> list0.add(childBean)
                1 -> list1.add(childBean)
                2 -> list2.add(childBean)
                3 -> list3.add(childBean)
                // other types are ignored
            }
        }

        // Sort each list with the shared to-do comparator
        list0.sortWith(comparator)
        list1.sortWith(comparator)
        list2.sortWith(comparator)
        list3.sortWith(comparator)

        // Build result list with labeled categories
        val result = mutableListOf<ToDoBean>()
        // Each group pairs its label with its bucket index, and an empty bucket adds no group.
        if (list0.isNotEmpty()) {
            val label0 = viewModel.getStringRes(StringResources.device_todo_out_of_date)
            result.add(ToDoBean(label0 to 0, list0))
        }
        if (list1.isNotEmpty()) {
            val label1 = viewModel.getStringRes(StringResources.device_todo_today)
            result.add(ToDoBean(label1 to 1, list1))
        }
        if (list2.isNotEmpty()) {
            val label2 = viewModel.getStringRes(StringResources.device_todo_future)
            result.add(ToDoBean(label2 to 2, list2))
        }
        if (list3.isNotEmpty()) {
            val label3 = viewModel.getStringRes(StringResources.device_todo_finished)
            result.add(ToDoBean(label3 to 3, list3))
        }

        // This runs once per upstream list, so an empty or fully filtered input still emits an
        // empty list.
        downstream.emit(result)
    }
}
