/*
 * Invoking an instance runs an empty body and returns immediately.
 */
package com.brarivia.protocol.business.watch

class UteQueryPlateStateNoop : () -> Unit {
    override fun invoke() { }
}
