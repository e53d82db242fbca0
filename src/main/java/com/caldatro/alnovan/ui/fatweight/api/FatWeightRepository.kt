/*
 * Wraps a network service for weight members, weight records, reports, chart data, unassigned
 * ("unknown") weights and photo uploads. Each method builds its request parameters (a plain map, a
 * JSON body from JsonBodies, a Gson body or a multipart part) inside a flow builder, so the
 * request is only made when the flow is collected, and a new request is made on each collection.
 * It then checks the business code and either emits the response data or, for write calls,
 * RepositoryResult.Success(null). Every method shares the single service instance held by the
 * repository.
 */
package com.caldatro.alnovan.ui.fatweight.api

import app.common.MmkvStore
import app.log.DateUtils
import app.log.LogWrapper
import app.network.JsonBodies
import com.google.gson.Gson
import com.caldatro.alnovan.net.error.ResponseThrowable
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightListEntity
import com.caldatro.alnovan.ui.fatweight.data.UploadPicResult
import com.caldatro.alnovan.ui.fatweight.data.WeightChartEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightRecordEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightReportEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUploadEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Every call returns a cold flow that runs the request on Dispatchers.IO when collected. A
 * response that fails matchesCode with code 0 is thrown as ResponseThrowable, so collectors must catch it
 * rather than wait for an error value.
 */
class FatWeightRepository {

    companion object {
        private const val TAG = "FatWeightRepository"

        /**
         * The business code that matchesCode is checked against in every call; any other code means
         * failure, whatever the HTTP status was.
         */
        private const val HTTP_SUCCESS_CODE = 0
    }

    /**
     * Built once, when the repository is constructed, from the "country_domain" value stored at
     * that moment. A later change to that stored domain does not reach an existing repository
     * instance; only a newly created one picks it up.
     */
    internal val mFatWeightService: FatWeightService = FatWeightRetrofitClient.getService(
        FatWeightService::class.java,
        MmkvStore.getString("country_domain")
    )

