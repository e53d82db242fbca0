/*
 * Empty close handler passed to awaitClose by the plate-data closure.
 */
package com.brarivia.protocol.business.watch

object QueryPlateStateNoop : () -> Unit {
    override fun invoke() {
    }

}
