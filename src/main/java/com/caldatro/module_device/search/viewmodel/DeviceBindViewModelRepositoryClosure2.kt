/*
 * Creates a fresh DeviceRepository on every call, so callers never share one.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.module_device.repository.DeviceRepository

object DeviceBindViewModelRepositoryClosure2 : () -> DeviceRepository {
    override fun invoke(): DeviceRepository = DeviceRepository()
}
