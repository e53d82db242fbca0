/*
 * Singleton function object that returns the DeviceService held by the device service provider,
 * read again on each call.
 */
package com.caldatro.module_device.setting.viewmodel

import app.device.service.DeviceServiceProvider as DeviceServiceHolder
import com.caldatro.module_device.repository.DeviceService

/**
 * 设备 API 提供者（单例）
 * 用于获取 DeviceService 实例
 */
object DeviceConfigViewModelDeviceApiClosure2 : () -> DeviceService {
    override fun invoke(): DeviceService {
        return DeviceServiceHolder.deviceService
    }
}
