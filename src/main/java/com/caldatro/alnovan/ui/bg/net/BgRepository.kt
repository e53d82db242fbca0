/*
 * Fetches the background-run permission content list: the service is built once per repository,
 * and each call passes the request map through the base class's executeHttp wrapper.
 */
package com.caldatro.alnovan.ui.bg.net

import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

import app.common.MmkvStore

class BgRepository : BaseRepository() {
    /**
     * The domain is read from MmkvStore when the repository is constructed, so a later change to
     * "country_domain" reaches only repositories created afterwards.
     */
    private val mService = RetrofitClient.getService(
        ApiService::class.java,
        MmkvStore.getString("country_domain")
    )

    suspend fun getNewAppBgRunContent(map: Map<String, Any>) =
        executeHttp {
            mService.getNewAppBgRunContent(map)
        }


}
