/*
 * Runs after a user update completes: the activity's userInfo is stored in the shared
 * UserInfoManager, a UserInfoUpdateEvent is posted, and the activity refreshes.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager

import org.greenrobot.eventbus.EventBus

class PersonalInfoActivityInitObserverClosure2x1(
    private val activity: PersonalInfoActivity
) : (String) -> Unit {
    override fun invoke(userId: String) {
        UserInfoManager.getInstance().setUserInfo(activity.userInfo)
        // The event is posted after setUserInfo, so any subscriber that reads UserInfoManager in
        // response already finds the new values.
        EventBus.getDefault().post(UserInfoUpdateEvent())
        activity.updateCurrentData()
    }
}
