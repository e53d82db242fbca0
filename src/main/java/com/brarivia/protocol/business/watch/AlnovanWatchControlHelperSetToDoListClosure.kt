package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.BleToDoBean
import app.protocol.command.TodoListCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置代办事项
 * @param bean 代办事项
 */
class AlnovanWatchControlHelperSetToDoListClosure(
    private val on: Boolean,
    private val bean: List<BleToDoBean>,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    /**
     * The list is handed to the command as given, so an empty list still produces a send.
     */
    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = TodoListCommand(on, bean)
        // Uses createCmdConfigure with false, the same as the sport target setter, rather than the
        // common configure.
        command.cmdConfigure = helper.createCommonConfigure(scope, false)
        helper.connection?.sendCommand(command)
        // The flow stays open until the scope is closed; a missing connection means it waits.
        scope.awaitClose { }
    }
}
