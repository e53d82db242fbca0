/*
 * Suspend function that returns the control helper's drink-switch flow for isOpen, or null when
 * getControlHelper gives none.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

class SetReminderViewModelSetDrinkSwitchClosure1x1(private val isOpen: Boolean) : suspend () -> Flow<Any?>? {
    override suspend fun invoke(): Flow<Any?>? = getControlHelper()?.setDrinkSwitcher(isOpen)
}
