/*
 * Ignores the incoming sync command value and returns the view model's file-send flow for the
 * captured bytes.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.Flow

class LanguageViewModelSynLanguageClosure3(
    private val model: LanguageViewModel,
    private val bs: ByteArray,
) : suspend (Int) -> Flow<Int>? {
    override suspend fun invoke(synFileCommand: Int): Flow<Int>? {
        return model.sendFile(bs)
    }
}
