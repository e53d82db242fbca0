/*
 * Forwards file-transfer percentages to LanguageViewModel.progress with postValue, so any thread
 * may call it.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.task.SendFileCallback

class UploadProgressCallback(private val viewModel: LanguageViewModel) :
    SendFileCallback {
    override fun onProgress(percent: Int) {
        viewModel.progress.postValue(percent)
    }
}
