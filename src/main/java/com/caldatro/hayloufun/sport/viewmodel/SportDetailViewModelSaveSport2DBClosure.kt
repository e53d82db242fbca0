/*
 * Suspend block, given a coroutine scope, that saves the running data as a sport record through
 * SportDataConverter, passing the flag on as is.
 */
package com.caldatro.hayloufun.sport.viewmodel

import com.caldatro.hayloufun.sport.bean.SportRunningData
import app.metrics.SportDataConverter
import kotlinx.coroutines.CoroutineScope

class SportDetailViewModelSaveSport2DBClosure(
    private val data: SportRunningData,
    private val flag: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SportDataConverter.saveSportRecord(data, flag)
    }
}
