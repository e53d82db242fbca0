package com.caldatro.module_device.setting.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

/** The drink switch write flow run inside bleRequest. */
internal fun drinkSwitchFlow(toEnable: Boolean): Flow<Any?> {
    // Throws a NullPointerException when no control helper is available, rather than returning an
    // empty flow.
    return getControlHelper()?.setDrinkSwitcher(toEnable)!!
}
