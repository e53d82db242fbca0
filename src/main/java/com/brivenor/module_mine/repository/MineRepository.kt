/*
 * Wraps this module's network endpoints in suspend functions. Each one runs a single call on the
 * shared MineApiService inside executeHttp, which is inherited from BaseRepository and produces
 * the ApiLsResponse that is returned.
 */
package com.brivenor.module_mine.repository

import androidx.collection.ArrayMap
import app.common.MmkvStore
import net.jalvovia.config.EmptyOkHttpConfigA
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.brivenor.module_mine.net.MineApiService
import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class MineRepository : BaseRepository() {
    /**
     * Built once per repository instance from the "country_domain" store value read at
     * construction, so later changes to that key do not reach an existing instance.
     */
    val apiService =
        EmptyOkHttpConfigA.getService(
            MineApiService::class.java,
            MmkvStore.getString("country_domain")
        )

    suspend fun authDevice(params: MutableMap<String, Any>): ApiLsResponse<ResponseWechatQRCode> =
        executeHttp {
            apiService.authDevice(params)
        }

    suspend fun getUserInfo(): ApiLsResponse<UserInfoBean> {
        return executeHttp {
            // The user info request sends an empty parameter map.
            apiService.getUserInfo(ArrayMap())
        }
    }

    suspend fun updateUserInfo(params: Map<String, Any>): ApiLsResponse<String> {
        return executeHttp {
            apiService.updateUserInfo(params)
        }
    }


    suspend fun uploadFile(part: MultipartBody.Part): ApiLsResponse<ResponseUploadPic> {
        return executeHttp {
            apiService.uploadFile(part)
        }
    }

}
