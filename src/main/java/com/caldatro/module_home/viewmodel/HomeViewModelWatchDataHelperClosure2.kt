/*
 * Stateless singleton that calls WatchDataHelper.getWatchData() anew on every invocation instead
 * of holding a value.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.lib_common.bean.WatchConfigData
import com.caldatro.lib_common.bean.WatchDataHelper

object HomeViewModelWatchDataHelperClosure2 : Function0<WatchConfigData> {

    override fun invoke(): WatchConfigData = WatchDataHelper.getWatchData()

}
