/*
 * Sends drink and medicine reminder settings to the device and syncs them back. Each call is
 * launched through lauchUI as a flow from bleRequest, with catch and collect steps attached. Drink
 * writes also refresh the local reminder table for the current device. The drink-switch, sync and
 * medicine paths hand their steps to separate closure and collector classes, several of which
 * receive this view model.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.device.mapper.transformReminderTable
import com.blankj.utilcode.util.LogUtils
import com.caldatro.AppDatabase
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.data.ReminderType
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch

class SetReminderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Captured once when the view model is created, so later address changes are not seen here; it
     * keys the stored reminder rows.
     */
    internal val deviceAddress = WatchDataHelper.curDeviceAddressObServer.value
    val reminders = MutableLiveData<List<Reminder>?>()

    /**
     * 设置喝水提醒
     */
    fun setDrinkReminder(
        reminderList: List<Reminder>?,
        onSuccess: (() -> Unit)?
    ) = lauchUI {
        // A failed request stops the loading indicator started here.
        bleRequest(showLoading = true) { getControlHelper()?.setDrinkReminder(reminderList) }
            .catch { stopLoading() }
            .collect {
                LogUtils.d(className, "setDrinkReminder collect ==== $reminderList")
                // Rows are deleted before inserting, so reminders dropped from the list do not
                // remain; with a null list the map and insert are skipped, leaving no drink rows
                // for this device.
                AppDatabase.getInstance().reminderDao.deleteAllByMac(ReminderType.DRINK.type.toString(), deviceAddress)
                // Each Reminder becomes a table row tagged with the DRINK type and this address,
                // and the result is copied to a mutable list for insertOrReplace.
                reminderList?.map { reminder ->
                    reminder.transformReminderTable(ReminderType.DRINK, deviceAddress)
                }?.let { AppDatabase.getInstance().reminderDao.insertOrReplace(it.toMutableList()) }
                // Runs only after the database update for an emitted result; a failure goes to
                // catch, which stops loading and skips this callback.
                onSuccess?.invoke()
            }
    }

    //设置喝水提醒总开关
    fun setDrinkSwitch(
        isOpen: Boolean,
        reminderList: List<Reminder>?,
        onSuccess: (() -> Unit)? = null,
        failCallback: (() -> Unit)? = null
    ) = lauchUI (block = SetReminderViewModelSetDrinkSwitchClosure2 (isOpen, reminderList?.toMutableList(), failCallback, this, onSuccess))



    //设置喝水提醒总开关
    fun setDrinkSwitch(
        isOpen: Boolean,
        onSuccess: (() -> Unit)?,
        failCallback: (() -> Unit)?
    ) = lauchUI (block = SetReminderViewModelSetDrinkSwitchClosure (isOpen, failCallback, onSuccess))

    /**
     * 设置用药提醒
     */
    fun setMedicineReminder(
        reminderList: List<Reminder>?,
        onSuccess: (() -> Unit)?
    ) = lauchUI (block = SetReminderViewModelSetMedicineReminderClosure (reminderList, this, onSuccess))

    /**
     * 获取喝水提醒
     */
    fun syncDrinkReminder(
        isSupportQuery: (Boolean) -> Unit
    ) = lauchUI {
        // Each emitted result goes to DrinkReminderListCollector, which also receives isSupportQuery.
        bleRequest(true, true, function = SetReminderViewModelSyncDrinkReminderClosure1x1())
            .onStart(SetReminderViewModelSyncDrinkReminderClosure1x2 (this@SetReminderViewModel))
            .catch(SetReminderViewModelSyncDrinkReminderClosure1x3 (this@SetReminderViewModel, isSupportQuery))
            .collect(DrinkReminderListCollector(this@SetReminderViewModel, isSupportQuery))
    }

    /**
     * 获取用药提醒
     */
    fun syncMedicineReminder(
        isSupportQuery: (Boolean) -> Unit
    ) = lauchUI {
        // Same chain as syncDrinkReminder, but the collector here does not get isSupportQuery, so
        // only the catch handler receives it.
        bleRequest(true, true, function = SetReminderViewModelSyncMedicineReminderClosure1x1())
            .onStart(SetReminderViewModelSyncMedicineReminderClosure1x2 (this@SetReminderViewModel))
            .catch(SetReminderViewModelSyncMedicineReminderClosure1x3 (this@SetReminderViewModel, isSupportQuery))
            .collect(ReminderListCollector(this@SetReminderViewModel))
    }
}
