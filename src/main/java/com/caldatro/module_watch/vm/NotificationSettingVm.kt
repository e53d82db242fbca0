/*
 * Builds the notification-setting list of launcher apps for the bound watch and saves the user's
 * choices back. loadInstalledAppList runs on the IO dispatcher: it reads the installed apps and
 * the stored MsgNotifyTable row for the device address, marks each app on or off, orders the list
 * with sortAppList, and posts it to appListLiveData. As a side effect, masterSwitchStateLiveData
 * receives the row's enable flag. saveNotificationState writes the switched-on apps back as a row
 * keyed by the bound address.
 */
package com.caldatro.module_watch.vm

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Telephony
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.util.AppConfig
import app.log.AppUtils2
import com.caldatro.AppDatabase
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.alnovan.base.BaseViewModel
import com.caldatro.alnovan.bean.AppInfo
import com.caldatro.alnovan.utils.CommonUtil
import com.caldatro.lib_room.table.MsgNotifyAppItem
import com.caldatro.lib_room.table.MsgNotifyTable
import constants.NotificationConstant
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class NotificationSettingVm(application: Application) : BaseViewModel(application) {
    /**
     * Filled from the IO coroutine through postValue, so observers receive the sorted,
     * switch-marked list on the main thread.
     */
    val appListLiveData = MutableLiveData<List<AppInfo>>()

    /**
     * True only when a stored row exists for the address and its enable field is 1; set as a side
     * effect of getSwitchOnAppList.
     */
    val masterSwitchStateLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the launched Job so a caller can wait for the load or cancel it.
     */
    fun loadInstalledAppList(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val installedAppList = AppUtils2.getLauncherAppInfos()
            val switchOnAppList = getSwitchOnAppList()
            appListLiveData.postValue(
                formatNotificationAppList(installedAppList, switchOnAppList)
            )
        }
    }

    /**
     * 对所有安装的app添加开关状态，并排序
     */
    fun formatNotificationAppList(
        installedAppList: List<AppInfo>,
        switchOnAppList: List<String>,
    ): List<AppInfo> {
        // Changes the passed AppInfo objects in place. An app counts as on only when its exact
        // package name is in switchOnAppList, and these same objects then go into sortAppList.
        installedAppList.forEach { appInfo ->
            appInfo.switchOn = switchOnAppList.contains(appInfo.packageName)
        }
        return sortAppList(installedAppList)
    }

    /**
     * Collects the package names saved as enabled for the bound device: items with open == 1, plus
     * every name in othersOpen. Returns an empty list when no row exists for the address. It uses
     * postValue because it is called from the IO coroutine.
     */
    fun getSwitchOnAppList(): List<String> {
        // This address is used for the lookup when watchBleComService is null.
        var address = "12345"
        val watchBleComService = HyApplication.mApp.watchBleComService
        if (watchBleComService != null) {
            address = watchBleComService.boundedDevice.address
        }
        val msgNotifyEntity =
            AppDatabase.getInstance().msgNotifyDao.getDataByMac(address)
        masterSwitchStateLiveData.postValue(
            msgNotifyEntity != null && msgNotifyEntity.enable == 1
        )
        if (msgNotifyEntity == null) {
            return mutableListOf()
        }
        return mutableListOf<String>().apply {
            if (!msgNotifyEntity.items.isNullOrEmpty()) {
                addAll(
                    msgNotifyEntity.items!!
                        .filter { it.open == 1 }
                        .map { it.packageName }
                        .toMutableList()
                )
            }
            if (!msgNotifyEntity.othersOpen.isNullOrEmpty()) {
                addAll(msgNotifyEntity.othersOpen!!)
            }
        }
    }

    /**
     * Only switched-on apps are stored, each with the id that sortAppList may have given it. The
     * row's enable field becomes 1 when at least one app is on, and 0 otherwise.
     */
    fun saveNotificationState(list: List<AppInfo>) {
        val msgItemList = mutableListOf<MsgNotifyAppItem>()
        list.filter { it.switchOn }.forEach {
            msgItemList.add(
                MsgNotifyAppItem(
                    it.id, it.packageName, it.appName, 0, if (it.switchOn) 1 else 0
                )
            )
        }
        var bindAddress: String = "12345"
        val watchBleComService = HyApplication.mApp.watchBleComService
        if (watchBleComService != null) {
            // This falls back to "12345" when the control or its bound device is null, not only
            // when the service is missing.
            bindAddress = watchBleComService.getmWatchBleControl()?.boundedDevice?.address ?: "12345"
        }
        val lan: String = CommonUtil.getSystemLanguage()
        // True whenever msgItemList has any entry, which stores enable as 1.
        val watchNotifyOff = msgItemList.isNotEmpty()
        val msg = MsgNotifyTable(bindAddress, lan, if (watchNotifyOff) 1 else 0, msgItemList, null)
        AppDatabase.getInstance().msgNotifyDao.insert(msg)
    }

    /**
     * 将已打开的显示在列表前面，再将短信、日历及常用社交类应用移到各自分组的前面
     */
    fun sortAppList(installedAppList: List<AppInfo>): List<AppInfo> {
        // Switched-on apps come first. Within each group, known apps move to the front in the
        // order the transfer calls run: foreign apps first when AppConfig.enabled, Chinese ones
        // first otherwise. The remaining apps follow in their original order. Example with
        // AppConfig.enabled and input [unrelated A on, com.tencent.mm off, com.whatsapp on]: the
        // result is [com.whatsapp (id 7), A, com.tencent.mm (id 2)].
        val switchOnAppList = installedAppList.filter { it.switchOn }.toMutableList()
        val switchOffAppList = installedAppList.filter { !it.switchOn }.toMutableList()
        val sortedList = mutableListOf<AppInfo>()
        if (AppConfig.enabled) {
            transferForeignPlatform(switchOnAppList, sortedList)
            transferCnPlatform(switchOnAppList, sortedList)
            sortedList.addAll(switchOnAppList)

            transferForeignPlatform(switchOffAppList, sortedList)
            transferCnPlatform(switchOffAppList, sortedList)
            sortedList.addAll(switchOffAppList)
        } else {
            transferCnPlatform(switchOnAppList, sortedList)
            transferForeignPlatform(switchOnAppList, sortedList)
            sortedList.addAll(switchOnAppList)

            transferCnPlatform(switchOffAppList, sortedList)
            transferForeignPlatform(switchOffAppList, sortedList)
            sortedList.addAll(switchOffAppList)
        }
        return sortedList
    }

    /**
     * Moves WeChat, QQ, the default SMS app and the first package containing "calendar" to the end
     * of list, in that order, giving each its id. It is called with both the on group and the off
     * group.
     */
    fun transferCnPlatform(
        switchOnAppList: MutableList<AppInfo>,
        list: MutableList<AppInfo>
    ) {
        transferElement(switchOnAppList, list, "com.tencent.mm", 2)
        transferElement(switchOnAppList, list, NotificationConstant.Pkg.qqPackages, 1)
        transferElement(switchOnAppList, list, getSmsPkgName(), 3)
        transferElement(switchOnAppList, list, "calendar", 101)
    }

    /**
     * Moves each listed foreign messaging or social app to the end of list, in this fixed order,
     * with at most one app per package and the id given beside it.
     */
    fun transferForeignPlatform(
        switchOnAppList: MutableList<AppInfo>,
        list: MutableList<AppInfo>
    ) {
        transferElement(switchOnAppList, list, "com.facebook.katana", 5)
        transferElement(switchOnAppList, list, "com.twitter.android", 6)
        transferElement(switchOnAppList, list, "com.whatsapp", 7)
        transferElement(switchOnAppList, list, NotificationConstant.Pkg.skypePackages, 8)
        transferElement(switchOnAppList, list, "com.facebook.orca", 9)
        transferElement(switchOnAppList, list, NotificationConstant.Pkg.linePackages, 11)
        transferElement(switchOnAppList, list, "com.linkedin.android", 12)
        transferElement(switchOnAppList, list, "com.instagram.android", 13)
        transferElement(switchOnAppList, list, "com.viber.voip", 14)
        transferElement(switchOnAppList, list, "com.kakao.talk", 15)
        transferElement(switchOnAppList, list, "com.vkontakte.android", 16)
    }

    /**
     * Moves the first app in sourceList whose package name is in elementList to the end of
     * targetList and sets its id. Later matches stay in sourceList, and nothing changes when no
     * app matches.
     */
    fun transferElement(
        sourceList: MutableList<AppInfo>,
        targetList: MutableList<AppInfo>,
        elementList: List<String>,
        id: Int,
    ) {
        for (appInfo in sourceList) {
            if (elementList.contains(appInfo.packageName)) {
                appInfo.id = id
                targetList.add(appInfo)
                // Removing an element during the for-each works only because the loop breaks right
                // after. Going on with the loop would make the ArrayList iterator throw
                // ConcurrentModificationException.
                sourceList.remove(appInfo)
                break
            }
        }
    }

    /**
     * Matches a package name that equals pkgName or merely contains it, so "calendar" takes the
     * first app whose name includes it, such as com.android.calendar. Only that first match is
     * moved.
     */
    fun transferElement(
        sourceList: MutableList<AppInfo>,
        targetList: MutableList<AppInfo>,
        pkgName: String,
        id: Int,
    ) {
        for (appInfo in sourceList) {
            if (TextUtils.equals(appInfo.packageName, pkgName)
                || appInfo.packageName.contains(pkgName)
            ) {
                appInfo.id = id
                targetList.add(appInfo)
                sourceList.remove(appInfo)
                // Here too, the break keeps the removal from upsetting the list iterator.
                break
            }
        }
    }

    /**
     * 短信包名
     */
    fun getSmsPkgName(): String {
        // Asks Telephony for the default SMS app. If that throws, it uses the app that handles a
        // SENDTO intent with an smsto: URI, and "com.android.mms" when no app resolves.
        return try {
            Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext())
        } catch (e: Exception) {
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
            val resolveInfo = HyApplication.getContext().packageManager
                .resolveActivity(smsIntent, PackageManager.MATCH_DEFAULT_ONLY)
            resolveInfo?.activityInfo?.packageName ?: "com.android.mms"
        }
    }
}
