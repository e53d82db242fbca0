/*
 * Collects location values for PickActivity: for each emitted location, possibly null, it cancels
 * the given scope, hands the location to the activity, then unregisters the LocationUtils
 * listener.
 */
package com.caldatro.module_login.wight.countrySelect

import android.location.Location

import com.caldatro.lib_common.utils.LocationUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    private val scope: CoroutineScope,
    private val activity: PickActivity
) : FlowCollector<Location?> {
    override suspend fun emit(location: Location?) {
        scope.cancel()
        activity.setLocation(location)
        LocationUtils.unregister()
    }
}
