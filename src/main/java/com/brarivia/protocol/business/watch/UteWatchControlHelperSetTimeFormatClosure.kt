/*
 * Sends a pair command carrying the chosen clock format to the watch, then keeps the producer
 * suspended until its channel is closed or cancelled.
 */
package com.brarivia.protocol.business.watch

import app.device.command.PairCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class UteWatchControlHelperSetTimeFormatClosure(
    private val is24Hour: Boolean,
    private val helper: UteWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(producerScope: ProducerScope<Any>) {
        // Format codes: true maps to 1, false maps to 2.
        val format = if (is24Hour) 1 else 2
        // the first constructor argument keeps its default value
        val command = PairCommand(secondValue = format).apply { cmdConfigure = helper.createCommonConfigure(producerScope) }
        helper.connection?.sendCommand(command)
        producerScope.awaitClose { }
    }
}
