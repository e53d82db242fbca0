/*
 * Copies the activity's nickName into the cached user info, posts a UserInfoUpdateEvent, then
 * opens PersonalInfoSettingActivity with the nickname as the "nickName" extra. The result argument
 * is never read.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import app.resources4.StringIds
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import org.greenrobot.eventbus.EventBus

class PersonalInfoPhotoActivityUpdateUserInfoClosure2x1(
    private val activity: PersonalInfoPhotoActivity
) : (String) -> Unit {
    override fun invoke(result: String) {
        // update userInfo local
        UserInfoManager.getInstance().getUserInfo()?.apply {
            nickName = activity.nickName
        }
        // The cached user info has already taken the unchanged value, so a nickname equal to the
        // app name is cleared only for the activity and the extra below.
        if (activity.nickName.equals(activity.getString(StringIds.app_name))) {
            activity.nickName = ""
        }

        // send event to update user info
        EventBus.getDefault().post(UserInfoUpdateEvent())

        activity.startActivity(
            Intent(
                activity.mContext,
                PersonalInfoSettingActivity::class.java
            ).apply {
                putExtra("nickName", activity.nickName)
            }
        )
    }
}
