/*
 * Turns LocationUtils listener callbacks into a producer channel of nullable locations. It
 * registers with zero interval arguments, sends both the last known location and later updates,
 * then suspends until the channel is closed.
 */
package com.caldatro.module_login.wight.countrySelect

import android.location.Location
import android.os.Bundle

import com.caldatro.lib_common.utils.LocationUtils

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PickActivityRequestLocationClosure1x1 : suspend (ProducerScope<Location?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Location?>) {
        LocationUtils.register(0L, 0L, object : LocationUtils.OnLocationChangeListener {
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

            }

            override fun getLastKnownLocation(location: Location?) {
                // trySend does not suspend, so a full or closed channel drops the value instead of
                // blocking the callback.
                scope.trySend(location)
            }

            override fun onLocationChanged(location: Location?) {
                scope.trySend(location)
            }
        })
        // The empty block means closing the channel does not unregister the listener here;
        // LocationFlowCollector does that.
        scope.awaitClose {
        }
    }
}
