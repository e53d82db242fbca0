/*
 * Copies each received SportTarget into the cached user info (steps as text, calories and active
 * duration as given), then posts UserInfoUpdateEvent for subscribers.
 */
package com.caldatro.module_home.viewmodel

import app.log.LogWrapper
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.brarivia.protocol.data.SportTarget
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class SportTargetCollector(model: HomeViewModel) : FlowCollector<SportTarget> {
    val model = model

    override suspend fun emit(value: SportTarget) {
        LogWrapper.logDebug(model.className, value.toString())
        // When no user info is cached, nothing is changed and no event is posted.
        UserInfoManager.getInstance().getUserInfo()?.let {
            it.stepTarget = value.targetSteps.toString()
            it.kcalTarget = value.targetCal
            it.sportTimeTarget = value.targetActiveDuration
            val userEvent = UserInfoUpdateEvent()
            EventBus.getDefault().post(userEvent)
        }
    }
}
