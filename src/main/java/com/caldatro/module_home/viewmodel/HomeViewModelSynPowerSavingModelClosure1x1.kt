/*
 * Supplies the power saving mode flow as integers from the control helper. It returns null without
 * a helper.
 */
package com.caldatro.module_home.viewmodel

import com.caldatro.alnovan.ext.getControlHelper
import kotlinx.coroutines.flow.Flow

/**
 * 省电模式数据源
 */
class HomeViewModelSynPowerSavingModelClosure1x1 : suspend () -> Flow<Int>? {
    override suspend fun invoke(): Flow<Int>? {
        val helper = getControlHelper()
        return helper?.getPowerSavingModel()
    }
}
