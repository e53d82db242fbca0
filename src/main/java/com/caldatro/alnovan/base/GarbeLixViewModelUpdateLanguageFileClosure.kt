/*
 * Runs a language-file update on the watch by building a LANGUAGE send request from the given path
 * and the stored MTU size, running the query step through the view model's bleRequest, and passing
 * each emitted value to LanguageFileCollector.
 */
package com.caldatro.alnovan.base

import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.alnovan.bean.BigDataType
import com.brarivia.protocol.task.SendFileCallback

import app.prefs.watch.WatchPrefs

/** 语言文件更新：先查询手表上的文件状态，再由收集器决定是否发送 */
internal class GarbeLixViewModelUpdateLanguageFileClosure(
    private val model: GarbeLixViewModel,
    private val filePath: String,
    private val callback: SendFileCallback,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Without a control helper, it returns and nothing is queried or sent.
        val helper = model.mControlHelper ?: return
        val plateRequest = SendPlateRequest(
            dataType = BigDataType.LANGUAGE,
            filePath = filePath,
            mtuSize = WatchPrefs.getMtuSize(),
        )
        model.bleRequest(true, GarbeLixViewModelUpdateLanguageFileClosure1x1x1(helper, plateRequest))
            .collect(LanguageFileCollector(model, plateRequest, callback))
    }
}
