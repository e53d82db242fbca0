/*
 * Builds a WeChat QR-code request for the bound watch and publishes the result. The device id
 * comes from the bonded Bluetooth device's address, and the model comes from the bound-watch
 * setting. The repository's authDevice response is then stored in wechatQrCodeLiveData.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import android.text.TextUtils
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.utils.CommonUtil
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import java.util.Locale

class ThirdServiceViewModel(application: Application) : BaseViewModel(application) {
    val repository: MineRepository by lazy {
        MineRepository()
    }
    var wechatQrCodeLiveData = StateLiveData<ResponseWechatQRCode>()

    fun getWechatQrCode() {
        val deviceIdSB = StringBuilder()
        val bleService = HyApplication.mApp.watchBleComService
        if (bleService != null) {
            val bondedDevice = bleService.boundedDevice
            if (bondedDevice != null) {
                val address = bondedDevice.address
                if (address != null) {
                    // Colons are dropped, so an address such as AA:BB:CC:DD:EE:FF becomes
                    // AABBCCDDEEFF.
                    val items = address.split(":").toTypedArray()
                    for (item in items) {
                        deviceIdSB.append(item)
                    }
                }
            }
        }
        var deviceId = deviceIdSB.toString()
        // If the service, the bonded device or its address is missing, the builder stays empty and
        // a fixed twelve-character id is sent instead.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "FFFFFFFFFFFF"
        }

        // Locale.ROOT keeps the upper-casing independent of the phone's language setting.
        val deviceModel = CommonUtil.getBoundWatchModel().uppercase(Locale.ROOT)
        val params = hashMapOf<String, Any>(
            "deviceId" to deviceId,
            "deviceModel" to deviceModel,
        )
        launchWithLoading(false, block = {
            repository.authDevice(params)
        }, success = { wechatQrCodeLiveData.value = it })
    }
}
