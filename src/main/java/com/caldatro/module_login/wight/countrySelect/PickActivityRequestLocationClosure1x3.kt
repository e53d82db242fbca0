/*
 * A handler called with a collector and a thrown cause that only hides the activity's loading
 * indicator, ignoring both arguments.
 */
package com.caldatro.module_login.wight.countrySelect

import android.location.Location

import kotlinx.coroutines.flow.FlowCollector

class PickActivityRequestLocationClosure1x3(
    private val activity: PickActivity
) : suspend (FlowCollector<Location?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Location?>, cause: Throwable) {
        activity.dismissLoading()
    }
}
