/*
 * Suspending block that fetches IDeviceProvider through ARouter on every run, then asks that
 * provider to update its device info list.
 */
package com.caldatro.hayloufun

import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IDeviceProvider
import kotlinx.coroutines.CoroutineScope

class HomeActivityUpdateDeviceInfoListClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deviceProvider = ARouter.getInstance().navigation(IDeviceProvider::class.java)
        deviceProvider.updateDeviceInfoList()
    }
}
