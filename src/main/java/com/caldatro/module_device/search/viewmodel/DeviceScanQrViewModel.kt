/*
 * Adds one observable string, qrResult, to BaseViewModel for posting and watching a scan result.
 */
package com.caldatro.module_device.search.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.base.BaseViewModel

class DeviceScanQrViewModel(application: Application) : BaseViewModel(application) {

    val qrResult = MutableLiveData<String>()

}
