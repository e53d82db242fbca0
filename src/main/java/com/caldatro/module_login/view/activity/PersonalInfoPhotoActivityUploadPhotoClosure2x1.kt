/*
 * Logs a finished photo upload, then sends a profile update that sets the avatar to the returned
 * fileUrl. The cached avatar and the UserInfoUpdateEvent wait for that update's onSuccess, so they
 * only follow a completed second request.
 */
package com.caldatro.module_login.view.activity

import app.log.LogWrapper
import com.caldatro.alnovan.event.UserInfoUpdateEvent
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.observer.ResultBuilder
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect
import org.greenrobot.eventbus.EventBus

class PersonalInfoPhotoActivityUploadPhotoClosure2x1(
    private val builder: ResultBuilder<UploadPicBean>,
    private val activity: PersonalInfoPhotoActivity
) : (UploadPicBean?) -> Unit {
    override fun invoke(bean: UploadPicBean?) {
        LogWrapper.logDebug(builder.getLogTag(), "上传成功$bean")
        // A null bean stops after the log line, and no profile update is sent.
        bean?.let { uploadPicBean ->
            activity.run {
                // Upload returns a file URL first; this second request hands that URL to the view
                // model's profile update.
                launchAndCollect(true, {
                    mViewModel.updateProfile(avatar = uploadPicBean.fileUrl)
                }) {
                    // Uses the same fileUrl that was sent in the request, so the cache matches the
                    // value passed to updateProfile.
                    onSuccess = {
                        UserInfoManager.getInstance().getUserInfo()?.avatar = uploadPicBean.fileUrl
                        EventBus.getDefault().post(UserInfoUpdateEvent())
                    }
                }
            }
        }
    }
}
