/*
 * Publishes the member id of a changed weight user through one lazily created, app-wide LiveData,
 * with the change kind stored beside it.
 */
package com.caldatro.alnovan.ui.fatweight.data.live

import androidx.lifecycle.MutableLiveData
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum

/**
 * 数据同步，通知
 */
class WeightUserInfoLiveData private constructor() : MutableLiveData<String>() {
    companion object {
        val instance: WeightUserInfoLiveData by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WeightUserInfoLiveData() }
    }


    var mChangeType: WeightUserStatusEnum? = null


    /**
     * The kind is set before value, so observers notified by the assignment read the matching
     * kind; call on the main thread.
     */
    fun setUserInfoChanged(changeType: WeightUserStatusEnum, memberId: String?) {
        mChangeType = changeType
        value = memberId
    }
}
