/*
 * Maps each byte array from the wrapped flow to bit 3 of its third byte, so 0x08 there yields true
 * and 0x10 yields false.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UteWatchControlHelperOnNoDisturbModelInlinedMapClosure(private val flow: Flow<ByteArray>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(object : FlowCollector<ByteArray> {
            override suspend fun emit(value: ByteArray) {
                // An array shorter than three bytes throws here and fails the collection.
                collector.emit((value[2].toInt() shr 3 and 1) == 1)
            }
        })
    }
}
