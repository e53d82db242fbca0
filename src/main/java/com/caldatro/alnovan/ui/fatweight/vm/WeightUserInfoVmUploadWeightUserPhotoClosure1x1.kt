/*
 * A suspend function object that, when invoked, returns the view model repository's photo-upload
 * Flow for the captured filePath.
 */
package com.caldatro.alnovan.ui.fatweight.vm

import com.caldatro.alnovan.ui.fatweight.data.UploadPicResult
import kotlinx.coroutines.flow.Flow

class WeightUserInfoVmUploadWeightUserPhotoClosure1x1(val viewModel: WeightUserInfoVm, val filePath: String) :
  suspend () -> Flow<UploadPicResult> {
  override suspend fun invoke(): Flow<UploadPicResult>{
    return viewModel.mWeightRepository.uploadPhoto(filePath)
  }
}
