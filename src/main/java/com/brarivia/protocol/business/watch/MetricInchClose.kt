/*
 * Does nothing when invoked; it is the awaitClose block of the metric/inch flow.
 */
package com.brarivia.protocol.business.watch

internal object MetricInchClose : () -> Unit {
    override fun invoke() {

    }
}
