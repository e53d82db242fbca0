/*
 * Handles an avatar upload result: a non-null response's fileUrl becomes userInfo.avatar and the
 * whole userInfo goes to the view model; null changes nothing.
 */
package com.brivenor.module_mine.ui.activity

import com.brivenor.module_mine.bean.ResponseUploadPic

class PersonalInfoActivityInitObserverClosure3x1(
    private val activity: PersonalInfoActivity
) : (ResponseUploadPic?) -> Unit {
    override fun invoke(user: ResponseUploadPic?) = applyUploadedAvatar(user)

    fun applyUploadedAvatar(user: ResponseUploadPic?) {
        if (user != null) {
            activity.userInfo.avatar = user.fileUrl
            // The avatar is persisted through the view model's updateUserInfo with the complete
            // userInfo object, not just the new URL.
            activity.mViewModel.updateUserInfo(activity.userInfo)
        }
    }
}
