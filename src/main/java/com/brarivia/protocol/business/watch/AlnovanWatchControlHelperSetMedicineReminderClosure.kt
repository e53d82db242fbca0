/*
 * Sends the given reminders to the watch as one batch command within the caller's producer scope.
 * It then keeps that scope suspended until its channel is closed or cancelled.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.ReminderBatchCommand
import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.Reminder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetMedicineReminderClosure(
    private val reminders: MutableList<Reminder>,
    private val helper: AlnovanWatchControlHelper,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val command: Command = ReminderBatchCommand(reminders)
        command.cmdConfigure = helper.createCommonConfigure(scope)
        helper.connection?.sendCommand(command)
        // The block is empty, so nothing is released when the scope closes.
        scope.awaitClose {
        }
    }
}
