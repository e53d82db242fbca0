package com.caldatro.module_device.setting.viewmodel

/** Invokes the error callback when the switch or reminder write fails. */
internal fun drinkSwitchRecovery(onError: (() -> Unit)?) {
    // A null callback makes the failure silent; nothing is rethrown.
    onError?.invoke()
}
