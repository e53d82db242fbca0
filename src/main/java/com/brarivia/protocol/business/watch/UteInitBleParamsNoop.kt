/*
 * Takes no arguments and does nothing when invoked, returning Unit.
 */
package com.brarivia.protocol.business.watch

class UteInitBleParamsNoop : () -> Unit {
    override fun invoke() { }
}
