/*
 * Fetches brand-specific background-running instructions from a network service and turns them
 * into grouped setting items published through LiveData. requestRunBgSetting builds the request,
 * and on a successful response parseRunBgContent builds the list and writes it on the main thread.
 */
package com.caldatro.alnovan.ui.setting.vm

import android.app.Application
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.ui.setting.data.RunBgResultData
import com.caldatro.alnovan.ui.setting.data.RunBgSettingData

import app.log.LogWrapper
import app.network.JsonBodies
import app.network.ServiceFactory

import java.util.Locale

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RunBgSettingViewModel(application: Application) : BaseViewModel(application) {
    private val runBgSettingDataLv = MutableLiveData<List<RunBgSettingData>>()

    /**
     * Fixed key order: only these keys are read, and the output groups follow this order (AUTO,
     * CLEAN, BATTERY, RELATION), because the linked map created below keeps insertion order.
     */
    private val resultKeys: List<String> by lazy {
        listOf(
            "AUTO_TITLE", "AUTO_CONTENT", "AUTO_FILE",
            "CLEAN_TITLE", "CLEAN_CONTENT", "CLEAN_FILE",
            "BATTERY_TITLE", "BATTERY_CONTENT", "BATTERY_FILE",
            "RELATION_TITLE", "RELATION_CONTENT", "RELATION_FILE"
        )
    }

    /**
     * Returns the mutable holder itself; it stays empty until a request succeeds.
     */
    fun getRunBgSettingDataLv(): MutableLiveData<List<RunBgSettingData>> {
        return runBgSettingDataLv
    }

    /**
     * Null data or null items leave the LiveData unchanged; with duplicate itemKey values,
     * associateBy keeps the last item.
     */
    private fun parseRunBgContent(data: RunBgResultData.Data?) {
        if (data == null) return
        val dataMap = data.items?.associateBy { it.itemKey }
        if (dataMap == null) {
            return
        }
        val runBgSettingDataMap = mutableMapOf<String, RunBgSettingData>()
        val matchedKeys = resultKeys.filter { dataMap.containsKey(it) }
        val sortedKeys = matchedKeys.toMutableList()
        // Keys have the form GROUP_TYPE; entries of the same group are merged into one item
        sortedKeys.forEach {
            LogWrapper.logDebug("RunBgSetting", "parseRunBgContent map value is $it")
            // For example, BATTERY_CONTENT gives group BATTERY and type CONTENT.
            val valueKey = it.split("_")[0]
            val valueType = it.split("_")[1]
            val runBgSettingData = runBgSettingDataMap[valueKey] ?: RunBgSettingData()
            val item = dataMap[it]
            if (item != null && item.itemType == "TEXT") {
                // Any TEXT key that is not TITLE, including a FILE key, fills itemContent.
                if (valueType == "TITLE") {
                    runBgSettingData.itemTitle = item.itemContent
                } else {
                    runBgSettingData.itemContent = item.itemContent
                }
            } else if (item != null && item.itemType == "IMAGE") {
                // Both image lists map the same source in order, so index i refers to one image in
                // each; a null image list sets both to null.
                runBgSettingData.thumbnail = item.itemImage?.map { image ->
                    image.thumbnailImage
                }?.toMutableList()
                runBgSettingData.bigImage = item.itemImage?.map { image ->
                    image.originalImage
                }?.toMutableList()
            }
            runBgSettingDataMap[valueKey] = runBgSettingData
        }
        LogWrapper.logDebug("RunBgSetting", "runBgSettingDataMap is $runBgSettingDataMap")
        val runBgSettingDataList = runBgSettingDataMap.map { it.value }
        // Setting value directly needs the main thread, which observeOn in requestRunBgSetting
        // ensures.
        runBgSettingDataLv.value = runBgSettingDataList
    }

    fun requestRunBgSetting() {
        // Honor and Redmi use Huawei and Xiaomi content; for example, honor requests
        // APP_BG_PAGE_HUAWEI.
        val brand = when (Build.BRAND.lowercase(Locale.getDefault())) {
            "honor" -> "huawei"
            "redmi" -> "xiaomi"
            else -> Build.BRAND
        }.uppercase(Locale.getDefault())
        val body = JsonBodies.buildParamsBody(mutableMapOf("contentKey" to "APP_BG_PAGE_$brand"))
        // A null response, a non-zero code or an error keeps the previous list.
        ServiceFactory.getNewService().getAppBgRunContent(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data == null || data.code != 0) {
                    return@subscribe
                }
                parseRunBgContent(data.data)
            }, { throwable ->
                LogWrapper.logDebug("RunBgSetting", "throwable is ${throwable.message}")
            })
    }
}
