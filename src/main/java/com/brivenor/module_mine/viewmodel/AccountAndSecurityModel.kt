/*
 * Exposes account binding state to the UI. getBindInfo, bindAccount and unBindAccount each build a
 * parameter map, run the repository call through BaseViewModel's launchWithLoading, and on success
 * write the result into their own StateLiveData for observers. verifyCredential instead is a
 * suspend function that returns the raw ApiLsResponse from repository.register, so the caller
 * handles success and failure itself. One lazily created repository serves every call.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.repository.AccountRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData

class AccountAndSecurityModel(application: Application) : BaseViewModel(application) {

    val bindInfoLiveData = StateLiveData<ResponseBindInfo>()
    val bindResult = StateLiveData<String>()
    val unbindResult = StateLiveData<String>()

    private val repository: AccountRepository by lazy {
        AccountRepository()
    }

    fun getBindInfo() {
        // The request carries an empty map, so no parameters are sent. Unlike the other launches
        // here, this one passes true as the first argument.
        launchWithLoading(true, block = {
            repository.getAccountBindInfo(hashMapOf())
        }, success = {
            bindInfoLiveData.value = it
        })
    }

    fun bindAccount(bindType: String, credential: String) {
        val map = hashMapOf<String, Any>(
            "bindType" to bindType,
            "credential" to credential
        )
        launchWithLoading(block = {
            repository.bindAccount(map)
        }, success = {
            bindResult.value = it
        })
    }

    suspend fun verifyCredential(
        signType: String,
        credential: String,
        countryCode: String,
        deviceId: String
    ): ApiLsResponse<String> {
        // Every value is a String, so this map is String to String, unlike the String-to-Any maps
        // in the other methods.
        val map = arrayMapOf(
            "signType" to signType,
            "credential" to credential,
            "countryCode" to countryCode,
            "deviceId" to deviceId
        )
        return repository.register(map)
    }

    fun unBindAccount(bindType: String) {
        val map = hashMapOf<String, Any>(
            "bindType" to bindType
        )
        launchWithLoading(block = {
            repository.unBindAccount(map)
        }, success = {
            unbindResult.value = it
        })
    }

}
