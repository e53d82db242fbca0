/*
 * Keeps the permission list in MMKV under one key and answers status queries from that stored
 * copy. getPermissionList seeds or replaces the cache with the list given to the constructor, so
 * it must run once before the other methods see anything. Until then, checkAllPermissionEnable and
 * permissionEnable return false and setPermissionEnable does nothing. Statuses change only through
 * setPermissionEnable, which writes the whole list back.
 */
package com.caldatro.alnovan.ui.bg.setting.permission

import app.common.MmkvStore
import com.caldatro.alnovan.ui.bg.entity.BgPermissionEntity
import com.caldatro.alnovan.ui.bg.entity.BgPermissionList
import com.caldatro.alnovan.ui.bg.setting.IBgPermissionList
import com.caldatro.alnovan.ui.bg.setting.changePermission

class OnlinePermission(
    private val permissionList: List<BgPermissionEntity>
) : IBgPermissionList {

    /**
     * Single store key shared by every read and write in this class.
     */
    private val KEY_PERMISSION_LIST = "permission_list_key"

    /**
     * Copies permissionName from the constructor list onto cached entries with the same flag, in
     * place. The changed list is returned but not put back into the store.
     */
    private fun changePermissionNameByRequest(
        cacheList: List<BgPermissionEntity>,
        originList: List<BgPermissionEntity>
    ): List<BgPermissionEntity> {
        cacheList.forEach { cacheEntity ->
            originList.forEach { originEntity ->
                if (cacheEntity.flag == originEntity.flag) {
                    cacheEntity.permissionName = originEntity.permissionName
                }
            }
        }
        return cacheList
    }

    private fun checkEquals(
        cacheList: List<BgPermissionEntity>,
        originList: List<BgPermissionEntity>,
    ): Boolean {
        return cacheList == originList
    }

    private fun putNewCacheList(
        originList: List<BgPermissionEntity>,
    ): List<BgPermissionEntity> {
        MmkvStore.put(KEY_PERMISSION_LIST, BgPermissionList(originList))
        return originList
    }

    override fun checkAllPermissionEnable(): Boolean {
        val bgPermissionList: BgPermissionList =
            MmkvStore.getParcelable(KEY_PERMISSION_LIST, BgPermissionList::class.java)
                ?: return false
        // If the stored list is empty, the loop never runs and the method returns true.
        bgPermissionList.list.forEach { entity ->
            if (!entity.permissionStatus) {
                return false
            }
        }
        return true
    }

    override fun getPermissionList(): List<BgPermissionEntity> {
        val permission: BgPermissionList? =
            MmkvStore.getParcelable(KEY_PERMISSION_LIST, BgPermissionList::class.java)
        permission ?: return putNewCacheList(permissionList)
        // If the cache equals the given list, the cached objects are kept with refreshed names.
        // Otherwise the given list overwrites the cache, and its statuses replace the stored ones.
        return if (checkEquals(permission.list, permissionList)) {
            changePermissionNameByRequest(permission.list, permissionList)
        } else {
            putNewCacheList(permissionList)
        }
    }

    override fun permissionEnable(permissionName: String): Boolean  {
        val bgPermissionList: BgPermissionList = MmkvStore.getParcelable(
            KEY_PERMISSION_LIST,
            BgPermissionList::class.java
        ) ?: return false
        return bgPermissionList.list.firstOrNull { permissionName == it.permissionName }?.permissionStatus ?: false
    }

    override fun setPermissionEnable(permissionName: String, enable: Boolean) {
        val bgPermissionList: BgPermissionList = MmkvStore.getParcelable(
            KEY_PERMISSION_LIST,
            BgPermissionList::class.java
        ) ?: return
        // Matches on flag.changePermission(), not on permissionName as permissionEnable does. With
        // no match nothing changes, but the list is still written back.
        bgPermissionList.list.firstOrNull { permissionName == it.flag.changePermission() }?.permissionStatus = enable
        MmkvStore.put(KEY_PERMISSION_LIST, bgPermissionList)
    }
}
