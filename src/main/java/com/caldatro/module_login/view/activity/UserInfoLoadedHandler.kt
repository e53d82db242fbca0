/*
 * Picks the next screen once the user's info loads. A profile without a nickname goes to
 * PersonalInfoPhotoActivity; otherwise it goes home through an ARouter path. This screen then
 * closes.
 */
package com.caldatro.module_login.view.activity

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.caldatro.lib_common.bean.UserInfoBean

class UserInfoLoadedHandler(private val owner: VerificationCodeActivity) : (UserInfoBean?) -> Unit {
    fun onUserInfoLoaded(bean: UserInfoBean?) {
        bean?.let {
            with(owner) {
                // StringUtils.isEmpty treats both null and "" as empty.
                if (StringUtils.isEmpty(it.nickName)) {
                    startActivity(Intent(mContext, PersonalInfoPhotoActivity::class.java))
                } else {
                    ARouter.getInstance()
                        .build("/app/HomeActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
                // Runs after either branch, but a null bean skips everything and leaves this
                // screen open.
                finish()
            }
        }
    }

    override fun invoke(p1: UserInfoBean?) = onUserInfoLoaded(p1)
}
