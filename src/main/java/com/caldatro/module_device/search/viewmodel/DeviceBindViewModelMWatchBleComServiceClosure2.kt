/*
 * Reads the watch communication service from the application instance on each call; the result may
 * be null.
 */
package com.caldatro.module_device.search.viewmodel

import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.service.watch.WatchComService

object DeviceBindViewModelMWatchBleComServiceClosure2 : () -> WatchComService? {
    override fun invoke(): WatchComService? = HyApplication.mApp.watchBleComService
}
