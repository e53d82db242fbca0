/*
 * Fetches GPS track download links from the server and then downloads files by URL.
 */
package com.caldatro.module_home.repository

import app.network.ApiResponse2
import app.gps.GpsRequest
import app.gps.GpsResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface GpsService {
    //获取gps轨迹数据下载链接
    @POST("app/gps/data")
    @Headers("NeedToken: true")
    suspend fun getGpsData(@Body gpsRequest: GpsRequest): ApiResponse2<List<GpsResponse>>

    //下载文件
    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
}
