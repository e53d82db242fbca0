/*
 * ARouter provider contract: a suspending refresh of the device info list, plus reads of the bound
 * device's code and its nullable model.
 */
package com.caldatro.lib_service

import com.alibaba.android.arouter.facade.template.IProvider

interface IDeviceProvider : IProvider {
    //业务层设备信息，需要更新设备信息列表
    suspend fun updateDeviceInfoList()

    //获取当前绑定的手环code
    fun getBoundedDeviceCode(): String
    //获取当前绑定的model
    fun getBoundedDeviceModel(): String?
}
