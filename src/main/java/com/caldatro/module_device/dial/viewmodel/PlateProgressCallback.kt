/*
 * Reports file-send progress to the model's progress holder, and postValue lets onProgress be
 * called from a background thread.
 */
package com.caldatro.module_device.dial.viewmodel

import com.brarivia.protocol.task.SendFileCallback

internal class PlateProgressCallback(
    private val model: DialDetailViewModel
) : SendFileCallback {
    override fun onProgress(progress: Int) {
        this@PlateProgressCallback.model.progress.postValue(progress)
    }
}
