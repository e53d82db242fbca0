/*
 * Collects values from any flow and discards each one with no logging or other effect.
 */
package com.caldatro.alnovan.base

import kotlinx.coroutines.flow.FlowCollector

class RaiseUpEnableCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
