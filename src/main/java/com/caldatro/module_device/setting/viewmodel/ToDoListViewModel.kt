package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.BleToDoBean
import app.toast.ToastHelper
import app.util.AppContext
import app.resources3.StringResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch

class ToDoListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Callers can read this limit of 50, but the private setter means only this class can change
     * it.
     */
    var MAX_TODO_COUNT = 50
        private set
    /**
     * setToDoListToWatch posts updateList here only from its success collector, so a failed write
     * leaves the current value unchanged.
     */
    val toDoListLiveData = MutableLiveData<List<ToDoBean>>()


    /**
     * Returns how many days lie between the entry's weekday and the next selected repeat weekday,
     * in the range 0 to 6. It returns 0 when no other weekday is selected, including when only the
     * entry's own weekday is set.
     */
    fun calculateDaysDifference(toDoChildBean: ToDoChildBean): Int {
        val repeatWeekday = toDoChildBean.repeatWeekDayMulti
        val repeatDays = mutableListOf<Int>()

        // one flag per weekday, taken from the bits of repeatWeekDayMulti (all 0 when no day is set)
        for (i in 0 until 7) {
            val isSelected = (repeatWeekday shr i) and 1
            repeatDays.add(isSelected)
        }

        // An hour of 24 makes the day come from createTimeStamps rather than timestamps.
        val timestamps = if (toDoChildBean.hour == 24) {
            toDoChildBean.createTimeStamps
        } else {
            toDoChildBean.timestamps
        }

        // Integer division gives whole days since the epoch, taking the timestamp as seconds. Day
        // 0 maps to index 4, so 259200 gives day 3 and (3 + 4) % 7 = 0, which is Sunday.
        val todoDays = timestamps / (24 * 60 * 60)
        // weekday of the timestamp, 0 = Sunday
        val currentDayIndex = (((todoDays % 7) + 4) % 7).toInt()

        // Saturday only searches Sunday to Friday, so Saturday alone selected returns 0.
        if (currentDayIndex == 6) {
            var daysDifference = 0
            for (i in 0..5) {
                if (repeatDays[i] == 1) {
                    // the next selected day falls in the next week: Saturday (6) with Monday (1) set gives 2
                    return 7 - currentDayIndex + i
                }
            }
            return daysDifference
        }

        // The first selected day later in the same week wins. Wednesday (3) with Friday (5) set
        // gives 2.
        for (i in currentDayIndex + 1..6) {
            if (repeatDays[i] == 1) {
                return i - currentDayIndex
            }
        }

        // If no later day is selected, the search wraps to earlier days of the next week.
        // Wednesday (3) with only Monday (1) set gives 7 - 3 + 1 = 5.
        return if (currentDayIndex  > 0) {
            for (i in 0 until currentDayIndex) {
                if (repeatDays[i] == 1) {
                    return 7 - currentDayIndex  + i
                }
            }
            0
        } else {
            0
        }
    }

    /**
     * Sends setToDoList with true and an empty list. Unlike setToDoListToWatch it never calls
     * showLoading, and it shows no toast on failure; both outcomes are only logged.
     */
    fun notifyWatchExit(): Job {
        return launchWithLoadingHandling {
            if (!HyApplication.getInstance().isWatchConnected) {
                ToastHelper.showToast(
                    getStringRes(StringResources.ble_disconntect),
                )
                return@launchWithLoadingHandling
            }
            bleRequest<Any?> {
                getControlHelper()?.setToDoList(true, mutableListOf())
            }.catch {
                LogUtil.log(className, "setTodoListToWatch failed,通知手环停止实时更新待办成功")
            }.collect {
                LogUtil.log(className, "setTodoListToWatch success 通知手环停止实时更新待办成功====")
            }
        }
    }

    /**
     * isDelete only chooses which success or failure toast text is shown.
     */
    fun setToDoListToWatch(updateList: List<ToDoBean>, isDelete: Boolean = false): Job {
        return launchWithLoadingHandling {
            if (!HyApplication.getInstance().isWatchConnected) {
                ToastHelper.showToast(
                    getStringRes(StringResources.ble_disconntect),
                )
                return@launchWithLoadingHandling
            }
            showLoading()
            bleRequest<Any?> {
                // Child entries are copied in group order. Groups whose list is null or empty add
                // nothing, so an empty updateList still sends a write with no entries.
                val bleTodoList = mutableListOf<BleToDoBean>()
                updateList.let {
                    if (it.isEmpty()) {
                        //上传空数据
                        bleTodoList.addAll(mutableListOf())
                    } else {
                        // 处理所有数据
                        it.indices.forEach { i ->
                            if (it[i] != null) {
                                if (!it[i].list.isNullOrEmpty()) {
                                    val bleBeans = it[i].list.map { bean ->
                                        BleToDoBean(
                                            bean.timestamps,
                                            bean.createTimeStamps,
                                            bean.year,
                                            bean.month,
                                            bean.day,
                                            bean.hour,
                                            bean.minute,
                                            bean.type,
                                            bean.repeatType,
                                            bean.repeatWeekDayMulti,
                                            bean.title,
                                            bean.remark
                                        )
                                    }
                                    bleTodoList.addAll(bleBeans)
                                }
                            }
                        }
                    }
                }
                // If getControlHelper() returns null, no list is sent from this block.
                getControlHelper()?.setToDoList(list = bleTodoList)
            }.catch {
                LogUtil.log(className, "setTodoListToWatch failed,不要覆盖 ====")
                // Loading was started before the request, so the error path has to stop it too.
                stopLoading()  // 停止加载状态
                // 失败时提示用户
                if (isDelete)
                    ToastHelper.showToast(
                        AppContext.context.getString(
                        StringResources.device_del_fail
                    ))
                else
                    ToastHelper.showToast(
                        AppContext.context.getString(
                        StringResources.device_save_failed
                    ))
            }.collect {
                LogUtil.log(className, "setTodoListToWatch success 覆盖修改删除的数据====")
                stopLoading()
                // The caller's grouped list is stored here, not the flattened BLE list.
                toDoListLiveData.value = updateList
                if (isDelete)
                    ToastHelper.showToast(
                        AppContext.context.getString(
                        StringResources.device_del_success
                    ))
                else
                    ToastHelper.showToast(
                        AppContext.context.getString(
                        StringResources.device_save_success
                    ))
            }
        }
    }


    fun syncTodoListFromWatch(): Job {
        return launchWithLoadingHandling {
            if (!HyApplication.getInstance().isWatchConnected) {
                ToastHelper.showToast(
                    getStringRes(StringResources.ble_disconntect),
                )
                return@launchWithLoadingHandling
            }
            showLoading()
            WatchDataHelper.getWatchData().watchConfig
            // As in the other two methods, the request is wrapped, then passed through catch and
            // collect. Each helper object receives this ViewModel instance.
            val request = bleRequest(
                function = ToDoListViewModelSyncTodoListFromWatchClosure1x1x1()
            )

            // the watch responses are wrapped, guarded against failure and handed to the collector
            ToDoListViewModelSyncTodoListFromWatchClosure1x1(request, this@ToDoListViewModel)
                .catch(ToDoListViewModelSyncTodoListFromWatchClosure1x1x3(this@ToDoListViewModel))
                .collect(TodoListCollector(this@ToDoListViewModel))
        }
    }

}
