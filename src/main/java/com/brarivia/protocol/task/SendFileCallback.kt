package com.brarivia.protocol.task

interface SendFileCallback {

    /**
     * 任务进度回调
     * @param progress 进度
     */
    fun onProgress(progress: Int)

}
