/*
 * View model for the body-fat member settings screens. Each action runs in launchUI: it wraps a
 * repository call in request, then collects the returned flow with a collector that reacts to each
 * emitted result. The repository is created lazily on first use. mUserList is the list that
 * getMemberInfo reads by position. The LiveData fields and the dialog listener are exposed for the
 * screen to observe or set.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.resources2.LayoutIds
import app.resources2.StringRes
import app.log.text.StringResResolver
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.databinding.DialogSelectPhotoBinding
import com.caldatro.alnovan.ui.fatweight.api.FatWeightRepository
import com.caldatro.alnovan.ui.fatweight.data.UploadPicResult
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum
import com.caldatro.lib_common.base.BaseDialogFragment
import kotlinx.coroutines.flow.collect

/**
 * 描述 体脂类的属性设置相关页面
 *
 */
class WeightUserInfoVm(application: Application) : BaseViewModel(application) {
    // 请求结果
    val userListLiveData: MutableLiveData<List<WeightUserInfoEntity>> = MutableLiveData()

    // 用户状态变化
    val userStatusChangeLiveData: MutableLiveData<WeightUserStatusEnum> = MutableLiveData()

    // 公共方法外部调用
    internal val mWeightRepository: FatWeightRepository by lazy(WeightUserInfoVmMWeightRepositoryClosure2)

    /**
     * getMemberInfo indexes into this list, so a position only has meaning against the list's
     * current contents.
     */
    internal var mUserList: MutableList<WeightUserInfoEntity> = ArrayList() // 用户列表

    // 修改头像
    var dialogSelectListener: ((clickFlag: Int) -> Unit)? = null
    /**
     * Built on first access and then reused for the rest of this view model's life; the second
     * closure is handed this view model.
     */
    val selectPhotoDialog: BaseDialogFragment<DialogSelectPhotoBinding> by lazy {
        BaseDialogFragment(LayoutIds.dialog_select_photo, true, WeightUserInfoVmSelectPhotoDialogClosure2x1,
            WeightUserInfoVmSelectPhotoDialogClosure2x2(this))
    }
    val uploadPicLiveData = MutableLiveData<UploadPicResult>()

    /**
     * 获取用户列表
     */
    fun getMemberList(pageNo: Int) {

        // The request closure gets pageNo, and the collector handles every value the flow emits;
        // both are handed `this`.
        launchUI {
            val flow = request(doRequest = WeightUserInfoVmGetMemberListClosure1x1(this, pageNo))
            flow.collect(WeightUserInfoVmGetMemberListInvokeSuspendInlinedCollectClosure1x1(this))
        }

    }

    /**
     * 获取用户信息
     */
    fun getMemberInfo(position: Int): WeightUserInfoEntity? {
        // A position outside the list returns null.
        if (position < 0 || position >= mUserList.size) return null
        // Example: with three members, positions 0 to 2 return an entry, while -1 or 3 were
        // already turned away with null above.
        return mUserList[position]
    }

    /**
     * 更新添加
     */
    fun addWeightMember(weightUserInfo: WeightUserInfoEntity) {
        launchUI {
            val result = request {
                mWeightRepository.addWeightMemberInfo(weightUserInfo)
            }
            // Runs once per emitted value; each one sets the add-success toast and then sets
            // dismissDialog to null, in that order.
            result.collect {
                uiBehaviour.toastEvent.value =
                    StringResResolver.getString(StringRes.my_fat_weight_add_success)
                uiBehaviour.dismissDialog.value = null
            }
        }

    }

    /**
     * 删除
     */
    fun deleteWeightMember(userInfoEntity: WeightUserInfoEntity) {
        // The entity and this view model go to a separate closure class, and all request and
        // collect handling happens inside it.
        launchUI(block = WeightUserInfoVmDeleteWeightMemberClosure(userInfoEntity, this))

    }

    /**
     * 从列表删除
     */
    fun deleteWeightMemberFromList(userInfoEntity: WeightUserInfoEntity) {
        launchUI(block = WeightUserInfoVmDeleteWeightMemberFromListClosure(userInfoEntity, this))

    }

    /**
     * 更新
     */
    fun updateWeightMember(weightUserInfo: WeightUserInfoEntity) {
        // Unlike the get-list collector, the update collector is also given weightUserInfo along
        // with `this`.
        launchUI {
            val result = request(doRequest = WeightUserInfoVmUpdateWeightMemberClosure1x1(this, weightUserInfo))
            result.collect(WeightUserInfoVmUpdateWeightMemberInvokeSuspendInlinedCollectClosure1x1(this, weightUserInfo))
        }

    }

    /**
     * 上传头像
     */
    fun uploadWeightUserPhoto(filePath: String) {
        launchUI {
            // Passes true as the first argument to request, where the other calls leave that
            // argument at its default.
            val result = request(true, WeightUserInfoVmUploadWeightUserPhotoClosure1x1(this, filePath))
            result.collect(WeightUserInfoVmUploadWeightUserPhotoInvokeSuspendInlinedCollectClosure1x1(this))
        }
    }


    companion object {
        const val TAG = "WeightUserInfoVm"
    }


}
