/*
 * Looks up a numeric id for the bean's language and, if one exists, syncs it to the device as a
 * ReminderCommand; a language with no id needs no sync and gets a flow that emits true.
 */
package com.caldatro.module_device.setting.viewmodel

import app.protocol.command.ReminderCommand
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.LanguageBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class LanguageViewModelSwitchLanguageClosure2(
    private val bean: LanguageBean,
) : suspend () -> Flow<Any?>? {
    override suspend fun invoke(): Flow<Any?>? {
        val id = CommonUtil.languageIds[bean.language]
        WatchDataHelper.getWatchData()
        return if (id != null) {
            // Null when getControlHelper() returns null.
            getControlHelper()?.synAppInfo(
                ReminderCommand(id.toInt())
            )
        } else {
            // 无需同步
            flowOf(true)
        }
    }

}
