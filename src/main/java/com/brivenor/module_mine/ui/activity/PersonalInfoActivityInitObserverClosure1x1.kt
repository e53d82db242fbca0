/*
 * When an observed user value arrives, a null value is ignored; otherwise the user is saved on the
 * activity and only then is its current data refreshed.
 */
package com.brivenor.module_mine.ui.activity

import com.caldatro.lib_common.bean.UserInfoBean

class PersonalInfoActivityInitObserverClosure1x1(
    private val activity: PersonalInfoActivity
) : (UserInfoBean?) -> Unit {
    override fun invoke(user: UserInfoBean?) = saveAndRefresh(user)

    fun saveAndRefresh(user: UserInfoBean?) {
        if (user != null) {
            activity.saveUserInfo(user)
            activity.updateCurrentData()
        }
    }
}
