/*
 * Builds and returns a new DeviceToDoAdapter on every invoke call, serving as a no-argument
 * factory.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.module_device.setting.adapter.DeviceToDoAdapter

import kotlin.jvm.functions.Function0

object ToDoListActivityMAdapterClosure2 : Function0<DeviceToDoAdapter> {
    override fun invoke() = DeviceToDoAdapter()
}
