/*
 * Does nothing when invoked; it is the awaitClose block of the long-sit reminder flow.
 */
package com.brarivia.protocol.business.watch

internal object LongSitReminderClose : () -> Unit {
    override fun invoke() {

    }
}
