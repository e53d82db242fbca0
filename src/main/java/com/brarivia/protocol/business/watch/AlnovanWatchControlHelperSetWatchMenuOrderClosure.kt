/*
 * Passes the menu byte array as given into a WatchMenuCommand and sends it with a configure made
 * from the producer scope. It then waits in awaitClose until that scope is closed or cancelled.
 */
package com.brarivia.protocol.business.watch

import app.protocol.command.WatchMenuCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置菜单排序
 * @param watchMenu 手表的菜单列表
 */
class AlnovanWatchControlHelperSetWatchMenuOrderClosure(
    private val watchMenu: ByteArray,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = WatchMenuCommand(watchMenu).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope)
        }
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
