/*
 * Takes each UploadPicResult from the photo-upload flow, logs it under the WeightUserInfoVm tag
 * and sets it on the view model's uploadPicLiveData.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import app.log.LogWrapper
import com.caldatro.alnovan.ui.fatweight.data.UploadPicResult
import kotlinx.coroutines.flow.FlowCollector

class WeightUserInfoVmUploadWeightUserPhotoInvokeSuspendInlinedCollectClosure1x1(val viewModel: WeightUserInfoVm) : FlowCollector<UploadPicResult> {
  override suspend fun emit(value: UploadPicResult) {
    LogWrapper.logDebug("WeightUserInfoVm", "uploadPicResult is $value")
    viewModel.uploadPicLiveData.value = value
  }
}
