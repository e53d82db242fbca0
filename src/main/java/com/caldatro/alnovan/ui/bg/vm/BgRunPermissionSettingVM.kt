/*
 * Fetches the background-run permission guide content for this device's brand, app id and system
 * language through the repository, then passes the list to the caller's callback. When the
 * response has no data or the request throws, the callback gets an empty list instead, so callers
 * never receive null.
 */
package com.caldatro.alnovan.ui.bg.vm

import android.app.Application

import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData
import com.caldatro.alnovan.ui.bg.net.BgRepository

import app.device.util.DeviceInfo
import com.caldatro.alnovan.utils.CommonUtil

import kotlinx.coroutines.Job

class BgRunPermissionSettingVM(application: Application) : BaseViewModel(application) {
    private val repository by lazy { BgRepository() }

    fun requestRunBgSetting(block: (List<BgRunPermissionListData>) -> Unit): Job? {
        return lauchUI {
            // The loading box opens for the request and closes when it ends, on failure too.
            showLoading()
            try {
                val paramsMap: MutableMap<String, Any> = mutableMapOf()
                // The content key joins a fixed prefix with the normalized brand, so each brand
                // maps to its own page content.
                paramsMap["contentKey"] = "APP_BG_PAGE_" + DeviceInfo.getNormalizedBrand()
                paramsMap["appId"] = DeviceInfo.getAppId()
                paramsMap["language"] = CommonUtil.getSystemLanguage()
                val result = repository.getNewAppBgRunContent(paramsMap)
                val data = result.data
                stopLoading()
                if (data.isNullOrEmpty()) {
                    block(ArrayList())
                } else {
                    block(data)
                }
            } catch (e: Exception) {
                stopLoading()
                block(ArrayList())
            }
        }
    }
}
