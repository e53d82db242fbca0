/*
 * Copies user id, age, sex, height and weight from DeviceParams into a UserInfoCommand. It sends
 * the command through the helper's connection with a configure made from the scope, then suspends
 * until the producer scope closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.DeviceParams
import app.protocol.command.UserInfoCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置个人信息
 * @param param 个人信息
 */
class AlnovanWatchControlHelperSetUserInfoToWatchClosure(
    private val param: DeviceParams,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any>) {
        val command = UserInfoCommand(param.userId, param.age, param.sex, param.height, param.weight).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope)
        }
        // A null connection skips the send.
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
