/*
 * Returns the device service held by DeviceServiceProvider, reading it again on every call.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.service.DeviceServiceProvider as DeviceServiceHolder
import com.caldatro.module_device.repository.DeviceService

/**
 * 设备相关接口
 */
object OtaUpdateViewModelDeviceApiClosure2 : () -> DeviceService {
    override fun invoke(): DeviceService = DeviceServiceHolder.deviceService
}
