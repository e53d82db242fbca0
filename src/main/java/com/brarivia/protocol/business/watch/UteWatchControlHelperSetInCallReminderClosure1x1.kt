package com.brarivia.protocol.business.watch

/**
 * Does nothing; run when the producer channel closes.
 */
class UteWatchControlHelperSetInCallReminderClosure1x1 : () -> Unit {

    /**
     * Empty close handler; nothing needs releasing when the channel ends.
     */
    override fun invoke() {
    }
}
