/*
 * Manages the watch's recent dial plates for the current firmware project number. It deletes
 * plates from the Room table, trims custom plates down to one, resolves a dial id to a DialDetail,
 * and streams the stored list. loadDialDetail checks an in-memory cache keyed by project number
 * and id, then the local table for custom and preset plates, and only then the remote service,
 * whose answers go into that cache. observeRecentDialPlates passes each database emission through
 * dedupeCustomPlates before capping it at 50.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application

import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.RecentDialPlate
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.caldatro.module_device.repository.DeviceService
import com.brarivia.lib_base.base.BaseViewModel

import app.log.DeviceInfoHelper
import app.resources3.StringResources
import app.device.service.DeviceServiceProvider
import device.dial.cache.DialDetailCache

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MyDialViewModel(application: Application) : BaseViewModel(application) {
    val deviceApi: DeviceService by lazy {
        DeviceServiceProvider.deviceService
    }
    
    /**
     * 删除表盘 本地数据库
     */
    fun deleteDials(deleteDialArray: MutableList<DialDetail>) {
        // Checked before the list is cleared below; any custom (type 1) entry also triggers
        // deletion of every stored custom plate for this firmware version.
        val deleteDiy: Boolean = deleteDialArray.any { it.type == 1 }
        //delete from database
        val dao = AppDatabase.getInstance().recentDialPlateDao
        val deleteArray = deleteDialArray.mapTo(arrayListOf()) {
            it.toRecentDialPlate()
        }
        if (deleteArray.isNotEmpty()) {
            dao.delete(*deleteArray.toTypedArray())
            // Empties the caller's list, so it is empty on return whenever it had items.
            deleteDialArray.clear()
        }
        if (deleteDiy) {
            val list = dao.getRecentDiyDialPlate(DeviceInfoHelper.getFirmwareVersion())
            if (!list.isNullOrEmpty()) {
                dao.delete(*list.toTypedArray())
            }
        }
    }
    /**
     * 如果有自定义表盘， 只保留最新的 命名为 设备自定义
     */
    fun dedupeCustomPlates(recentDialPlateList: MutableList<RecentDialPlate>) {
        // Zero means no custom plate has been kept yet; the first type 1 entry in list order is
        // kept and renamed.
        var keptDiyence = 0L
        val iterator = recentDialPlateList.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            if (p.type == 1) {
                if (keptDiyence == 0L) {
                    keptDiyence = p.updateTime
                    p.dialPlateName = getApplication<Application>().getString(StringResources.device_custom)
                } else {
                    // Later custom entries are dropped only if they are not newer than the kept
                    // one; for example, with 500 kept, entries at 400 and 500 are removed and one
                    // at 600 stays.
                    if (p.updateTime <= keptDiyence) {
                        iterator.remove()
                    }
                }
            }
        }
    }

    suspend fun loadDialDetail(dialId: String) : DialDetail? {
        if (dialId.isEmpty()) return null
        val projectNo = DeviceInfoHelper.getFirmwareVersion()
        val key = projectNo + "_" + dialId
        // The cache key joins project number and raw id, for example "P1_abc".
        DialDetailCache.dialDetails[key]?.let { return it }
        //----custom dial plate
        val customIds = DiyWatchFaceViewModel.getCustomSyncIds()
        val dao = AppDatabase.getInstance().recentDialPlateDao
        if (customIds?.contains(dialId) == true) {
            dao.getNewCustomDialPlate(projectNo)?.let {
                return it.toDialDetail()
            }
        }
        //------preset dial plate
        return try {
            // The local lookup uses the lowercased id, while the cache key and the request keep
            // the original case.
            dao.getRecentDialPlate(projectNo, dialId.lowercase())?.let {
                return it.toDialDetail()
            }

            val request = DialInfoGetReq(projectNo, dialId)
            val res = deviceApi.getDeviceInfo(request)
            // only details fetched from the server are cached
            res.data?.also {
                it.type = 0
                it.projectNo = projectNo
                DialDetailCache.dialDetails[key] = it
            }
        } catch (e: Exception) {
            // Rethrows cancellation so the coroutine still stops; any other failure yields null.
            if (e is CancellationException) throw e
            null
        }
    }

    fun observeRecentDialPlates(): Flow<List<RecentDialPlate>> {
        val projectNo = DeviceInfoHelper.getFirmwareVersion()
        return AppDatabase.getInstance().recentDialPlateDao.getAllRecentDialPlate(projectNo)
            .map {
                it.toMutableList().also { list ->
                    dedupeCustomPlates(list)
                }
            }
            .map { list ->
                if (list.size > 50) {
                    // subList is a view of the deduped list holding its first 50 entries.
                    list.subList(0, 50)
                } else list
            }
    }


}
