package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.Flow

/** The drink reminder write flow run after the switch write emits. */
internal fun drinkReminderFlow(list: MutableList<Reminder>?): Flow<Any?> {
    // A missing control helper throws here; inside the flatMapLatest chain that exception reaches
    // the catch stage and onError.
    return getControlHelper()?.setDrinkReminder(list)!!
}
