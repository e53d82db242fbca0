package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Sync the drink switch and the reminder list together. The reminder write runs on each result
 * of the switch write; any failure goes to onError, and on success the list is stored locally.
 */
class SetReminderViewModelSetDrinkSwitchClosure2(
    private val toEnable: Boolean,
    private val list: MutableList<Reminder>?,
    private val onError: (() -> Unit)?,
    private val model: SetReminderViewModel,
    private val onSuccess: (() -> Unit)?,
) : suspend () -> Unit {
    /**
     * flatMapLatest cancels an unfinished reminder write if the switch write emits again, so only
     * the latest switch result drives the list write.
     */
    override suspend fun invoke() {
        // A missing control helper throws inside the command, which then fails through the catch
        // below.
        bleRequest(true) { drinkSwitchFlow(toEnable) }
            .flatMapLatest {
                drinkReminderFlow(list)
            }.catch { drinkSwitchRecovery(onError) }
            .collect(DrinkReminderCollector(model, list, onSuccess))
    }
}
