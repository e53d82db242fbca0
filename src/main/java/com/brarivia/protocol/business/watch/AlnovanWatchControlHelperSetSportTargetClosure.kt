/*
 * Builds an AlarmScheduleCommand from a SportTarget, gives it a configure made from the producer
 * scope, sends it over the helper's connection and then suspends until that scope closes.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.SportTarget
import app.protocol.command.AlarmScheduleCommand
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置运动目标
 * @param target 运动目标
 */
class AlnovanWatchControlHelperSetSportTargetClosure(
    private val target: SportTarget,
    private val helper: AlnovanWatchControlHelper
) : suspend (ProducerScope<SportTarget>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<SportTarget>) {
        // 活动时长以分钟给出，指令需要秒
        val command = AlarmScheduleCommand(
            target.isSyncWatchSportTarget,
            target.targetSteps,
            target.targetDistance,
            target.targetCal,
            target.targetActiveDuration * 60
        ).apply {
            this.cmdConfigure = helper.createCommonConfigure(scope, false)
        }
        // When connection is null nothing is sent, but awaitClose still suspends.
        helper.connection?.sendCommand(command)
        scope.awaitClose { }
    }
}
