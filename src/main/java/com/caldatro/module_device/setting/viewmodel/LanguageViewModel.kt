/*
 * Fetches the watch's supported languages from a remote service, keyed by SDK and firmware
 * versions, and switches the watch language over BLE, sending a language package first when one is
 * needed. processLanguage picks a target automatically, and only while no last language is stored.
 * doLanguage then either switches directly or calls synLanguage. synLanguage queries the file
 * state, sends the file, and switches only after that. Results reach the UI through languageList,
 * progress and languageSwitched. A successful switch stores the lowercased code under the key
 * processLanguage checks, so auto-selection stops after the first success.
 */
package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.cache.DiskCache
import app.log.DeviceInfoHelper
import app.prefs.watch.WatchPrefs
import com.caldatro.module_device.repository.DeviceRepository
import app.common.MmkvStore
import com.blankj.utilcode.util.EncryptUtils
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.LanguageReq
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import com.brarivia.protocol.alnovan.bean.BigDataType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.Dispatchers
import java.io.IOException
import java.util.Locale

/**
 * 语言管理 ViewModel
 * 处理获取支持语言列表、对比本地包、下发语言包、切换语言的核心逻辑
 */
class LanguageViewModel @Throws(IOException::class) constructor(application: Application) :
    BaseViewModel(application) {

    private val cacheDir = application.externalCacheDir
    /**
     * Construction throws NullPointerException when externalCacheDir is null; the cache is looked
     * up by the MD5 of the package file string in synLanguage.
     */
    private val packageCache = DiskCache(cacheDir!!)

    val languageList = MutableLiveData<List<LanguageBean>>()
    /**
     * Receives transfer percentages posted by UploadProgressCallback.
     */
    val progress = MutableLiveData<Int>()
    /**
     * True is posted after each emission of the switch request; false is posted when no state 0
     * arrived or the transfer threw.
     */
    val languageSwitched = MutableLiveData<Boolean>()

    private val deviceApi: DeviceService by lazy {
        DeviceRepository().deviceService
    }

    /**
     * 获取支持的语言列表
     *
     * 结果为空时延迟 600ms 再更新
     */
    fun getLanguageInfo(isAll: Boolean = false) = lauchUI {
        val sdkVersion = DeviceInfoHelper.getFirmwareVersion()
        // Drops the ".spt" suffix, so "1.2.3.spt" becomes "1.2.3".
        val fwVersion = WatchDataHelper.getWatchData().watchFwInfo.fwVersion.replace(".spt", "")
        showLoading()
        val response = deviceApi.getLanguageInfo(LanguageReq(sdkVersion, fwVersion))
        val result = response.data
        stopLoading()
        // Only a null result waits, then still posts null; an empty list is posted at once.
        if (result == null) {
            delay(600)
        }
        languageList.value = result
    }

    /**
     * 自动设置语言
     * 已记录过上次设置的语言时不再处理。
     */
    fun processLanguage() = lauchUI {
        val mmkV = MmkvStore.getString("alnovan_watch_last_language")
        // Any stored last language ends auto-selection here.
        if (!mmkV.isNullOrEmpty()) return@lauchUI
        val watchConfig = WatchDataHelper.getWatchData().watchConfig
        if (!WatchDataHelper.isSupportLanguageSetting()) return@lauchUI
        val isSupportLanguagePackageUpdate = watchConfig.isSupportLanguagePackageUpdate
        val sdkVersion = DeviceInfoHelper.getFirmwareVersion()
        val firmwareVersion = WatchDataHelper.getWatchData().watchFwInfo.fwVersion.replace(".spt", "")
        val response = deviceApi.getLanguageInfo(LanguageReq(sdkVersion, firmwareVersion))
        val languages = response.data
        // A null list passes this check, but then get(0) and findLanguage both yield null, so
        // nothing is applied.
        if (languages?.isEmpty() == true) return@lauchUI
        var targetLang: LanguageBean? = null
        if (isSupportLanguagePackageUpdate) {
            // With package update support, the first listed entry is used regardless of locale.
            targetLang = languages?.get(0)
        } else {
            val localLang = mmkV
            if (!localLang.isNullOrEmpty()) {
                targetLang = findLanguage(languages, localLang)
            }
            if (targetLang == null) {
                // Falls back to the phone locale, matched case-insensitively.
                val systemLanguage = CommonUtil.getLocaleLanguage()
                targetLang = findLanguage(languages, systemLanguage)
            }
        }
        if (targetLang != null) {
            doLanguage(targetLang)
        }
    }

    /**
     * 核心业务：下载并设置语言
     */
    fun doLanguage(languageBean: LanguageBean) = lauchUI(context = Dispatchers.IO) {
        // False only for "zh" or "en" with an empty packageFile; those switch without a transfer.
        if (!needsDownload(languageBean)) {
            switchLanguage(languageBean)
            return@lauchUI
        }
        // synLanguage catches its own errors and runs switchLanguage only after a completed
        // transfer; otherwise it posts false to languageSwitched.
        synLanguage(languageBean)
    }

    /**
     * 下发语言包文件
     */
    private suspend fun synLanguage(languageBean: LanguageBean) {
        val languagePackage = languageBean.packageFile
        val fileKey = EncryptUtils.encryptMD5ToString(languagePackage)
        val localPackage = packageCache.getCachedBytes(fileKey, languagePackage)
        // Only a state of 0 (the watch takes the file) starts the transfer.
        var ready = false
        var failed = false
        // Each state 0 emission starts sendFile and its progress flow is drained here; catch also
        // covers exceptions thrown by sendFile, not only by the query.
        queryFileState(localPackage).filter { state -> state == 0 }
            .transform {
                ready = true
                emitAll(sendFile(localPackage))
            }.catch {
                failed = true
            }.collect()
        // For example, if the watch reports only state 1, ready stays false and false is posted.
        if (ready && !failed) {
            switchLanguage(languageBean)
        } else {
            languageSwitched.postValue(false)
        }
    }


    /** 下发文件 */
    internal suspend fun sendFile(languagePackage: ByteArray): Flow<Int> {
        // The closure receives this ViewModel along with the package bytes.
        return bleRequest<Int>(function = LanguageViewModelSendFileClosure2(languagePackage, this))
    }

    /** 切换语言 */
    private suspend fun switchLanguage(languageBean: LanguageBean) {
        // If the request completes without emitting, nothing is stored or posted.
        bleRequest<Any?>(function = LanguageViewModelSwitchLanguageClosure2(languageBean)).collect {
            MmkvStore.put("alnovan_watch_last_language", languageBean.language.lowercase(Locale.getDefault()))
            languageSwitched.postValue(true)
        }
    }

    /**
     * 查询文件当前同步状态
     */
    private suspend fun queryFileState(languagePackage: ByteArray): Flow<Int> {
        return bleRequest<Int> {
            // The MTU is read each time the query is built.
            val mtuSize = WatchPrefs.getMtuSize()
            val sendPlateRequest = SendPlateRequest(BigDataType.LANGUAGE, fileByteArray = languagePackage, mtuSize = mtuSize)
            getControlHelper()?.queryLanguageState(sendPlateRequest)
        }
    }

    /**
     * When several entries match, the last one wins; Locale.ROOT keeps the comparison independent
     * of the device locale.
     */
    private fun findLanguage(languageList: List<LanguageBean>?, languageCode: String): LanguageBean? {
        var languageBean: LanguageBean? = null
        languageList?.forEach { item ->
            if (languageCode.lowercase(Locale.ROOT) == item.language.lowercase(Locale.ROOT)) {
                languageBean = item
            }
        }
        return languageBean
    }

    /**
     * 判断是否需要下载当前语言的包文件
     * 中文（zh）和英文（en）在没有包文件时不需要下载
     */
    private fun needsDownload(languageBean: LanguageBean): Boolean {
        // For example, "fr" returns true, "en" with an empty packageFile returns false, and "en"
        // with a packageFile returns true.
        return !(
            languageBean.language == "zh" || languageBean.language == "en") ||
                languageBean.packageFile.isNotEmpty()
    }
}
