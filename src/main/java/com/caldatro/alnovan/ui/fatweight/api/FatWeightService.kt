/*
 * Declares suspend Retrofit POST endpoints for weight records, reports, family members, unclaimed
 * weights and avatar upload, each returning its payload inside ApiResponse2. Callers use the
 * implementation exposed as FatWeightRetrofitClient.service, so every relative path resolves
 * against the domain that client was built with. Bodies come in three forms: typed entities, maps
 * serialized by the converter, and prebuilt RequestBody values that Retrofit sends as given.
 */
package com.caldatro.alnovan.ui.fatweight.api

import app.network.ApiResponse2
import com.caldatro.alnovan.bean.NoDataBean
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightListEntity
import com.caldatro.alnovan.ui.fatweight.data.UploadPicResult
import com.caldatro.alnovan.ui.fatweight.data.WeightChartEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightRecordEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightReportEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUploadEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserListEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Every call except uploadFile carries the "NeedToken: true" header; uploadFile declares no
 * headers. Map bodies are declared without wildcards, which Retrofit refuses in a parameter type.
 */
@JvmSuppressWildcards
interface FatWeightService {

    /**
     * With no argument the body is an empty map; getWeightChartData, getMemberList and
     * initWeightMainMember have the same default.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/weight/recent")
    suspend fun getRecentWeight(@Body params: Map<String, Any?> = mutableMapOf()): ApiResponse2<WeightRecordEntity>

    @Headers("NeedToken: true")
    @POST("app/fat/weight/update")
    suspend fun updateWeightData(@Body params: WeightUploadEntity): ApiResponse2<NoDataBean>

    @Headers("NeedToken: true")
    @POST("app/fat/weight/report")
    suspend fun getRecentReport(@Body params: Map<String, Any?>): ApiResponse2<WeightReportEntity>

    @Headers("NeedToken: true")
    @POST("app/fat/weight/recent/history")
    suspend fun getWeightChartData(@Body params: Map<String, Any?> = mutableMapOf()): ApiResponse2<WeightChartEntity>

    /**
     * pageNo and pageSize fill the URL path segments, so paging lives in the URL while the body is
     * a separate map, empty by default.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/member/list/{pageNo}/{pageSize}")
    suspend fun getMemberList(
        @Path("pageNo") pageNo: Int,
        @Path("pageSize") pageSize: Int,
        @Body params: Map<String, String> = mutableMapOf()
    ): ApiResponse2<WeightUserListEntity>

    @Headers("NeedToken: true")
    @POST("app/fat/member/buildMainMember")
    suspend fun initWeightMainMember(@Body params: Map<String, String> = mutableMapOf()): ApiResponse2<WeightUserInfoEntity>

    @Headers("NeedToken: true")
    @POST("app/fat/member/findById")
    suspend fun getMemberInfo(@Body params: Map<String, Any?>): ApiResponse2<WeightUserInfoEntity>

    /**
     * Edit and add both send a whole WeightUserInfoEntity, the same type getMemberInfo returns, so
     * a fetched member can be changed and sent back.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/member/editMember")
    suspend fun updateWeightMember(@Body params: WeightUserInfoEntity): ApiResponse2<NoDataBean>

    @Headers("NeedToken: true")
    @POST("app/fat/member/addMember")
    suspend fun addWeightMember(@Body params: WeightUserInfoEntity): ApiResponse2<NoDataBean>

    /**
     * A RequestBody is posted unchanged, so the caller chooses content type and field names;
     * setManualWeight, setTargetWeight, both calendar calls and claimWeight take their bodies the
     * same way.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/member/delMember")
    suspend fun deleteWeightMember(@Body params: RequestBody): ApiResponse2<NoDataBean>

    @Headers("NeedToken: true")
    @POST("app/fat/member/setManualWeight")
    suspend fun uploadWeightDataByUser(@Body params: RequestBody):ApiResponse2<NoDataBean>

    @Headers("NeedToken: true")
    @POST("app/fat/member/setTargetWeight")
    suspend fun updateMemberWeightTarget(@Body params: RequestBody):ApiResponse2<NoDataBean>

    /**
     * The payload is a plain list of strings, passed on in whatever format the server sends.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/weight/calendar")
    suspend fun getWeightRecordCalendar(@Body params: RequestBody):ApiResponse2<List<String>>

    @Headers("NeedToken: true")
    @POST("app/fat/weight/calendar/weights")
    suspend fun getWeightHistoryByDate(@Body params: RequestBody):ApiResponse2<List<WeightHistoryEntity>>

    /**
     * Unlike getMemberList, this body map has no default, so every caller must supply one, even
     * when it is empty.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/weight/unclaimeds/{pageNo}/{pageSize}")
    suspend fun getUnKnownWeightList(
        @Path("pageNo") pageNo: Int,
        @Path("pageSize") pageSize: Int,
        @Body params: Map<String,String>
    ): ApiResponse2<UnKnownWeightListEntity>

    @Headers("NeedToken: true")
    @POST("app/fat/weight/claimWeight")
    suspend fun saveUnKnownWeight(@Body params: RequestBody):ApiResponse2<NoDataBean>

    @Headers("NeedToken: true")
    @POST("app/fat/weight/clearWeight")
    suspend fun deleteUnKnownWeight(@Body params: Map<String, Any?>):ApiResponse2<NoDataBean>

    /**
     * The payload is typed Any, so callers can act on the response wrapper but get no typed data.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/weight/clearAllWeight")
    suspend fun deleteAllUnKnownWeight(@Body params: Map<String, Any?>):ApiResponse2<Any>

    /**
     * Sends a single multipart part to a fixed folder path.
     */
    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadFile(@Part body: MultipartBody.Part): ApiResponse2<UploadPicResult>

    /**
     * The only map body declared as MutableMap; the converter serializes it like the read-only
     * maps.
     */
    @Headers("NeedToken: true")
    @POST("app/fat/weight/upload")
    suspend fun uploadWeightData(@Body params: MutableMap<String,Any?>): ApiResponse2<NoDataBean>
}
