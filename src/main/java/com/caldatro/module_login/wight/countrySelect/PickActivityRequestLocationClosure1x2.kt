/*
 * An empty flow-start action: invoking it emits nothing and returns at once, leaving the collector
 * untouched.
 */
package com.caldatro.module_login.wight.countrySelect

import android.location.Location

import kotlinx.coroutines.flow.FlowCollector

class PickActivityRequestLocationClosure1x2 : suspend (FlowCollector<Location?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Location?>) {}
}
