/*
 * Holds the unassigned weight records for the member given to initData, with page counters and
 * LiveData outputs for the screen. Each action starts a coroutine with launchUI, builds a flow
 * with request and collects it, with a catch stage on every chain except the save. initData must
 * run before clearAllUnKnowWeight, which reads mCurrentUserInfo. Clearing empties the local list,
 * republishes it and sets hasUnKnowListChanged.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.resources2.StringRes
import app.log.text.StringResResolver
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository
import com.caldatro.alnovan.ui.fatweight.data.UnKnownWeightEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class UnKnownWeightVm(application: Application) : BaseViewModel(application) {

    /**
     * Both counters start at 0, so isLoadEnable returns false until they are set.
     */
    internal var mCurrentPageNo = 0
    internal var mTotalPageNo = 0
    /**
     * Null until initData runs, and clearAllUnKnowWeight needs it to be non-null.
     */
    internal var mCurrentUserInfo: WeightUserInfoEntity? = null

    internal val mWeightRepository: FatWeightRepository by lazy(UnKnownWeightVmMWeightRepositoryClosure2)
    /**
     * The same list instance is published into weightListLiveData when clearing.
     */
    var unKnownWeightDataList: MutableList<UnKnownWeightEntity> = mutableListOf()

    val weightListLiveData = MutableLiveData<List<UnKnownWeightEntity>>()
    val userListLiveData = MutableLiveData<List<WeightUserInfoEntity>>()

    /**
     * Signals that the list of unknown weight records has changed.
     * */
    val hasUnKnowListChanged = MutableLiveData<Boolean>()

    fun getMemberList() {
        launchUI {
            request(doRequest = UnKnownWeightVmGetMemberListClosure1x1(this@UnKnownWeightVm))
                .catch(UnKnownWeightVmGetMemberListClosure1x2(this@UnKnownWeightVm))
                .collect(UnKnownWeightVmGetMemberListInvokeSuspendInlinedCollectClosure1x1(this@UnKnownWeightVm))
        }
    }

    /**
     * Stores the member, then asks for page 1 of its records.
     */
    fun initData(userInfoEntity: WeightUserInfoEntity?) {
        mCurrentUserInfo = userInfoEntity
        getUnKnownWeightList(1)
    }

    private fun getUnKnownWeightList(pageNo: Int) {
        launchUI {
            request(true, UnKnownWeightVmGetUnKnownWeightListClosure1x1(this@UnKnownWeightVm, pageNo))
                .catch(UnKnownWeightVmGetUnKnownWeightListClosure1x2(this@UnKnownWeightVm))
                .collect(UnKnownWeightVmGetUnKnownWeightListInvokeSuspendInlinedCollectClosure1x1(this@UnKnownWeightVm))
        }
    }

    fun isLoadEnable(): Boolean {
        // For example, page 2 of 3 gives true, and page 3 of 3 gives false.
        return mCurrentPageNo < mTotalPageNo
    }

    fun updateMemberWeightData(unKnownWeightEntity: UnKnownWeightEntity, weightUserInfo: WeightUserInfoEntity) {
        launchUI(block = UnKnownWeightVmUpdateMemberWeightDataClosure(unKnownWeightEntity, weightUserInfo, this))
    }

    internal fun saveUnKnownWeight(weightUserInfo: WeightUserInfoEntity, unKnownWeightEntity: UnKnownWeightEntity) {
        launchUI {
            // Unlike the other requests, this chain has no catch stage before collect.
            request(true, UnKnownWeightVmSaveUnKnownWeightClosure1x1(weightUserInfo, this@UnKnownWeightVm, unKnownWeightEntity))
                .collect(UnKnownWeightVmSaveUnKnownWeightInvokeSuspendInlinedCollectClosure1x1(this@UnKnownWeightVm, weightUserInfo, unKnownWeightEntity))
        }
    }

    internal fun updateWeightValue2UserInfo(weightUserInfo: WeightUserInfoEntity, weightValue: Int) {
        // Only the member whose isMain is 1 has the new weight copied into the logged-in
        // user's profile. Other members leave it unchanged.
        if (weightUserInfo.isMain == 1) {
            UserInfoManager.getInstance().getUserInfo()?.apply {
                // Integer division drops the remainder, so a weightValue of 72500 becomes "72".
                this.weight = (weightValue / 1000).toString()
            }
        }
    }

    /**
     * 删除未绑定的体重数据
     * */
    fun deleteUnKnowWeight(deleteWeightList: List<UnKnownWeightEntity>) {
        launchUI(block = UnKnownWeightVmDeleteUnKnowWeightClosure(deleteWeightList, this))
    }

    fun clearAllUnKnowWeight() {
        launchUI {
            request {
                // If initData was never called, the !! throws a NullPointerException here.
                mWeightRepository.deleteAllUnKnownWeight(mCurrentUserInfo?.memberId!!)
            }.catch {
                handleRequestError(it)
            }.collect {
                uiBehaviour.toastEvent.value = StringResResolver.getString(StringRes.my_fat_weight_delete_success)

                // The list is cleared before it is published, so observers receive an empty list.
                unKnownWeightDataList.clear()


                weightListLiveData.value = unKnownWeightDataList



                hasUnKnowListChanged.value = true
            }
        }
    }

    fun loadMoreUnKnownWeightData() {
        // Asks for the page after the current one, so after page 2 it asks for page 3.
        getUnKnownWeightList(mCurrentPageNo + 1)
    }


    companion object {
        private const val TAG = "UnKnownWeightVm"
        private const val PAGE_SIZE = 10

    }
}
