package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.bleRequest
import kotlinx.coroutines.flow.catch

/**
 * Write the drink enable/disable switch; errors go to onError and the result is collected by DrinkSwitchSaver.
 */
class SetReminderViewModelSetDrinkSwitchClosure(
    private val toEnable: Boolean,
    private val onError: (() -> Unit)?,
    private val onSuccess: (() -> Unit)?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Failures are routed to onError by the catch stage, and the collector then sees no value,
        // so DrinkSwitchSaver only runs after a successful write.
        bleRequest(true, function = SetReminderViewModelSetDrinkSwitchClosure1x1(toEnable))
            .catch(SetReminderViewModelSetDrinkSwitchClosure1x2(onError))
            .collect(DrinkSwitchSaver(onSuccess, toEnable))
    }
}
