package com.caldatro.alnovan.ui.bg.net

import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData
import com.brarivia.lib_base.entity.ApiLsResponse

import retrofit2.http.Body
import retrofit2.http.POST

/** Map bodies are declared without wildcards, which Retrofit refuses in a parameter type. */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Posts the request map as the JSON body; the response wraps a list of background-run
     * permission items.
     */
    @POST("app/h5Content/getContentItemsKey")
    suspend fun getNewAppBgRunContent(@Body body: Map<String, Any>):ApiLsResponse<List<BgRunPermissionListData>>

}
