/*
 * Fetches a member's recent weight report and publishes it to observers through LiveData.
 * setCurrentWeightInfo stores the member id and weight id, which getWeightReport later passes to
 * the repository. Each emitted report is republished as a copy with its entries ordered by
 * dataType.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository
import com.caldatro.alnovan.ui.fatweight.data.WeightReportEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity

import kotlinx.coroutines.flow.collect

class WeightReportVm(application: Application) : BaseViewModel(application) {
    private var mCurrentWeightInfo: WeightUserInfoEntity? = null
    private val mWeightRepository: FatWeightRepository by lazy { FatWeightRepository() }
    private var mCurrentUserMemberId: String? = null
    private var mWeightId: String? = null
    var weightReportLiveData = MutableLiveData<WeightReportEntity>()


    /**
     * Call setCurrentWeightInfo first, with an entity whose memberId is non-null, because that id
     * is force-unwrapped here. mWeightId may be null.
     */
    fun getWeightReport() {
        launchUI {
            request(true, {
                mWeightRepository.getMemberRecentWeightReport(mCurrentUserMemberId!!, mWeightId)
            }).collect { weightReportEntity ->
                weightReportLiveData.value = weightReportEntity.copy(
                    reportList = weightReportEntity.reportList?.sortedBy { it.dataType })
            }
        }
    }

    /**
     * A null weightUserInfo also clears the stored member id.
     */
    fun setCurrentWeightInfo(weightUserInfo: WeightUserInfoEntity?, weightId: String?) {
        mCurrentWeightInfo = weightUserInfo
        mCurrentUserMemberId = mCurrentWeightInfo?.memberId
        mWeightId = weightId
    }

}
