/*
 * Builds profile requests for the UI layer. An image part goes straight to LoginRepository's
 * upload, and profile edits are cut down to a map of only the supplied fields before
 * LoginRepository.customerUpdateInfo sends it. Both calls share one repository, created on first
 * use.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.ArrayMap
import com.caldatro.module_login.bean.UploadPicBean
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class PersonalViewModel(application: Application) : BaseViewModel(application) {

    private val repository: LoginRepository by lazy { LoginRepository() }

    /**
     * 上传图片
     * @return ApiLsResponse<UploadPicBean>
     */
    suspend fun uploadPic(body: MultipartBody.Part): ApiLsResponse<UploadPicBean> =
        repository.uploadFile(body)

    suspend fun updateProfile(
        nickName: String? = "",
        avatar: String? = "",
        sex: Int = 0,
        stature: Int = 0,
        currentWeight: Float = 0f,
        stepTarget: String? = "",
        kcalTarget: String? = "",
        sportTimeTarget: String? = "",
        birth: Long = 0,
        age: Int = 0
    ): ApiLsResponse<String> {
        // Each default value (null or empty string, 0, 0f, 0L) means "leave unchanged", so its key
        // is left out, and none of these fields can be set to zero or blank here; for example
        // updateProfile(sex = 2, age = 30) sends only {sex=2, age=30}.
        val map = ArrayMap<String, Any>().apply {
            if (!nickName.isNullOrEmpty()) put("nickName", nickName)
            if (!avatar.isNullOrEmpty()) put("avatar", avatar)
            if (sex != 0) put("sex", sex)
            if (stature != 0) put("stature", stature)
            if (currentWeight != 0f) put("currentWeight", currentWeight)
            if (!stepTarget.isNullOrEmpty()) put("stepTarget", stepTarget)
            if (!kcalTarget.isNullOrEmpty()) put("kcalTarget", kcalTarget)
            if (!sportTimeTarget.isNullOrEmpty()) put(
                "sportTimeTarget",
                sportTimeTarget
            )
            if (birth != 0L) put("birth", birth)
            if (age != 0) put("age", age)
        }
        return repository.customerUpdateInfo(map)
    }
}
