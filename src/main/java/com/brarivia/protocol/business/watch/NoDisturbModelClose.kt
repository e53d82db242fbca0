/*
 * Does nothing when invoked; it is the awaitClose block of the no-disturb flow.
 */
package com.brarivia.protocol.business.watch

internal object NoDisturbModelClose : () -> Unit {
    override fun invoke() {

    }
}
