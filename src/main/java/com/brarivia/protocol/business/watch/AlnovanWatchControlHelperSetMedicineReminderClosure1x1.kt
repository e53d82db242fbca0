/*
 * A singleton no-argument function whose invoke does nothing when called.
 */
package com.brarivia.protocol.business.watch

object AlnovanWatchControlHelperSetMedicineReminderClosure1x1 : () -> Unit {
    override fun invoke() {}
}
