/*
 * Does nothing when invoked; it is the awaitClose block of the raise-up flow.
 */
package com.brarivia.protocol.business.watch

internal object RaiseUpEnableClose : () -> Unit {
    override fun invoke() {

    }
}
