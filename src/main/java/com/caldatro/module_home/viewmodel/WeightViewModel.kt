/*
 * Builds a partial profile-update request from whichever arguments differ from their defaults and
 * passes it to a HomeRepository that is created on first use.
 */
package com.caldatro.module_home.viewmodel

import android.app.Application

import androidx.collection.ArrayMap

import com.caldatro.module_home.repository.HomeRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class WeightViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The repository is only constructed the first time getRepository is read, so a view model
     * that never calls customerUpdateInfo never creates one.
     */
    private val repository: Lazy<HomeRepository> = lazy{
        HomeRepository()
    }
    private val getRepository: HomeRepository
        get() = repository.value

    /**
     * 更新个人信息
     */
    suspend fun customerUpdateInfo(
        nickName : String? = "",
        avatar : String? = "",
        sex : Int = 0,
        stature : Int = 0,
        currentWeight : Float = 0f,
        stepTarget : String? = "",
        kcalTarget : String? = "",
        sportTimeTarget : String? = "",
        birth : Long = 0L
    ): ApiLsResponse<String> {
        // Only fields with a real value become keys. Null, empty strings and zero numbers are all
        // left out, so sex = 0 produces no "sex" entry at all.
        val map= ArrayMap<String,Any>()
        nickName?.let {
            if (nickName.isNotEmpty()) map["nickName"]=nickName
        }
        avatar?.let {
            if (avatar.isNotEmpty()) map["avatar"]=avatar
        }
        if (sex!=0) map["sex"]=sex
        if (stature!=0) map["stature"]=stature
        if (currentWeight!=0f) map["currentWeight"]=currentWeight
        stepTarget?.let {
            if (stepTarget.isNotEmpty()) map["stepTarget"]=stepTarget
        }
        kcalTarget?.let {
            if (kcalTarget.isNotEmpty()) map["kcalTarget"]=kcalTarget
        }
        sportTimeTarget?.let {
            if (sportTimeTarget.isNotEmpty()) map["sportTimeTarget"]=sportTimeTarget
        }
        if (birth!=0L) map["birth"]=birth
        // If every argument is left at its default, the map passed on here is empty.
        return getRepository.customerUpdateInfo(map)
    }

}
