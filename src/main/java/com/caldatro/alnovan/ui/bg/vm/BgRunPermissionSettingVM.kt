package com.caldatro.alnovan.ui.bg.vm

import android.app.Application

import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData
import com.caldatro.alnovan.ui.bg.net.BgRepository

import app.device.util.DeviceInfo
import app.core.base.util.LanguageProvider

import kotlinx.coroutines.Job

class BgRunPermissionSettingVM(application: Application) : BaseViewModel(application) {
    private val repository by lazy { BgRepository() }

    fun requestRunBgSetting(block: (List<BgRunPermissionListData>) -> Unit): Job? {
        return lauchUI(loading = true, stopLoading = true) {
            try {
                val paramsMap: MutableMap<String, Any> = mutableMapOf()
                // The brand suffix gives each device brand its own content key, so the server
                // returns brand-specific pages.
                paramsMap["contentKey"] = "APP_BG_PAGE_" + DeviceInfo.getNormalizedBrand()
                paramsMap["appId"] = DeviceInfo.getAppId()
                paramsMap["language"] = LanguageProvider.getLanguage()
                val result = repository.getNewAppBgRunContent(paramsMap)
                val data = result.data
                stopLoading()
                // A null or empty result is passed on as an empty list, so block never receives
                // null.
                if (data.isNullOrEmpty()) {
                    block(ArrayList())
                } else {
                    block(data)
                }
            } catch (e: Exception) {
                // Any failure also yields an empty list, so callers cannot tell an error from no
                // content.
                block(ArrayList())
            }
        }
    }
}