    suspend fun getMainMemberInfo(): Flow<WeightUserInfoEntity?> {
        return flow {
            // flowOn applies to everything upstream of it, so this logs an IO worker thread rather
            // than the collector's thread. That makes it a quick check that the dispatcher switch
            // took effect.
            LogWrapper.logDebug(TAG, "workThread is ${Thread.currentThread()}")
            val response = mFatWeightService.initWeightMainMember()
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                // The element type is nullable, so a success with null data still emits one null.
                // This differs from uploadPhoto, where a null on success emits nothing at all.
                emit(response.data)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * pageSize defaults to 10 when the caller leaves it out. pageNo is passed through unchanged,
     * so its numbering base is whatever the service expects.
     */
    suspend fun getWeightMemberList(
        pageNo: Int,
        pageSize: Int = 10
    ): Flow<List<WeightUserInfoEntity>> {
        return flow {
            val response = mFatWeightService.getMemberList(pageNo, pageSize)
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                // Only the list field of the page is emitted; any other fields the page carries
                // are dropped here.
                val userList = response.data.list
                emit(userList)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getWeightUserInfo(memberId: String): Flow<WeightUserInfoEntity> {
        return flow {
            // The member id is sent as a single-entry map keyed "memberId".
            val response = mFatWeightService.getMemberInfo(mapOf("memberId" to memberId))
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                emit(response.data)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun addWeightMemberInfo(userInfoEntity: WeightUserInfoEntity): Flow<RepositoryResult<Any?>> {
        return flow {
            val response = mFatWeightService.addWeightMember(userInfoEntity)
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                // Write calls discard any response data and emit Success(null), so a collector
                // learns only that the call succeeded.
                val result = RepositoryResult.Success(null)
                emit(result)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun updateWeightMemberInfo(userInfoEntity: WeightUserInfoEntity): Flow<RepositoryResult<Any?>> {
        return flow {
            val response = mFatWeightService.updateWeightMember(userInfoEntity)
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                val result = RepositoryResult.Success(null)
                emit(result)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun deleteWeightMember(memberId: String): Flow<RepositoryResult<Any?>> = flow {
        // Unlike the getters, which pass raw maps, this sends the member id as a JSON body built
        // by JsonBodies.
        val response = mFatWeightService.deleteWeightMember(JsonBodies.buildParamsBody(mutableMapOf("memberId" to memberId)))
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            val result = RepositoryResult.Success(null)
            emit(result)
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * The caller builds the RequestBody, and it is passed through untouched, so its content and
     * media type are entirely the caller's responsibility.
     */
    suspend fun updateWeightTarget(uploadParams: RequestBody): Flow<RepositoryResult<Any?>> =
        flow {
            val response = mFatWeightService.updateMemberWeightTarget(uploadParams)

            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                val result = RepositoryResult.Success(null)
                emit(result)
            } else {
                throw ResponseThrowable(response)
            }

        }.flowOn(Dispatchers.IO)

    suspend fun updateMemberWeightData(
        weight: WeightUploadEntity
    ): Flow<RepositoryResult<Any?>> =
        flow {
            val response = mFatWeightService.updateWeightData(weight)

            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                val result = RepositoryResult.Success(null)
                emit(result)
            } else {
                throw ResponseThrowable(response)
            }

        }.flowOn(Dispatchers.IO)

    /**
     * File(filePath) does not check that the file exists. OkHttp's asRequestBody opens the file
     * only when the body is written, so a missing file fails during the request, on the IO thread,
     * and reaches the collector as an exception.
     */
    suspend fun uploadPhoto(filePath: String): Flow<UploadPicResult> = flow {
        val uploadFile = File(filePath)
        val uploadTempParams = MultipartBody.Part.createFormData(
            "file",
            uploadFile.name,
            uploadFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )

        // A success with null data emits nothing, so the flow completes empty; a failure always
        // throws, with or without data.
        val uploadResponse = mFatWeightService.uploadFile(uploadTempParams)

        // data is read before the code is checked but is used only in the success branch.
        val responseData = uploadResponse.data

        if (uploadResponse.matchesCode(HTTP_SUCCESS_CODE)) {
            if (responseData != null) {
                emit(responseData)
            }
        } else {
            throw ResponseThrowable(uploadResponse)
        }

    }.flowOn(Dispatchers.IO)

    /**
     * Emits response.data as it stands, which the nullable element type allows to be null.
     */
    suspend fun getMemberRecentWeight(memberId: String): Flow<WeightRecordEntity?> = flow {
        val response = mFatWeightService.getRecentWeight(mapOf("memberId" to memberId))
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getMemberRecentWeightReport(
        memberId: String,
        weightId: String?
    ): Flow<WeightReportEntity> = flow {
        // Adds the weightId key only when it is present: ("m1", null) sends {memberId=m1}, while
        // ("m1", "w9") sends {memberId=m1, weightId=w9}.
        val response = mFatWeightService.getRecentReport(if (weightId != null) mapOf("memberId" to memberId, "weightId" to weightId) else mapOf("memberId" to memberId))
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getWeightChartData(memberId: String): Flow<WeightChartEntity> =
        flow {
            // The member id is sent as a single-entry map, and the chart entity is emitted as the
            // service returns it.
            val response = mFatWeightService.getWeightChartData(mapOf("memberId" to memberId))
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                emit(response.data)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * 获取历史数据的所有日期
     */
    suspend fun getWeightRecordDateList(
        memberId: String,
        startDate: Long,
        endDate: Long
    ): Flow<List<String>> = flow {
        // The time zone is read when the flow is collected, not when this method is called, so a
        // flow collected later uses the time zone current at that point. Both dates go into the
        // body as Long values alongside the member id.
        val response =
            mFatWeightService.getWeightRecordCalendar(
                JsonBodies.buildParamsBody(mapOf("startDate" to startDate, "endDate" to endDate, "memberId" to memberId, "timeZone" to DateUtils.getCurrentTimeZone()))
            )
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            emit(response.data)
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 根据日期获取历史数据
     *
     * @param queryDate timestamp
     */
    suspend fun getWeightRecordListByDate(
        memberId: String,
        queryDate: Long,
    ): Flow<MutableList<WeightHistoryEntity>> =
        flow {
            // queryDate goes into the body under the key "currDate". As in the date-list call, the
            // time zone is taken at collection time.
            val response =
                mFatWeightService.getWeightHistoryByDate(
                    JsonBodies.buildParamsBody(mapOf("memberId" to memberId, "currDate" to queryDate, "timeZone" to DateUtils.getCurrentTimeZone()))
                )
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                // The list is copied into a new mutable list, so changes the caller makes never
                // touch the list held by the response.
                emit(response.data.toMutableList())
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)

    suspend fun uploadWeightData(weightUploadList: MutableList<WeightUploadEntity>): Flow<RepositoryResult<Any?>> =
        flow {
            // The list is wrapped under a "data" key and serialized with a new Gson instance on
            // each collection. For example, two entries become {"data":[{...},{...}]}, sent as
            // UTF-8 JSON.
            val map = mutableMapOf<String, Any?>("data" to weightUploadList)
            val uploadParams = Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            // This is the same service call used by uploadWeightDataByUser; the only difference is
            // that here the repository builds the body instead of the caller.
            val uploadResponse = mFatWeightService.uploadWeightDataByUser(uploadParams)
            if (uploadResponse.matchesCode(HTTP_SUCCESS_CODE)) {
                val result = RepositoryResult.Success(null)
                emit(result)
            } else {
                throw ResponseThrowable(uploadResponse)
            }
        }.flowOn(Dispatchers.IO)

    /**
     * The caller must supply the complete body, including any "data" wrapping, because nothing is
     * added to it here.
     */
    suspend fun uploadWeightDataByUser(uploadParams: RequestBody): Flow<RepositoryResult<Any?>> =
        flow {

            val response = mFatWeightService.uploadWeightDataByUser(uploadParams)

            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                val result = RepositoryResult.Success(null)
                emit(result)
            } else {
                throw ResponseThrowable(response)
            }

        }.flowOn(Dispatchers.IO)

    suspend fun deleteAllUnKnownWeight(memberId: String): Flow<RepositoryResult<Any?>> = flow {
        // Removes by member id alone, sent as a single-entry map, rather than by a list of weight
        // ids.
        val response = mFatWeightService.deleteAllUnKnownWeight(mapOf("memberId" to memberId))
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            val result = RepositoryResult.Success(null)
            emit(result)
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun deleteUnKnownWeight(weightIdList: List<String>): Flow<RepositoryResult<Any?>> = flow {
        // The ids are sent as a list under "weightIds". An empty list still sends a request; what
        // the server does with it depends on the server.
        val response = mFatWeightService.deleteUnKnownWeight(mapOf("weightIds" to weightIdList))
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            emit(RepositoryResult.Success(null))
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun saveUnKnownWeight(
        memberId: String,
        weightId: String
    ): Flow<RepositoryResult<Any?>> = flow {
        // Sends the member id, the weight id and the collection-time time zone as one JSON body.
        val response = mFatWeightService.saveUnKnownWeight(JsonBodies.buildParamsBody(mapOf("memberId" to memberId, "weightId" to weightId, "timeZone" to DateUtils.getCurrentTimeZone())))
        if (response.matchesCode(HTTP_SUCCESS_CODE)) {
            emit(RepositoryResult.Success(null))
        } else {
            throw ResponseThrowable(response)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike getWeightMemberList, neither paging argument has a default here, so callers must give
     * both.
     */
    suspend fun getUnKnownWeightList(pageNo: Int, pageSize: Int): Flow<UnKnownWeightListEntity> =
        flow {
            // The current time zone is the only extra parameter and goes to the service as a third
            // argument, separate from the paging values.
            val map: MutableMap<String, String> = mutableMapOf(
                "timeZone" to DateUtils.getCurrentTimeZone()
            )
            val response = mFatWeightService.getUnKnownWeightList(pageNo, pageSize, map)
            if (response.matchesCode(HTTP_SUCCESS_CODE)) {
                emit(response.data)
            } else {
                throw ResponseThrowable(response)
            }
        }.flowOn(Dispatchers.IO)
}
