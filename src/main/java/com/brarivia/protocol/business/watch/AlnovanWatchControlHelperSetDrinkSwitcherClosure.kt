/*
 * Builds a drink-reminder switcher command from enable, attaches a configuration made from the
 * producer scope, and sends it over the helper's connection when one exists.
 */
package com.brarivia.protocol.business.watch

import app.control.ControlHelper
import app.protocol.command.SwitcherCommand
import com.brarivia.protocol.data.SwitcherType
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class AlnovanWatchControlHelperSetDrinkSwitcherClosure(
        val enable: Boolean,
        val controlHelper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        // The switch value is 1 when enable is true and 0 when false.
        val command = SwitcherCommand(SwitcherType.DRINK_REMINDER, if (enable) 1 else 0)
        command.cmdConfigure = controlHelper.createCommonConfigure(scope)
        controlHelper.connection?.sendCommand(command)
        // Suspends until the scope is closed or cancelled; the empty block does no cleanup.
        scope.awaitClose {}
    }
}
