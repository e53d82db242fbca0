/*
 * The close handler given to awaitClose after device settings are sent; it does nothing.
 */
package com.brarivia.protocol.business.watch

object InitBleParamsNoop : () -> Unit {

    override fun invoke() {
    }

}
