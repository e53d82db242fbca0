/*
 * Supplies the watch control helper from the application's BLE service, or null when that service
 * is absent.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.alnovan.app.HyApplication
import com.brarivia.protocol.business.watch.WatchControlHelper

object SportDetailViewModelMControlHelperClosure2 : () -> WatchControlHelper? {
    override fun invoke(): WatchControlHelper? {
        return HyApplication.mApp.watchBleComService?.watchControlHelper
    }
}
