package com.brarivia.protocol.business.watch

/**
 * Empty callback passed to awaitClose for the BLE params flow.
 */
class InitBleParamsNoop : () -> Unit {
    override fun invoke() { }
}
